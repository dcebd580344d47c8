/*
 * Collects the app's screen navigation into one IRouterApi implementation. Each method builds a
 * new Bundle, puts an animation code under "KEY_BUNDLE_ANIM" and its own arguments under fixed
 * keys, then calls RouterUtils.handlerJump. That call gets the Bundle along with a target activity
 * name, a fragment name, an intent flag, a request code, a permission code and an intent action.
 * The @Jump and @RtFiled annotations restate the same targets and keys, so a method's annotation
 * and its literal call must be edited together or they describe different jumps. A static
 * initializer hands an instance to Router.init when the class is loaded.
 */
package tech.dalbero.sh.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.selmetia.ds.common.data.address.UpdateAddress;
import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.data.content.Material;
import com.selmetia.ds.common.data.income.RewardBrief;
import com.selmetia.ds.common.data.order.Coupon;
import com.selmetia.ds.common.data.order.OrderBill;
import com.selmetia.ds.common.data.order.OrderGoodsData;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.data.product.ProductTag;
import com.selmetia.ds.common.data.shopcart.PostCartGoods;
import com.selmetia.ds.common.data.startkit.detail.StartkitDetail;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.router.IRouterApi;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.router.RouterUtils;
import com.selmetia.ds.common.widget.photo.Photos;

import java.util.List;

import tech.dalbero.sh.widget.media.IVideoBean;

/**
 * description:路由跳转入口
 */
public class RouterApi implements IRouterApi {

    static {
        // Runs once, when RouterApi is first initialized. Router.init therefore receives this
        // implementation only after something first touches the class, and it gets a fresh
        // instance rather than one a caller built.
        Router.init(new RouterApi());
    }

    @Override
    @Jump(activity = "shopCart",flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    public void toShopCart(Context context){
        // A new Bundle per call keeps extras of one jump out of the next. The 1 stored here
        // appears wherever @Jump sets no anim; methods annotated anim = 3 store 3 instead.
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"shopCart", "",
                bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1, 0,"");
    }

    /**
     * The int and boolean overloads of toMainActivity differ only in key: the position goes under
     * "position" and the refresh flag under "boolean". Java picks the overload from the argument's
     * static type, so toMainActivity(ctx, 2) lands here and toMainActivity(ctx, true) in the next
     * method.
     */
    @Override
    @Jump(activity = "mainPage",flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    public void toMainActivity(Context context,@RtFiled("position") int position){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        // handlerParems is used for values whose @RtFiled has no classType. Arguments marked
        // classType = 10 go through handlerParcelableParems instead, a pairing kept across this
        // class.
        RouterUtils.handlerParems(bundle,"position",position);
        RouterUtils.handlerJump(context,"mainPage", "",
                bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1, 0,"");

    }

    /**
     * The flag goes under the generic key "boolean". Other methods here reuse that key for
     * unrelated flags such as lockName, sell and starkit, so the key alone does not say what the
     * value means; only the target screen does.
     */
    @Override
    @Jump(activity = "mainPage",flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    public void toMainActivity(Context context,@RtFiled("boolean") boolean refresh){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"boolean",refresh);
        RouterUtils.handlerJump(context,"mainPage", "",
                bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1, 0,"");
    }

    /**
     * Same target and flag as toMainActivity, but the value is stored under "other". Passing true
     * here and passing true to the boolean overload give Bundles that differ only in that key
     * name.
     */
    @Override
    @Jump(activity = "mainPage",flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    public void toMainActivityForClose(Context context,@RtFiled("other") boolean close){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"other",close);
        RouterUtils.handlerJump(context,"mainPage", "",
                bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1, 0,"");
    }

    @Override
    @Jump(activity = "imageReader")
    public void toPhotosSimpleList(Context context, @RtFiled("position") int position,
                                   @RtFiled("list") List<String> photosList){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"position",position);
        RouterUtils.handlerParems(bundle,"list",photosList);
        RouterUtils.handlerJump(context,"imageReader", "",
                bundle, -1, -1, 0,"");
    }

