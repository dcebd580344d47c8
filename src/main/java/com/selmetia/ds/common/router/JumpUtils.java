/*
 * Starts activities directly with Intents, without going through the IRouterApi routes. A fragment
 * screen is opened by putting the fragment's class name under KEY_FRAGMENT_NAME in a Bundle and
 * starting a host activity. Opening a screen plays a right_in/left_out slide, and finishing one
 * plays the reverse.
 */
package com.selmetia.ds.common.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.env.IKey;
import com.selmetia.ds.common.widget.photo.Photos;
import com.selmetia.ds.common.widget.photo.PhotosSimpleListActivity;

import java.util.ArrayList;
import java.util.List;

public class JumpUtils implements IKey {

    /**
     * Does nothing if the activity or target class is null. A null intent is replaced with an
     * empty one, so callers can pass only a bundle.
     */
    public static void toActivityForResult(Activity context, Intent intent, Bundle bundle, Class<? extends Activity> clazz,int requestCode) {
        if (context == null || clazz == null)
            return;

        if (intent == null) {
            intent = new Intent();
        }

        intent.putExtras(bundle);
        // setClass comes after putExtras and replaces any component the passed intent already
        // named.
        intent.setClass(context, clazz);
        context.startActivityForResult(intent,requestCode);
        // This must run right after the start call so the slide applies to this transition.
        context.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    public static void toActivity(Activity context, Intent intent, Bundle bundle, Class<? extends Activity> clazz) {
        if (context == null || clazz == null)
            return;

        if (intent == null) {
            intent = new Intent();
        }

        intent.putExtras(bundle);
        intent.setClass(context, clazz);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Skips an activity that is already finishing, so a second call does not replay the
     * left_in/right_out animation.
     */
    public static void onFinsihActivity(Activity context){
        if(context!=null && !context.isFinishing()){
            context.finish();
            context.overridePendingTransition(R.anim.left_in, R.anim.right_out);
        }
    }


    /**
     * Does nothing for a null activity or a null or empty number. Otherwise it opens the dialer
     * with a tel: Uri, which shows the number but does not place the call.
     */
    public static void toCall(Activity context, String phoneNumber) {
        if (context == null || TextUtils.isEmpty(
                phoneNumber)
                ) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    public static void toArticleListrFragment(Activity context) {

    }

    public static void toSpuDetailFragment(Activity context) {

    }

    /**
     * PhotosSimpleListActivity reads the fragment class from KEY_FRAGMENT_NAME. This overload
     * passes one url under "url".
     */
    public static void toSimplePhotosFragment(Activity context,String url){
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        bundle.putString("KEY_FRAGMENT_NAME", "com.selmetia.ds.common.widget.photo.SimplePhotosFragment");
        toActivity(context, null, bundle, PhotosSimpleListActivity.class);
    }

    public static void toSimplePhotosFragment(Activity context, int position, List<String> list) {
        Bundle bundle = new Bundle();
        // The ArrayList cast requires the caller's list to be an ArrayList; any other List type
        // throws ClassCastException.
        bundle.putSerializable("list", (ArrayList) list);
        bundle.putInt("position", position);
        bundle.putString("KEY_FRAGMENT_NAME", "com.selmetia.ds.common.widget.photo.SimplePhotosFragment");
        toActivity(context, null, bundle, PhotosSimpleListActivity.class);
    }

    /**
     * Same host activity, but it loads PhotosFragment for Photos beans instead of plain url
     * strings, with the same ArrayList cast.
     */
    public static void toSimplePhotosFragmentByListBean(Activity context, int position, List<? extends Photos> list) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (ArrayList) list);
        bundle.putInt("position", position);
        bundle.putString("KEY_FRAGMENT_NAME", "com.selmetia.ds.common.widget.photo.PhotosFragment");
        toActivity(context, null, bundle, PhotosSimpleListActivity.class);
    }

    /**
     * Opens DsrBaseActivity with WebFragment and a fixed page url and title.
     */
    public static void toTestFragment(Activity context){
        Bundle bundle = new Bundle();
        bundle.putString("KEY_FRAGMENT_NAME", "com.selmetia.ds.common.base.WebFragment");
        bundle.putString("url","https://www.baidu.com/");
        bundle.putString("title","百度");

        toActivity(context, null, bundle, DsrBaseActivity.class);
    }


}
