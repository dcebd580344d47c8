/*
 * Viewer fragment for Photos items that builds its pager adapter inline, reading each page's URL
 * through the adapter's own getItem. Otherwise it behaves like PhotosFragment, except that the
 * counter never shows a total of zero.
 */
package com.selmetia.ds.common.widget.photo;

import android.os.Bundle;

public class PhotosListFragment extends PhotosBaseFragment<Photos> {

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void bindDataAndLisntner() {

    }

    @Override
    protected PhotosBasePagerAdapter getAdapter() {
        return new PhotosBasePagerAdapter<Photos>(getActivity(), list) {

            @Override
            protected String getCurrentImgUrl(int position) {
                Photos t = getItem(position);
                return t.getImgUrl() != null ? t.getImgUrl() : null;
            }
        };
    }
    

    @Override
    protected void onPageSelected(int position) {
        if (getActivity() != null && getActivity() instanceof PhotosBaseActivity) {
            // A size of zero is raised to 1, so the title reads 1/1 instead of 1/0.
            if (size == 0) {
                size = 1;
            }
            ((PhotosBaseActivity) getActivity()).setCenterTitle(position + 1 + "/" + size);
        }
    }

    @Override
    protected String getCurrentImgUrl(int currentPosition) {
        if (currentPosition > -1 && list != null && list.size() > currentPosition) {
            Photos media = list.get(currentPosition);
            if (media != null) {
                return media.getImgUrl();
            }
        }
        return null;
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
