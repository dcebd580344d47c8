/*
 * Pager adapter for Photos items that takes each page's URL from getImgUrl. getCurrentImgUrl
 * returns null for a position outside the list or for a null item, and LoadUtils then reports that
 * page as a failed load.
 */
package com.selmetia.ds.common.widget.photo;

import android.content.Context;

import java.util.List;

public class PhotosAdapter<T extends Photos> extends PhotosBasePagerAdapter<T> {

    public PhotosAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected String getCurrentImgUrl(int currentPosition) {
        if (list != null && list.size() > currentPosition && currentPosition > -1) {
            Photos photos = list.get(currentPosition);
            if (photos != null) {
                return photos.getImgUrl();
            }
        }
        return null;
    }

}
