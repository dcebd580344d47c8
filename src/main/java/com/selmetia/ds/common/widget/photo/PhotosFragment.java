/*
 * Viewer fragment for Photos items that uses PhotosAdapter for its pages and keeps the host
 * activity's counter title in step with the selected page. Left, up and down gestures do nothing,
 * and isGuest, isDoubleZoom and isScale all return true.
 */
package com.selmetia.ds.common.widget.photo;

import android.os.Bundle;

public class PhotosFragment<T extends Photos> extends PhotosBaseFragment<T> {

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void bindDataAndLisntner() {
    }

    @Override
    protected void onPageSelected(int position) {
        // Only a PhotosBaseActivity host has a title to update; for example, page 0 of 5 shows
        // 1/5.
        if (getActivity() != null && getActivity() instanceof PhotosBaseActivity) {
            ((PhotosBaseActivity) getActivity()).setCenterTitle(position + 1 + "/" + size);
        }
    }

    @Override
    protected String getCurrentImgUrl(int currentPosition) {
        if (currentPosition > -1 && list != null && list.size() > currentPosition) {
            Photos photos = list.get(currentPosition);
            if (photos != null) {
                return photos.getImgUrl();
            }
        }
        return null;
    }

    @Override
    protected PhotosBasePagerAdapter getAdapter() {
        // Passes the fragment's own list, so later in-place fills reach the adapter.
        return new PhotosAdapter(getActivity(), list);
    }

    @Override
    public void onLeft() {
    }

    @Override
    public void onUp() {

    }

    @Override
    public void onDown() {
    }

    @Override
    public boolean isGuest() {
        return true;
    }

    @Override
    public boolean isDoubleZoom() {
        return true;
    }

    @Override
    public boolean isScale() {
        return true;
    }

}
