/*
 * Pager adapter that serves image URLs straight from its string list.
 */
package com.selmetia.ds.common.widget.photo;

import android.content.Context;

import java.util.List;

public class PhotosSimpleListAdapter extends PhotosBasePagerAdapter<String> {

    public PhotosSimpleListAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected String getCurrentImgUrl(int postion) {
        // Out-of-range positions give null instead of throwing: with one URL, position 0 gives it
        // and 1 or -1 give null.
        return list != null && list.size() > postion && postion > -1 ? list.get(postion) : null;
    }
}