    /**
     * Opens the same "imageReader" activity as toPhotosSimpleList, but with one "url" extra and no
     * "list" or "position". The Bundle that screen receives therefore has either shape, depending
     * on which method opened it.
     */
    @Override
    @Jump(activity = "imageReader")
    public void toSingleImage(Context context,@RtFiled("url") String url){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"url",url);
        RouterUtils.handlerJump(context,"imageReader", "",
                bundle, -1, -1, 0,"");
    }

    @Override
    @Jump(activity = "photoList")
    public void toPhotosList(Context context, @RtFiled("position") int position,
                             @RtFiled(value = "list", classType = 10) List<? extends Photos> photosList){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"position",position);
        RouterUtils.handlerParcelableParems(bundle,"list",photosList);
        RouterUtils.handlerJump(context, "photoList", "",
                bundle, -1, -1, 0,"");
    }

    @Override
    @Jump(activity = "editAddress",anim = 3,requestCode = 1)
    public void toChooseAddress(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",3);
        RouterUtils.handlerJump(context,"editAddress", "",
                bundle, -1, 1, 0,"");
    }


    /**
     * Shares the target and request code 1 with the no-argument overload. The two opens are
     * therefore told apart only by whether the three id keys are present. Each id is stored as an
     * int under its own key: "provinceId", "cityId" and "townId".
     */
    @Override
    @Jump(activity = "editAddress",anim = 3,requestCode = 1)
    public void toChooseAddress(Context context,
                                @RtFiled(value = "provinceId") int provinceId,
                                @RtFiled(value = "cityId") int cityId,
                                @RtFiled(value = "townId") int townId){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",3);

        RouterUtils.handlerParems(bundle, "provinceId", provinceId);
        RouterUtils.handlerParems(bundle, "cityId", cityId);
        RouterUtils.handlerParems(bundle, "townId", townId);

        RouterUtils.handlerJump(context,"editAddress", "",
                bundle, -1, 1, 0,"");
    }



    @Override
    @Jump(fragment = "spuProduct",requestCode = 22)
    public void toSpuFragment(Context context, @RtFiled("id") String id){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"id",id);
        RouterUtils.handlerJump(context,"common", "spuProduct",
                bundle, -1, 22, 0,"");
    }


    /**
     * Opens "createAddress" with request code 3, while both toUpdateAddress overloads open the
     * same fragment with 4. The request code is what lets the starting screen tell a create result
     * from an update result.
     */
    @Override
    @Jump(fragment = "createAddress", requestCode = 3)
    public void toCreateAddress(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "createAddress",
                bundle, -1, 3, 0,"");
    }




    @Override
    @Jump(fragment = "createAddress", requestCode = 4)
    public void toUpdateAddress(Context context, @RtFiled("parcelable") UpdateAddress addrees, @RtFiled("position") int position){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"parcelable",addrees);
        RouterUtils.handlerParems(bundle,"position",position);
        RouterUtils.handlerJump(context,"common", "createAddress",
                bundle, -1, 4, 0,"");
    }

    /**
     * Java chooses this overload when the third argument is a boolean, as in toUpdateAddress(ctx,
     * addr, true). An int third argument resolves to the previous method instead.
     */
    @Override
    @Jump(fragment = "createAddress", requestCode = 4)
    public void toUpdateAddress(Context context, @RtFiled("parcelable") UpdateAddress addrees, @RtFiled("boolean") boolean lockName){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"parcelable",addrees);
        RouterUtils.handlerParems(bundle,"boolean",lockName);
        RouterUtils.handlerJump(context,"common", "createAddress",
                bundle, -1, 4, 0,"");
    }

    /**
     * Both parameters carry classType = 10, so both go through handlerParcelableParems. The order
     * data is stored under "parcelable" and the cart goods list under "other".
     */
    @Override
    @Jump(fragment = "checkOrder")
    public void toCheckOrder(Context context,
                             @RtFiled(value = "parcelable", classType = 10) OrderGoodsData orderGoodsData,
                             @RtFiled(value = "other", classType = 10) List<PostCartGoods> cartGoodses){

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM", 1);
        RouterUtils.handlerParcelableParems(bundle, "parcelable", orderGoodsData);
        RouterUtils.handlerParcelableParems(bundle, "other", cartGoodses);

        RouterUtils.handlerJump(context,"common", "checkOrder",
                bundle, -1, -1, 0,"");

    }

    /**
     * Four methods open "common"/"login" with no request code: this one, toLoginFromLaunch, and
     * the Intent and boolean overloads of toLogin. They differ only in which single key, if any,
     * they add to the Bundle.
     */
    @Override
    @Jump(fragment = "login")
    public void toLogin(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "login",
                bundle, -1, -1, 0,"");
    }

    /**
     * The flag is stored under "boolean", while toLogin(Context, boolean) stores its flag under
     * "key_lost_token". Both take one boolean, so it is the method name, not the parameter type,
     * that selects the key.
     */
    @Override
    @Jump(fragment = "login")
    public void toLoginFromLaunch(Context context, @RtFiled("boolean") boolean toMainFinish){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "boolean", toMainFinish);
        RouterUtils.handlerJump(context,"common", "login",
                bundle, -1, -1, 0,"");
    }



    /**
     * The Intent is stored as a value under "key_intent". Overload resolution separates this
     * method from toLogin(Context, boolean) by the static type of the second argument.
     */
    @Override
    @Jump(fragment = "login")
    public void toLogin(Context context, @RtFiled("key_intent") Intent intent){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "key_intent", intent);
        RouterUtils.handlerJump(context,"common", "login",
                bundle, -1, -1, 0,"");
    }

    /**
     * A call such as toLogin(ctx, true) resolves here and stores the value under "key_lost_token".
     */
    @Override
    @Jump(fragment = "login")
    public void toLogin(Context context, @RtFiled("key_lost_token") boolean lostToken){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "key_lost_token", lostToken);
        RouterUtils.handlerJump(context,"common", "login",
                bundle, -1, -1, 0,"");
    }

    @Override
    @Jump(activity = "addressList", requestCode = 2)
    public void toAddressList(Context context, @RtFiled("id") String selectId){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "id", selectId);
        RouterUtils.handlerJump(context,"addressList", "",
                bundle, -1, 2, 0,"");
    }

    /**
     * Three toPayOrder overloads open "common"/"payOrder" with no request code. This one stores
     * the OrderBill under "parcelable".
     */
    @Override
    @Jump(fragment = "payOrder")
    public void toPayOrder(Context context,@RtFiled("parcelable")OrderBill order){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "parcelable", order);
        RouterUtils.handlerJump(context,
                "common", "payOrder",
                bundle, -1,
                -1, 0,"");
    }

    /**
     * The only difference from the one-argument OrderBill overload is the extra flag stored under
     * "boolean".
     */
    @Override
    @Jump(fragment = "payOrder")
    public void toPayOrder(Context context,@RtFiled("parcelable")OrderBill order,
                           @RtFiled("boolean") boolean starkit){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "parcelable", order);
        RouterUtils.handlerParems(bundle, "boolean", starkit);
        RouterUtils.handlerJump(context,
                "common", "payOrder",
                bundle, -1,
                -1, 0,"");
    }

    /**
     * toPayOrder(ctx, "code") resolves here because the argument's static type is String. An
     * uncast null does not compile: OrderBill and String are unrelated, so neither overload is
     * more specific, and a cast is needed to pick one.
     */
    @Override
    @Jump(fragment = "payOrder")
    public void toPayOrder(Context context, @RtFiled("id")String orderCode){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "id", orderCode);
        RouterUtils.handlerJump(context,
                "common", "payOrder",
                bundle, -1,
                -1, 0,"");
    }

    /**
     * No extras besides the animation code; no request code or permission.
     */
    @Override
    @Jump(fragment = "forgot")
    public void toForgotFragment(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "forgot",
                bundle, -1, -1, 0,"");
    }

    /**
     * Four toOrderList overloads share "orderList" and FLAG_ACTIVITY_CLEAR_TOP but set different
     * keys; this one sets "other" and "position". For example, toOrderList(ctx, true, 2) picks
     * this method, toOrderList(ctx, 2, true) picks the (int, boolean) overload, and
     * toOrderList(ctx, true, false) picks (boolean, boolean).
     */
    @Override
    @Jump(activity = "orderList",flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    public void toOrderList(Context context, @RtFiled(value = "other")boolean sell,
                            @RtFiled(value = "position")int state){

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"other", sell);
        RouterUtils.handlerParems(bundle,"position", state);
        RouterUtils.handlerJump(context,"orderList", "",
                bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1, 0,"");

    }

    /**
     * Sets only "other", so the Bundle carries no "position" or "boolean" key.
     */
    @Override
    @Jump(activity = "orderList",flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    public void toOrderList(Context context, @RtFiled(value = "other")boolean sell){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"other", sell);
        RouterUtils.handlerJump(context,"orderList", "",
                bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1, 0,"");
    }

    /**
     * The second boolean goes under "boolean" rather than "position", which keeps it apart from
     * the int state used by the (boolean, int) overload.
     */
    @Override
    @Jump(activity = "orderList",flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    public void toOrderList(Context context, @RtFiled(value = "other")boolean sell, @RtFiled(value = "boolean")boolean returnOrder){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"other", sell);
        RouterUtils.handlerParems(bundle,"boolean", returnOrder);
        RouterUtils.handlerJump(context,"orderList", "",
                bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1, 0,"");
    }

    /**
     * The int comes first and a "to_main" key is added. No "other" key is set, unlike the other
     * three toOrderList overloads.
     */
    @Override
    @Jump(activity = "orderList",flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    public void toOrderList(Context context, @RtFiled(value = "position")int orde,
                            @RtFiled(value = "to_main")boolean toMain){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"position", orde);
        RouterUtils.handlerParems(bundle,"to_main", toMain);
        RouterUtils.handlerJump(context,"orderList", "",
                bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1, 0,"");
    }

    /**
     * Two codes travel separately, under "id" and "subId".
     */
    @Override
    @Jump(fragment = "logisticsDetail")
    public void toLogisticsInfo(Context context, @RtFiled(value = "id") String code,
                                @RtFiled(value = "subId") String subCode){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"id", code);
        RouterUtils.handlerParems(bundle, "subId", subCode);
        RouterUtils.handlerJump(context,
                "common", "logisticsDetail",
                bundle, -1,
                -1, 0,"");
    }

    /**
     * Uses the same "id"/"subId" layout as toLogisticsInfo; only the fragment name differs. The
     * two methods share one Bundle layout.
     */
    @Override
    @Jump(fragment = "startkitLogisticsDetail")
    public void toStarkitLogisticsInfo(Context context, @RtFiled(value = "id") String code,
                                @RtFiled(value = "subId") String subCode){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"id", code);
        RouterUtils.handlerParems(bundle, "subId", subCode);
        RouterUtils.handlerJump(context,
                "common", "startkitLogisticsDetail",
                bundle, -1,
                -1, 0,"");
    }

    /**
     * Another anim = 3 jump, so 3 is stored under KEY_BUNDLE_ANIM instead of the usual 1.
     */
    @Override
    @Jump(activity = "promiseDetail", anim = 3)
    public void toPromiseDetail(Context context, @RtFiled("id") String promiseId){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",3);
        RouterUtils.handlerParems(bundle,"id", promiseId);
        RouterUtils.handlerJump(context,"promiseDetail", "",
                bundle, -1, -1, 0,"");
    }



    @Override
    @Jump(fragment = "orderDetail", requestCode = 6)
    public void toOrderDetail(Context context, @RtFiled("id") String code, @RtFiled("boolean") boolean sell){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "id",code);
        RouterUtils.handlerParems(bundle,"boolean", sell);
        RouterUtils.handlerJump(context,"common", "orderDetail",
                bundle, -1, 6, 0,"");
    }

    /**
     * A bare activity jump with no extras beyond the animation code.
     */
    @Override
    @Jump(activity = "launcher")
    public void toLauncher(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"launcher", "",
                bundle, -1, -1, 0,"");
    }

    /**
     * One of two jumps here that name both an activity and a fragment. The fragment "midFragment"
     * is passed with "backToast" as its activity instead of "common".
     */
    @Override
    @Jump(activity = "backToast",fragment = "midFragment")
    public void toMidFragment(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"backToast", "midFragment",
                bundle, -1, -1, 0,"");


    }


    @Override
    @Jump(fragment = "cancelOrder",requestCode = 5,
            activity = "commonDialog",anim = 3)
    public void toCancelOrder(Context context, @RtFiled("id") String code){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",3);
        RouterUtils.handlerParems(bundle, "id", code);
        RouterUtils.handlerJump(context,"commonDialog", "cancelOrder",
                bundle, -1, 5, 0,"");
    }

    /**
     * Plain fragment jump; no extras, request code or permission.
     */
    @Override
    @Jump(fragment = "register")
    public void toRegister(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "register",
                bundle, -1, -1, 0,"");
    }

    /**
     * Uses the same "url" and "title" keys as toArticleDetail, but opens the "h5" fragment inside
     * "common" rather than the "article" activity.
     */
    @Override
    @Jump(fragment = "h5")
    public void toWebPage(Context context, @RtFiled("url") String url, @RtFiled("title") String name){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "url", url);
        RouterUtils.handlerParems(bundle,"title",name);
        RouterUtils.handlerJump(context,"common", "h5",
                bundle, -1, -1, 0,"");
    }



    @Override
    @Jump(fragment = "singlePhoto",requestCode = 8,
    permission = 1)
    public void toChoosePhoto(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "singlePhoto",
                bundle, -1, 8, 1,"");
    }


    @Override
    @Jump(flag = Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
            permission = 2,action = MediaStore.ACTION_IMAGE_CAPTURE,
            requestCode = 10)
    public void toCamara(Context context, @RtFiled("output") Uri uri){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        // "output" equals the value of MediaStore.EXTRA_OUTPUT, the extra the image-capture action
        // reads to learn where to write the photo.
        RouterUtils.handlerParems(bundle,"output", uri);
        RouterUtils.handlerJump(context,"common", "",
                bundle, Intent.FLAG_GRANT_WRITE_URI_PERMISSION, 10, 2, MediaStore.ACTION_IMAGE_CAPTURE);

    }


    @Override
    @Jump(fragment = "spuSelect", requestCode = 7)
    public void toSpuSelect(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "spuSelect",
                bundle, -1, 7, 0,"");
    }

    /**
     * Of the four toRelaseAriticle overloads, only this no-argument one passes permission 2 and no
     * flag. The other three pass FLAG_ACTIVITY_CLEAR_TOP with permission 0, and only the Article
     * overload adds a request code.
     */
    @Override
    @Jump(activity = "relaseArticle",permission = 2)
    public void toRelaseAriticle(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"relaseArticle", "",
                bundle, -1, -1, 2,"");
    }

    /**
     * The ProductCategory is stored under "parcelable" through handlerParems. Java separates this
     * from the Material overload by the argument's static type.
     */
    @Override
    @Jump(activity = "relaseArticle",flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    public void toRelaseAriticle(Context context, @RtFiled("parcelable") ProductCategory productCategory){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "parcelable", productCategory);
        RouterUtils.handlerJump(context,"relaseArticle", "",
                bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1, 0,"");
    }

    /**
     * The Material is stored under "other" here. toDrewImageDetail stores the same type under
     * "parcelable", so the key depends on the target, not on the type.
     */
    @Override
    @Jump(activity = "relaseArticle",flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    public void toRelaseAriticle(Context context, @RtFiled("other") Material material){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "other", material);

        RouterUtils.handlerJump(context,"relaseArticle", "",
                bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1, 0,"");

    }

    @Override
    @Jump(activity = "relaseArticle",flag = Intent.FLAG_ACTIVITY_CLEAR_TOP,requestCode = 24)
    public void toRelaseAriticle(Context context, @RtFiled("bean") Article article, @RtFiled("position") int position){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "bean", article);
        RouterUtils.handlerParems(bundle, "position", position);

        RouterUtils.handlerJump(context,"relaseArticle", "",
                bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP, 24, 0,"");
    }


    /**
     * Plain fragment jump with no extras.
     */
    @Override
    @Jump(fragment = "spuSearch")
    public void toSpuSearch(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "spuSearch",
                bundle, -1, -1, 0,"");
    }



    @Override
    @Jump(fragment = "drewSelect", requestCode = 11)
    public void toDrewSelect(Context context, @RtFiled("parcelable") ProductCategory productCategory){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "parcelable", productCategory);
        RouterUtils.handlerJump(context,"common", "drewSelect",
                bundle, -1, 11, 0,"");

    }


    /**
     * Plain fragment jump with no extras.
     */
    @Override
    @Jump(fragment = "releaseSpuSearch")
    public void toReleasSpuSearch(Context context){

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);

        RouterUtils.handlerJump(context,"common", "releaseSpuSearch",
                bundle, -1, -1, 0,"");

    }

    /**
     * The Material goes under "parcelable" for the "imageDetail" activity, unlike the "other" key
     * that toRelaseAriticle uses for the same type.
     */
    @Override
    @Jump(activity = "imageDetail")
    public void toDrewImageDetail(Context context, @RtFiled("parcelable") Material material){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "parcelable", material);
        RouterUtils.handlerJump(context, "imageDetail", "",
                bundle, -1,-1, 0,"");
    }

    /**
     * Driven by Intent.ACTION_DIAL and permission 5 rather than a screen name. ACTION_DIAL takes
     * the number to show from a data Uri such as a tel: Uri; here that Uri is stored under
     * "key_intent_data".
     */
    @Override
    @Jump(action = Intent.ACTION_DIAL,permission = 5)
    public void toCall(Context context, @RtFiled("key_intent_data") Uri data){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"key_intent_data",data);
        RouterUtils.handlerJump(context, "common", "",
                bundle, -1, -1, 5,Intent.ACTION_DIAL);
    }



    /**
     * The same "url"/"title" pair as toWebPage, but the target is the "article" activity and no
     * request code is passed.
     */
    @Override
    @Jump(activity = "article")
    public void toArticleDetail(Context context, @RtFiled("url") String url, @RtFiled("title") String name){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"url", url);
        RouterUtils.handlerParems(bundle,"title", name);
        RouterUtils.handlerJump(context,"article", "",
                bundle, -1, -1, 0,"");
    }


    /**
     * Adds the Article under "parcelable" and opens with request code 21, so the caller can tell
     * this open apart from the two-argument overload, which passes -1.
     */
    @Override
    @Jump(activity = "article",requestCode = 21)
    public void toArticleDetail(Context context, @RtFiled("url") String url, @RtFiled("title") String name,
                                @RtFiled("parcelable") Article item){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"url", url);
        RouterUtils.handlerParems(bundle,"title", name);
        RouterUtils.handlerParems(bundle,"parcelable", item);
        RouterUtils.handlerJump(context,"article", "",
                bundle, -1, 21, 0,"");
    }

    @Override
    @Jump(activity = "articleProduct",requestCode = 12)
    public void toArticleProduct(Context context,@RtFiled(value = "parcelable", classType = 10)List<ProductCategory> list){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParcelableParems(bundle, "parcelable",list);
        RouterUtils.handlerJump(context, "articleProduct", "",
                bundle,-1,12,0,"");
    }

    @Override
    @Jump(fragment = "videoDetail")
    public <T extends IVideoBean> void  toVideoDetail(Context context, @RtFiled(value = "parcelable")T videoBean){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "parcelable", videoBean);
        RouterUtils.handlerJump(context, "common", "videoDetail",
                bundle, -1, -1, 0,"");
    }

    /**
     * Identical to the one-argument overload apart from the extra flag stored under "boolean".
     */
    @Override
    @Jump(fragment = "videoDetail")
    public <T extends IVideoBean> void  toVideoDetail(Context context, @RtFiled(value = "parcelable")T videoBean,
                                                 @RtFiled(value = "boolean") boolean withUse){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "parcelable", videoBean);
        RouterUtils.handlerParems(bundle, "boolean", withUse);
        RouterUtils.handlerJump(context, "common", "videoDetail",
                bundle, -1, -1, 0,"");
    }

    @Override
    @Jump(fragment = "bindPhone", requestCode = 14)
    public void toBindPhone(Context context,
                            @RtFiled("id") String wxOpenid, @RtFiled("other") String wxAccessToken,
                            @RtFiled("userHead") String userHead, @RtFiled("userName") String userName){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "id", wxOpenid);
        RouterUtils.handlerParems(bundle, "other", wxAccessToken);
        RouterUtils.handlerParems(bundle, "userHead", userHead);
        RouterUtils.handlerParems(bundle, "userName", userName);

        RouterUtils.handlerJump(context,
                "common", "bindPhone",
                bundle, -1,
                14, 0,"");

    }

    /**
     * Both toEditUser overloads use request code 13. This one adds "name" and "other"; the
     * no-argument overload adds no keys.
     */
    @Override
    @Jump(fragment = "editUser", requestCode = 13)
    public void toEditUser(Context context, @RtFiled("name") String name, @RtFiled("other") String userHead){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "name", name);
        RouterUtils.handlerParems(bundle, "other", userHead);
        RouterUtils.handlerJump(context,
                "common", "editUser",
                bundle, -1,
                13, 0,"");
    }

    /**
     * Same fragment and request code as the two-argument overload, but the Bundle holds only the
     * animation code.
     */
    @Override
    @Jump(fragment = "editUser", requestCode = 13)
    public void toEditUser(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,
                "common", "editUser",
                bundle, -1,
                13, 0,"");
    }

    /**
     * The string is stored under the generic key "other".
     */
    @Override
    @Jump(fragment = "incomeDetail")
    public void toIncomeDetail(Context context, @RtFiled(value = "other")String blance){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);

        RouterUtils.handlerParems(bundle, "other", blance);

        RouterUtils.handlerJump(context,"common", "incomeDetail",
                bundle, -1, -1, 0,"");

    }



    @Override
    @Jump(fragment = "withdrawals",requestCode = 20)
    public void toWithdrawals(Context context, @RtFiled("parcelable")RewardBrief rewardBrief,
                              @RtFiled("boolean") boolean zfb){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "parcelable", rewardBrief);
        RouterUtils.handlerParems(bundle,"boolean", zfb);

        RouterUtils.handlerJump(context,
                "common", "withdrawals",
                bundle, -1,
                20, 0,"");
    }



    /**
     * Only this overload passes a request code, 15; the no-argument overload passes -1. The flag
     * travels under "other".
     */
    @Override
    @Jump(fragment = "bankCardList",requestCode = 15)
    public void toBankCardList(Context context, @RtFiled("other") boolean select){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);

        RouterUtils.handlerParems(bundle, "other", select);

        RouterUtils.handlerJump(context,
                "common", "bankCardList",
                bundle, -1,
                15, 0,"");

    }

    /**
     * Same fragment as the boolean overload, but with neither a request code nor an "other" key.
     */
    @Override
    @Jump(fragment = "bankCardList")
    public void toBankCardList(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);

        RouterUtils.handlerJump(context,
                "common", "bankCardList",
                bundle, -1,
                -1, 0,"");

    }



    @Override
    @Jump(fragment = "createBankCard",requestCode = 16)
    public void toCreateBankCard(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,
                "common", "createBankCard",
                bundle, -1,
                16, 0,"");
    }


    @Override
    @Jump(fragment = "bankList",requestCode = 17)
    public void toChooseBank(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);

        RouterUtils.handlerJump(context,
                "common", "bankList",
                bundle, -1,
                17, 0,"");
    }



    /**
     * Like toVideoDetail, the generic argument is stored under "parcelable" through handlerParems.
     * The target is the "videoPlayer" fragment.
     */
    @Override
    @Jump(fragment = "videoPlayer")
    public <T extends IVideoBean> void  toVideoPlayer(Context context, @RtFiled("parcelable") T video){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "parcelable", video);
        RouterUtils.handlerJump(context, "common", "videoPlayer",
                bundle,-1,-1,0,"");
    }


    /**
     * The flag is stored under "boolean"; no request code.
     */
    @Override
    @Jump(fragment = "articleList")
    public void  toArticleList(Context context, @RtFiled("boolean")boolean isHotArticle){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"boolean",isHotArticle);
        RouterUtils.handlerJump(context, "common", "articleList",
                bundle, -1, -1, 0,"");
    }

    /**
     * Opens "couponList" with no request code and no list. toChooseCouponList reuses the same
     * fragment.
     */
    @Override
    @Jump(fragment = "couponList")
    public void toCouponList(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "couponList",
                bundle, -1, -1, 0,"");
    }

    /**
     * Same fragment as toCouponList, but with request code 19 and a coupon list that goes through
     * handlerParcelableParems, because of classType = 10.
     */
    @Override
    @Jump(fragment = "couponList",requestCode = 19)
    public void toChooseCouponList(Context context,@RtFiled(value = "parcelable", classType = 10)List<Coupon> coupons){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParcelableParems(bundle,"parcelable",coupons);
        RouterUtils.handlerJump(context,"common", "couponList",
                bundle, -1, 19, 0,"");

    }

    /**
     * Plain fragment jump with no extras.
     */
    @Override
    @Jump(fragment = "shopOwnerList")
    public void toChildShoper(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "shopOwnerList",
                bundle, -1, -1, 0,"");
    }

    /**
     * Passes permission code 1, the same code toChoosePhoto uses; the flag and request code stay
     * at -1.
     */
    @Override
    @Jump(fragment = "setting",permission = 1)
    public void toSetting(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "setting",
                bundle, -1, -1, 1, "");
    }

    /**
     * Plain fragment jump to "settingAccount" with no extras.
     */
    @Override
    @Jump(fragment = "settingAccount")
    public void  toUnionAccount(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "settingAccount",
                bundle, -1, -1, 0,"");

    }

    /**
     * Plain fragment jump with no extras.
     */
    @Override
    @Jump(fragment = "noticeLast")
    public void  toLastNotice(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "noticeLast",
                bundle, -1, -1, 0,"");
    }

    /**
     * Plain fragment jump to "startkitInvite" with no extras.
     */
    @Override
    @Jump(fragment = "startkitInvite")
    public void  toInviteFriend(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "startkitInvite",
                bundle, -1, -1, 0,"");
    }


    /**
     * The user id is stored under "id".
     */
    @Override
    @Jump(fragment = "otherUserRecommened")
    public void toOtherRec(Context context,@RtFiled("id") String userId){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"id",userId);
        RouterUtils.handlerJump(context,"common", "otherUserRecommened",
                bundle, -1, -1, 0,"");

    }

    /**
     * The code is stored under "id"; no request code.
     */
    @Override
    @Jump(fragment = "sellService")
    public void toSellService(Context context,@RtFiled("id") String code){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"id",code);
        RouterUtils.handlerJump(context,"common", "sellService",
                bundle, -1, -1, 0,"");
    }

    /**
     * The RewardBrief goes under "parcelable", the same key toWithdrawals uses, but without the
     * "boolean" flag or a request code.
     */
    @Override
    @Jump(fragment = "withdrawals_chanel")
    public void toWithdrawalsChanel(Context context, @RtFiled("parcelable")RewardBrief rewardBrief){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "parcelable", rewardBrief);
        RouterUtils.handlerJump(context,"common", "withdrawals_chanel",
                bundle, -1, -1, 0,"");
    }


    /**
     * Both toWithdrewDetail overloads store the id under "id"; this one also adds the flag under
     * "boolean".
     */
    @Override
    @Jump(fragment = "withdrewDetail")
    public void toWithdrewDetail(Context context,@RtFiled("id") String withdrewId, @RtFiled("boolean") boolean isZfb){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"id",withdrewId);
        RouterUtils.handlerParems(bundle,"boolean",isZfb);
        RouterUtils.handlerJump(context,"common", "withdrewDetail",
                bundle, -1, -1, 0,"");
    }
    /**
     * Leaves out the "boolean" key, so the target receives only "id".
     */
    @Override
    @Jump(fragment = "withdrewDetail")
    public void toWithdrewDetail(Context context,@RtFiled("id") String withdrawId){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"id",withdrawId);
        RouterUtils.handlerJump(context,"common", "withdrewDetail",
                bundle, -1, -1, 0,"");
    }

    /**
     * Plain fragment jump with no extras.
     */
    @Override
    @Jump(fragment = "myArticleList")
    public void toMyArticleList(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "myArticleList",
                bundle, -1, -1, 0,"");
    }

    /**
     * The Bundle holds only the animation code; the overload below adds a "boolean" key.
     */
    @Override
    @Jump(fragment = "shopOwnerLicense")
    public void toShopOwnerLicense(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "shopOwnerLicense",
                bundle, -1, -1, 0,"");
    }

    /**
     * Same target as the no-argument overload, plus the flag stored under "boolean".
     */
    @Override
    @Jump(fragment = "shopOwnerLicense")
    public void toShopOwnerLicense(Context context, @RtFiled(value = "boolean") boolean closeToMain){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "boolean", closeToMain);
        RouterUtils.handlerJump(context,"common", "shopOwnerLicense",
                bundle, -1, -1, 0,"");

    }

    /**
     * Plain fragment jump with no extras.
     */
    @Override
    @Jump(fragment = "notification")
    public void toNotification(Context context){

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "notification",
                bundle, -1, -1, 0,"");
    }
    /**
     * Uses the same "id"/"title" layout as toNotificationType2; only the fragment name differs.
     */
    @Override
    @Jump(fragment = "notificationType1")
    public void toNotificationType1(Context context,@RtFiled("id") String id, @RtFiled("title") String title){

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "id", id);
        RouterUtils.handlerParems(bundle, "title", title);
        RouterUtils.handlerJump(context,"common", "notificationType1",
                bundle, -1, -1, 0,"");
    }

    /**
     * Mirrors toNotificationType1 with the fragment "notificationType2".
     */
    @Override
    @Jump(fragment = "notificationType2")
    public void toNotificationType2(Context context, @RtFiled("id") String id, @RtFiled("title") String title){

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "id", id);
        RouterUtils.handlerParems(bundle, "title", title);
        RouterUtils.handlerJump(context,"common", "notificationType2",
                bundle, -1, -1, 0,"");
    }


    /**
     * Mixes both helpers. The boolean, position and title go through handlerParems, while the tag
     * list, marked classType = 10, goes through handlerParcelableParems under "parcelable".
     */
    @Override
    @Jump(fragment = "categroyProductList")
    public void  toProuductList(Context context,
                                @RtFiled(value = "boolean") boolean isFromSpuSelect,
                                @RtFiled(value = "position") int position,
                                @RtFiled(value = "parcelable",classType = 10) List<ProductTag> productTags,
                                @RtFiled(value = "title")String tagName
    ){

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);

        RouterUtils.handlerParems(bundle,"boolean", isFromSpuSelect);
        RouterUtils.handlerParems(bundle,"position", position);
        RouterUtils.handlerParcelableParems(bundle, "parcelable", productTags);
        RouterUtils.handlerParems(bundle, "title", tagName);

        RouterUtils.handlerJump(context,"common", "categroyProductList",
                bundle, -1, -1, 0,"");
    }

    /**
     * The brand id is stored under "id".
     */
    @Override
    @Jump(fragment = "brandProduct")
    public void  toBrandProduct(Context context,@RtFiled(value = "id") String brandId
    ){

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"id", brandId);
        RouterUtils.handlerJump(context,"common", "brandProduct",
                bundle, -1, -1, 0,"");
    }

    /**
     * Plain fragment jump with no extras.
     */
    @Override
    @Jump(fragment = "inviteTempShoper")
    public void  toInviteTempShoper(Context context
    ){

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "inviteTempShoper",
                bundle, -1, -1, 0,"");
    }

    /**
     * Plain fragment jump with no extras.
     */
    @Override
    @Jump(fragment = "inviteCodeInput")
    public void  toInviteInput(Context context
    ){

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"common", "inviteCodeInput",
                bundle, -1, -1, 0,"");
    }



    /**
     * The single User is marked classType = 10, so it goes through handlerParcelableParems even
     * though it is not a list. The code is stored under "id".
     */
    @Override
    @Jump(fragment = "inviteCodeLogin")
    public void  toInviteCodeLogin(Context context,@RtFiled(value = "parcelable",classType = 10) User user,
                                   @RtFiled(value = "id") String code
                                   ){

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParcelableParems(bundle, "parcelable", user);
        RouterUtils.handlerParems(bundle, "id", code);
        RouterUtils.handlerJump(context,"common", "inviteCodeLogin",
                bundle, -1, -1, 0,"");
    }


    /**
     * The order code is stored under "id"; no request code.
     */
    @Override
    @Jump(fragment = "startkitOrderDetail")
    public void  toStartkitOrderDetail(Context context, @RtFiled("id") String code
    ){

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle,"id", code);
        RouterUtils.handlerJump(context,"common", "startkitOrderDetail",
                bundle, -1, -1, 0,"");
    }



    /**
     * Plain fragment jump with no extras.
     */
    @Override
    @Jump(fragment = "startkitList")
    public void toStartkitList(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context, "common", "startkitList",
                bundle, -1, -1, 0,"");

    }


    /**
     * The id and title are stored under "id" and "title".
     */
    @Override
    @Jump(fragment = "startkitDetail")
    public void toStartkitDetail(Context context,@RtFiled("id") String id,
                                 @RtFiled("title") String title){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "id", id);
        RouterUtils.handlerParems(bundle, "title", title);
        RouterUtils.handlerJump(context, "common", "startkitDetail",
                bundle, -1, -1, 0,"");

    }

    /**
     * The StartkitDetail is stored under "bean" through handlerParems.
     */
    @Override
    @Jump(fragment = "startkitCheckOrder")
    public void toCheckStartkitOrder(Context context, @RtFiled("bean") StartkitDetail startkitDetail){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerParems(bundle, "bean", startkitDetail);
        RouterUtils.handlerJump(context, "common", "startkitCheckOrder",
                bundle, -1, -1, 0,"");
    }

    /**
     * Opens the "test" activity with only the animation code in the Bundle.
     */
    @Override
    @Jump(activity = "test")
    public void toTest(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_BUNDLE_ANIM",1);
        RouterUtils.handlerJump(context,"test", "",
                bundle, -1, -1, 0,"");

    }


}
