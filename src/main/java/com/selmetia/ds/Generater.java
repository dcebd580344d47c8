/*
 * Builds fixed sample data for the app's product, tag, header image, article list, cart and
 * address screens. Each public static method makes new lists and objects on every call, so
 * changing what one call returns does not affect later calls. getProduct is the richest: it pairs
 * three specs, each with four feature ids, with a 64-entry SKU list whose keys join those ids, and
 * it borrows images from getImg and the related list from getProductCatrgoryList. The two Flowable
 * methods wrap their payload in Data and emit it once after a two second delay, delivered on the
 * Android main thread.
 */
package com.selmetia.ds;

import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.address.Addrees;
import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.data.product.Product;
import com.selmetia.ds.common.data.product.ProductAttr;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.data.product.ProductFeature;
import com.selmetia.ds.common.data.product.ProductMedia;
import com.selmetia.ds.common.data.product.ProductSkuBrief;
import com.selmetia.ds.common.data.product.ProductSpec;
import com.selmetia.ds.common.data.product.ProductTag;
import com.selmetia.ds.common.data.product.Promise;
import com.selmetia.ds.common.data.shopcart.CartGoods;
import com.selmetia.ds.common.data.shopcart.CartGoodsData;
import com.selmetia.ds.common.data.shopcart.CartSummary;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class Generater {
    /**
     * Returns three media entries that all use the same image URL, built with the single-argument
     * ProductMedia constructor, unlike getProduct, which also passes a video URL.
     */
    public static List<ProductMedia> getProductMedia() {
        List<ProductMedia> productMedia = new ArrayList<>();
        productMedia.add(new ProductMedia("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1488965878748&di=1707cd7fd504a03f2cf9c923ab99f65a&imgtype=0&src=http%3A%2F%2Fv1.qzone.cc%2Fskin%2F201508%2F20%2F14%2F11%2F55d56fa81b109080.jpg%2521600x600.jpg"));
        productMedia.add(new ProductMedia("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1488965878748&di=1707cd7fd504a03f2cf9c923ab99f65a&imgtype=0&src=http%3A%2F%2Fv1.qzone.cc%2Fskin%2F201508%2F20%2F14%2F11%2F55d56fa81b109080.jpg%2521600x600.jpg"));
        productMedia.add(new ProductMedia("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1488965878748&di=1707cd7fd504a03f2cf9c923ab99f65a&imgtype=0&src=http%3A%2F%2Fv1.qzone.cc%2Fskin%2F201508%2F20%2F14%2F11%2F55d56fa81b109080.jpg%2521600x600.jpg"));
        return productMedia;
    }

    /**
     * Assembles one complete product: promise slogans, four attributes, three media entries, three
     * specs, the SKU grid, a price range, detail images and an empty related list.
     */
    public static Product getProduct() {
        Product product = new Product();
        product.setId("10086");
        product.setBrandId("123");
        product.setCategoryId("1");
        product.setName("少女萌萌拳系列剃须刀-来吗，互相伤害吗，俺来也傻逼，离职了扣我工资");
        product.setBrief("女士专用剃须刀 比老爷们值得拥有哦");
        Promise promise = new Promise();
        List<String> sloganList = new ArrayList<>();
        promise.setSloganList(sloganList);
        sloganList.add("不包邮");
        sloganList.add("不退换");
        sloganList.add("不回复");
        sloganList.add("爱买就买");
        product.setPromise(promise);
        List<ProductAttr> productAttrList = new ArrayList<>();
        ProductAttr productAttr1 = new ProductAttr("时间", "保证不了啊亲");
        ProductAttr productAttr2 = new ProductAttr("产地", "随机");
        ProductAttr productAttr3 = new ProductAttr("质量", "1吨");
        ProductAttr productAttr4 = new ProductAttr("详细","啊父老乡亲，这就是爱，什么鬼，哇哈哈jaajjajajjjahdaksjdjaskhdjahdajdajdjkahdjkahdjhadjkahsjdkhajkdhajkhdka哈哈哈哈哈，NightOwl");
        productAttrList.add(productAttr1);
        productAttrList.add(productAttr2);
        productAttrList.add(productAttr3);
        productAttrList.add(productAttr4);
        product.setAttributeList(productAttrList);
        product.setOnline(1);
        List<String> images = new ArrayList<>();
        images.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1488965878748&di=1707cd7fd504a03f2cf9c923ab99f65a&imgtype=0&src=http%3A%2F%2Fv1.qzone.cc%2Fskin%2F201508%2F20%2F14%2F11%2F55d56fa81b109080.jpg%2521600x600.jpg");
        images.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1489303905087&di=92faa5a89f7bce7a2b761e1b7de29d09&imgtype=0&src=http%3A%2F%2Fimg1.ph.126.net%2FzTbJq_1bQyIeCfrDNT0Cnw%3D%3D%2F6608927999562544174.jpg");
        images.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1488965908061&di=f496c982b2d8bfe397197cbe1ce421de&imgtype=0&src=http%3A%2F%2Ffd.topitme.com%2Fd%2F14%2F52%2F1132164379fcc5214dl.jpg");
        List<ProductMedia> mediaList = new ArrayList<>();
        // Only the first media entry gets a video URL; the other two pass an empty string as the
        // second argument.
        ProductMedia productMedia1 = new ProductMedia(images.get(0), "http://baobab.wdjcdn.com/14564977406580.mp4");
        ProductMedia productMedia2 = new ProductMedia(images.get(1), "");
        ProductMedia productMedia3 = new ProductMedia(images.get(2), "");
        mediaList.add(productMedia1);
        mediaList.add(productMedia2);
        mediaList.add(productMedia3);
        product.setMediaList(mediaList);
        // Spec ids "1" to "3" each own four features whose ids start with the spec id, for example
        // "21" to "24" for the second spec; the SKU keys below are built from these feature ids.
        List<ProductSpec> productSpecList = new ArrayList<>();
        List<ProductFeature> productFeatureList1 = new ArrayList<>();
        productFeatureList1.add(new ProductFeature("11","黄色"));
        productFeatureList1.add(new ProductFeature("12","红色"));
        productFeatureList1.add(new ProductFeature("13","白色"));
        productFeatureList1.add(new ProductFeature("14","卡其"));
        ProductSpec productSpec1 = new ProductSpec("1", "颜色", productFeatureList1);
        List<ProductFeature> productFeatureList2 = new ArrayList<>();
        productFeatureList2.add(new ProductFeature("21","S"));
        productFeatureList2.add(new ProductFeature("22","M"));
        productFeatureList2.add(new ProductFeature("23","XL"));
        productFeatureList2.add(new ProductFeature("24","XXL"));
        ProductSpec productSpec2 = new ProductSpec("2", "型号", productFeatureList2);
        List<ProductFeature> productFeatureList3 = new ArrayList<>();
        productFeatureList3.add(new ProductFeature("31","10"));
        productFeatureList3.add(new ProductFeature("32","20"));
        productFeatureList3.add(new ProductFeature("33","30"));
        productFeatureList3.add(new ProductFeature("34","40"));
        ProductSpec productSpec3 = new ProductSpec("3", "质量", productFeatureList3);
        productSpecList.add(productSpec1);
        productSpecList.add(productSpec2);
        productSpecList.add(productSpec3);
        product.setSpecList(productSpecList);
        List<ProductSkuBrief> productSkuList = new ArrayList<>();
        // SKU ids count up from 123, one per combination, so the 4×4×4 loop yields 64 SKUs with
        // ids "123" to "186".
        int skuId = 123;
        int specId1 = 11;
        // specId1 walks 11 to 14. specId2 restarts at 21 for each specId1, and specId3 restarts at
        // 31 for each specId2, so the keys run in order from "11_21_31" to "14_24_34".
        for (int i = 0;i<4;i++){
            int specId2 = 21;
            for (int j = 0;j<4;j++){
                int specId3 = 31;
                for (int k = 0;k<4;k++){
                    // Java evaluates arguments left to right, so the key string reads specId3
                    // before the price expression's specId3++ increments it, and the key and the
                    // price share one value. The price is (i+k+1)*100*specId3: i=0, k=0 gives
                    // 1*100*31 = 3100, and i=3, k=3 gives 7*100*34 = 23800. The image comes from
                    // getImg(k), so k=3 wraps back to the first image.
                    productSkuList.add(new ProductSkuBrief(String.valueOf(skuId++),specId1+"_"+specId2+"_"+specId3,100,getImg(k),(i+k+1)*100*specId3++));
                }
                specId2++;
            }
            specId1++;
        }
        // A SKU's index is i*16 + j*4 + k, so the five zeroed entries (2, 4, 5, 8, 9) all fall
        // under the first colour "11": index 2 is "11_21_33" and index 9 is "11_23_32". The other
        // entries keep the values they were built with.
        productSkuList.get(2).setStock(0);
        productSkuList.get(4).setStock(0);
        productSkuList.get(5).setStock(0);
        productSkuList.get(8).setStock(0);
        productSkuList.get(9).setStock(0);
        product.setSkuList(productSkuList);
        // The price range is fixed and is not derived from the SKU prices, which span 3100 to
        // 23800.
        product.setSellPriceMin(123456);
        product.setSellPriceMax(345678);
        product.setCitationTimes(384762);
        List<String> detialImages = new ArrayList<>();
        detialImages.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1488982983595&di=b27916944cb34d2a16acee5c28d0d147&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fbaike%2Fpic%2Fitem%2Fb2de9c82d158ccbfbb5d50cd1bd8bc3eb0354160.jpg");
        detialImages.add("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=81489481,127119725&fm=23&gp=0.jpg");
        detialImages.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1488983075091&di=3c28f9416d4fb5eea6019cc80f80e354&imgtype=0&src=http%3A%2F%2Fimg1.dzwww.com%3A8080%2Ftupian_pl%2F20151210%2F65%2F5220927831285543717.jpg");
        product.setDetailImageList(detialImages);
        // getProductCatrgoryList returns a new empty list, so the product has no related entries.
        product.setRelatedProductList(getProductCatrgoryList());
        return product;
    }

    /**
     * Picks one of three fixed image URLs by index % 3, so 0, 3 and 6 all map to the first URL.
     * The list is rebuilt on every call. A negative index gives a negative remainder, and get then
     * throws IndexOutOfBoundsException.
     */
    private static String getImg(int index) {
        List<String> productMedia = new ArrayList<>();
        productMedia.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1488965878748&di=1707cd7fd504a03f2cf9c923ab99f65a&imgtype=0&src=http%3A%2F%2Fv1.qzone.cc%2Fskin%2F201508%2F20%2F14%2F11%2F55d56fa81b109080.jpg%2521600x600.jpg");
        productMedia.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1489303905087&di=92faa5a89f7bce7a2b761e1b7de29d09&imgtype=0&src=http%3A%2F%2Fimg1.ph.126.net%2FzTbJq_1bQyIeCfrDNT0Cnw%3D%3D%2F6608927999562544174.jpg");
        productMedia.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1488965908061&di=f496c982b2d8bfe397197cbe1ce421de&imgtype=0&src=http%3A%2F%2Ffd.topitme.com%2Fd%2F14%2F52%2F1132164379fcc5214dl.jpg");
        int i = index % 3;
        return productMedia.get(i);
    }

    /**
     * Returns 24 tag entries in a fixed order, each built from a single label string.
     */
    public static List<ProductTag> getProductTagList() {
        List<ProductTag> productTagList = new ArrayList<>();
        productTagList.add(new ProductTag("唇膏"));
        productTagList.add(new ProductTag("眼影"));
        productTagList.add(new ProductTag("眉笔"));
        productTagList.add(new ProductTag("粉底"));
        productTagList.add(new ProductTag("隔离水"));
        productTagList.add(new ProductTag("香水"));
        productTagList.add(new ProductTag("卸妆棉"));
        productTagList.add(new ProductTag("卸妆水"));
        productTagList.add(new ProductTag("打底液"));
        productTagList.add(new ProductTag("剃须刀"));
        productTagList.add(new ProductTag("香烟"));
        productTagList.add(new ProductTag("打火机"));
        productTagList.add(new ProductTag("代码"));
        productTagList.add(new ProductTag("汉子"));
        productTagList.add(new ProductTag("妹子"));
        productTagList.add(new ProductTag("爷们儿"));
        productTagList.add(new ProductTag("娘们儿"));
        productTagList.add(new ProductTag("说话"));
        productTagList.add(new ProductTag("打字"));
        productTagList.add(new ProductTag("咳嗽"));
        productTagList.add(new ProductTag("吃饭"));
        productTagList.add(new ProductTag("睡觉"));
        productTagList.add(new ProductTag("生老"));
        productTagList.add(new ProductTag("病死"));
        return productTagList;
    }

    /**
     * Returns the same three detail image URLs that getProduct uses, in the same order;
     * getCartGoodsData indexes into this list with i % 3.
     */
    public static List<String> getSingleHeaderData() {
        List<String> detialImages = new ArrayList<>();
        detialImages.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1488982983595&di=b27916944cb34d2a16acee5c28d0d147&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fbaike%2Fpic%2Fitem%2Fb2de9c82d158ccbfbb5d50cd1bd8bc3eb0354160.jpg");
        detialImages.add("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=81489481,127119725&fm=23&gp=0.jpg");
        detialImages.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1488983075091&di=3c28f9416d4fb5eea6019cc80f80e354&imgtype=0&src=http%3A%2F%2Fimg1.dzwww.com%3A8080%2Ftupian_pl%2F20151210%2F65%2F5220927831285543717.jpg");
        return detialImages;
    }

    /**
     * Returns a new, empty, modifiable list.
     */
    public static List<ProductCategory> getProductCatrgoryList() {
        List<ProductCategory> productCategoryList = new ArrayList<>();
        return productCategoryList;
    }

    /**
     * Fills an MListData, a named subclass that fixes the element type to Article, with whatever
     * getArticleList returns.
     */
    public static ListData<Article> getListData(){
       MListData listData = new MListData();
        listData.setList(getArticleList());
        return listData;
    }

    public static List<Article> getArticleList() {

        return null;
    }

    /**
     * Concrete subclass of ListData<Article> with no members of its own; getListData returns an
     * instance of it.
     */
    public static class MListData extends ListData<Article>{}

    /**
     * Builds a cart of 20 goods plus a summary, wraps it in Data with code 0, and emits it once.
     */
    public static Flowable<Data<CartGoodsData>> getCartGoodsData() {
        CartGoodsData data = new CartGoodsData();
        List<CartGoods> goods = new ArrayList<>();
        // Every item has sku "1", quantity 2, sell price 1000 and promotion price 500; only the
        // chosen flag and the thumbnail differ.
        for (int i = 0;i<20;i++){
            CartGoods cartGoods = new CartGoods();
            cartGoods.setSku("1");
            // The chosen flag is drawn at random for each item from a newly created Random, so the
            // set of items that start selected changes between calls.
            cartGoods.setChoose(new Random().nextBoolean());
            cartGoods.setNum(2);
            cartGoods.setName("你说什么就是什么");
            cartGoods.setSellPrice(1000);
            cartGoods.setPromotionPrice(500);
            // Thumbnails cycle through the three header images: items 0, 3 and 6 get the first,
            // and items 1, 4 and 7 get the second. getSingleHeaderData rebuilds its list on each
            // pass.
            cartGoods.setThumbnail(getSingleHeaderData().get(i%3));
            List<ProductAttr> attrs = new ArrayList<>();
            attrs.add(new ProductAttr("颜色","红色"));
            cartGoods.setFeatureList(attrs);
            goods.add(cartGoods);
        }
        data.setGoods(goods);

        // The summary values are fixed. The count 3 and the origin amount 10000 are not computed
        // from the 20 goods above, which hold 40 units in total.
        CartSummary cartSummary = new CartSummary();
        cartSummary.setNum(3);
        cartSummary.setOriginAmount(10000);
        data.setSummary(cartSummary);

        Data<CartGoodsData> cartGoodsData = new Data<>();
        cartGoodsData.setCode(0);
        cartGoodsData.setData(data);
        // just emits the single Data and delay holds it for two seconds. subscribeOn moves the
        // subscription to the io scheduler, and observeOn delivers the item and completion on the
        // Android main thread, so subscribers can update views directly.
        return Flowable.just(cartGoodsData).delay(2L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds 20 address entries with identical name, phone and content fields, then wraps them in
     * Data. It emits them once with the same two second delay and main-thread delivery as
     * getCartGoodsData.
     */
    public static Flowable<Data<List<Addrees>>> getAddressList() {
        List<Addrees> addreesList = new ArrayList<>();
        Addrees addrees1 = new Addrees();
        addrees1.setContactName("姓名");
        addrees1.setContactMp("13612345678");
        addrees1.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees1);

        Addrees addrees2 = new Addrees();
        addrees2.setContactName("姓名");
        addrees2.setContactMp("13612345678");
        addrees2.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees2);

        Addrees addrees3 = new Addrees();
        addrees3.setContactName("姓名");
        addrees3.setContactMp("13612345678");
        addrees3.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees3);

        Addrees addrees4 = new Addrees();
        addrees4.setContactName("姓名");
        addrees4.setContactMp("13612345678");
        addrees4.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees4);

        Addrees addrees5 = new Addrees();
        addrees5.setContactName("姓名");
        addrees5.setContactMp("13612345678");
        addrees5.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees5);

        Addrees addrees6 = new Addrees();
        addrees6.setContactName("姓名");
        addrees6.setContactMp("13612345678");
        addrees6.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees6);

        Addrees addrees7 = new Addrees();
        addrees7.setContactName("姓名");
        addrees7.setContactMp("13612345678");
        addrees7.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees7);

        Addrees addrees8 = new Addrees();
        addrees8.setContactName("姓名");
        addrees8.setContactMp("13612345678");
        addrees8.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees8);

        Addrees addrees9 = new Addrees();
        addrees9.setContactName("姓名");
        addrees9.setContactMp("13612345678");
        addrees9.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees9);

        Addrees addrees10 = new Addrees();
        addrees10.setContactName("姓名");
        addrees10.setContactMp("13612345678");
        addrees10.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees10);

        Addrees addrees11 = new Addrees();
        addrees11.setContactName("姓名");
        addrees11.setContactMp("13612345678");
        addrees11.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees11);

        Addrees addrees12 = new Addrees();
        addrees12.setContactName("姓名");
        addrees12.setContactMp("13612345678");
        addrees12.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees12);

        Addrees addrees13 = new Addrees();
        addrees13.setContactName("姓名");
        addrees13.setContactMp("13612345678");
        addrees13.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees13);

        Addrees addrees14 = new Addrees();
        addrees14.setContactName("姓名");
        addrees14.setContactMp("13612345678");
        addrees14.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees14);

        Addrees addrees15 = new Addrees();
        addrees15.setContactName("姓名");
        addrees15.setContactMp("13612345678");
        addrees15.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees15);

        Addrees addrees16 = new Addrees();
        addrees16.setContactName("姓名");
        addrees16.setContactMp("13612345678");
        addrees16.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees16);

        Addrees addrees17 = new Addrees();
        addrees17.setContactName("姓名");
        addrees17.setContactMp("13612345678");
        addrees17.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees17);

        Addrees addrees18 = new Addrees();
        addrees18.setContactName("姓名");
        addrees18.setContactMp("13612345678");
        addrees18.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees18);

        Addrees addrees19 = new Addrees();
        addrees19.setContactName("姓名");
        addrees19.setContactMp("13612345678");
        addrees19.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees19);

        Addrees addrees20 = new Addrees();
        addrees20.setContactName("姓名");
        addrees20.setContactMp("13612345678");
        addrees20.setContent("上海市黄浦区人民广场 120号");
        addreesList.add(addrees20);

        // No code is set here, unlike in getCartGoodsData, so the Data keeps its class's default
        // code.
        Data<List<Addrees>> data = new Data<>();
        data.setData(addreesList);
        return Flowable.just(data).delay(2L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
