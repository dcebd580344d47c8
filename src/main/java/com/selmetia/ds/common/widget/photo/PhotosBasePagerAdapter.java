/*
 * Pager adapter that builds one page per list item from big_img_layout, which holds a PhotoView
 * and a PhotosLoadView. Each page is tagged with its position, gets the shared touch listener, and
 * starts loading its URL through LoadUtils. The load result then toggles the load view, and its
 * reload action retries the same URL. Subclasses only supply the URL for a position, and a list
 * shared with the fragment shows changes made there after notifyDataSetChanged.
 */
package com.selmetia.ds.common.widget.photo;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.utils.LoadImgUtils;
import tech.dalbero.sh.widget.photos.PhotoView;
import tech.dalbero.sh.widget.photos.PhotoViewAttacherTouchListener;

public abstract class PhotosBasePagerAdapter<T> extends PagerAdapter {
    private PhotoViewAttacherTouchListener mTouchListener;
    protected Context context;
    protected List<T> list;
    private OnReloadImgListener onReloadImgListener;
    protected List<Boolean> successList;

    public PhotosBasePagerAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
        successList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with no parent; the view is added to the container by hand below.
        View view = LayoutInflater.from(context).inflate(R.layout.big_img_layout, null);
        if (view != null) {
            final String url = getCurrentImgUrl(position);
            final PhotoView img = (PhotoView) view.findViewById(R.id.big_img_photoview);
            final PhotosLoadView loadView = (PhotosLoadView) view.findViewById(R.id.big_img_loadview);
            // The position tag lets the fragment's onSaveImg find this page with findViewWithTag.
            view.setTag(position);
            container.addView(view);
            if (img != null) {
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                img.setPhotoViewAttacherTouchLListener(mTouchListener);
                img.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                onLoad(img, loadView, url);
                setOnReloadListener(loadView, new OnReloadImgListener() {
                    @Override
                    public void onReload() {
                        // With no URL the outside reload listener is told first; the load is
                        // retried in every case.
                        if (url == null && onReloadImgListener != null) {
                            onReloadImgListener.onReload();
                        }
                        onLoad(img, loadView, url);
                    }
                });
            }
        } else {
            view = container;
        }
        return view;
    }

    private void onLoad(PhotoView img, final PhotosLoadView loadView, String url) {
        loadImage(img, url, new OnLoadImageListener() {
            @Override
            public void loadResult(boolean isSucess) {
                // Success hides both the progress and reload parts, and failure shows the reload
                // action.
                if (isSucess) {
                    setLoadView(loadView, false, false);
                } else {
                    setLoadView(loadView, false, true);
                }
            }
        });
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged drop each page the pager holds and build it
        // again, so removals and new lists show up.
        return POSITION_NONE;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    protected abstract String getCurrentImgUrl(int position);

    public void setTouchListener(PhotoViewAttacherTouchListener mTouchListener) {
        this.mTouchListener = mTouchListener;
    }

    protected void setText(TextView textView, String text) {
        if (textView != null && !TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    protected void setLoadView(PhotosLoadView loadView, boolean isProgressbar, boolean isReload) {
        if (loadView != null) {
            loadView.setVisible(isProgressbar, isReload);
        }
    }

    protected void setOnReloadListener(PhotosLoadView loadView, OnReloadImgListener onReloadListener) {
        if (loadView != null) {
            loadView.setOnReLoadImgListener(onReloadListener);
        }
    }

    protected void loadImage(PhotoView img, String url, OnLoadImageListener onLoadImagListener) {
        // The URL first passes through LoadImgUtils.getNewUrl together with the q640 dimension
        // before loading.
        LoadUtils.loadImage(img, LoadImgUtils.getNewUrl(url, Itn.getDimensionPixelOffset(R.dimen.q640)), onLoadImagListener);
    }

    protected T getItem(int position) {
        // Returns null for positions outside the list instead of throwing.
        return position > -1 && list != null && list.size() > position ? list.get(position) : null;
    }

    public void setOnReloadImgListener(OnReloadImgListener onReloadImgListener) {
        this.onReloadImgListener = onReloadImgListener;
    }
}
