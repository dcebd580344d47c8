/*
 * Base fragment for a swipeable full-screen image viewer. onCreate builds a ViewPager in code and
 * asks the subclass for a PhotosBasePagerAdapter, which in both subclasses shares this fragment's
 * list. It then fills that list from the arguments and jumps to the start position, and the pager
 * itself serves as the fragment's view. Page changes go to the subclass's onPageSelected, and
 * gestures from each PhotoView come back through the PhotoViewAttacherTouchListener methods.
 * onSaveImg writes the visible page's image to storage after a permission check.
 */
package com.selmetia.ds.common.widget.photo;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selmetia.ds.R;
import com.selmetia.ds.common.env.Constant;
import com.selmetia.ds.common.env.IKey;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.router.JumpUtils;
import com.selmetia.ds.common.utils.BitmapFileUtils;
import com.selmetia.ds.common.utils.rtime.PermissionCallback;
import com.selmetia.ds.common.utils.rtime.RunTimePermissionUtils;
import com.selmetia.ds.common.widget.dialog.WaitDialog;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.base.BaseFragment;
import tech.dalbero.sh.widget.photos.ControlSlipViewPager;
import tech.dalbero.sh.widget.photos.PhotoView;
import tech.dalbero.sh.widget.photos.PhotoViewAttacherTouchListener;
import tech.dalbero.sh.widget.toast.Toast;

public abstract class PhotosBaseFragment<T> extends BaseFragment implements PhotoViewAttacherTouchListener, IKey {

    protected List<T> list;

    protected PhotosBasePagerAdapter pagerAdapter;

    protected ControlSlipViewPager viewPager;

    protected Bundle bundle;

    protected int defaultPosition;

    protected int size;

    /**
     * Prefix removed from a URL before its last path segment is taken as a file name.
     */
    private final String domain = "http://";

    protected WaitDialog waitDialog;


    @Override
    protected int getLayoutId() {
        // Zero because no layout is inflated; initView returns the pager made in onCreate.
        return 0;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return viewPager;
    }

    protected abstract String getCurrentImgUrl(int currentPosition);

    protected abstract PhotosBasePagerAdapter getAdapter();

    protected void onScreenPortait() {

    }

    @Override
    public void onSingleTap() {
        // A single tap on the photo closes the screen.
        JumpUtils.onFinsihActivity(getActivity());
    }

    protected void onScreenLandscape() {

    }

    protected abstract void onPageSelected(int position);

    @Override
    public void onRight() {
        // A gesture to the right closes the screen only from the first page; on other pages it
        // does nothing.
        if (viewPager != null && viewPager.getCurrentItem() == 0) {
            JumpUtils.onFinsihActivity(getActivity());
        }
    }

    /**
     * Fills the list in place with clear and addAll rather than replacing it, because the adapter
     * holds the same list object. A null argument leaves everything unchanged.
     */
    protected void addDateNotifyDataSetChanged(List<T> date) {
        if (date != null && list != null) {
            list.clear();
            list.addAll(date);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        waitDialog = new WaitDialog(getActivity());
        // The list must exist before getAdapter runs, because subclasses hand this reference to
        // the adapter constructor.
        list = new ArrayList();
        viewPager = new ControlSlipViewPager(getActivity());
        pagerAdapter = getAdapter();
        if (pagerAdapter != null) {
            // Registering this fragment as the adapter's touch listener routes gestures from every
            // page back here.
            pagerAdapter.setTouchListener(this);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOnPageChangeListener(onPageChangeListener);
        }
        bundle = getArguments();
        List<T> temp = null;
        if (bundle != null) {
            defaultPosition = bundle.getInt("position");
            temp = (List<T>) bundle.getSerializable("list");
        }
        addDateNotifyDataSetChanged(temp);
        if (temp != null) {
            // size records the count passed in, for the page counter title.
            size = temp.size();
        }
        // The start page and the black background are set only when the position is within range;
        // otherwise the pager stays at page 0.
        if (viewPager != null && pagerAdapter != null && pagerAdapter.getCount() > defaultPosition) {
            viewPager.setBackgroundColor(0xff000000);
            viewPager.setCurrentItem(defaultPosition);
        }
    }

    protected void notifyDataSetChanged() {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public T getItem(int position) {
        return list != null && position > -1 && list.size() > position ? list.get(position) : null;
    }

    public void removeItem(int position) {
        if (list != null && position > -1 && list.size() > position) {
            // The adapter's getItemPosition returns POSITION_NONE, so this refresh rebuilds the
            // held pages and the removed one disappears.
            list.remove(position);
            notifyDataSetChanged();
        }
    }

    public void onSaveImg() {
        if (viewPager != null) {
            final int currentPosition = viewPager.getCurrentItem();
            // Pages are tagged with their position in the adapter's instantiateItem, which is how
            // the visible page's view is found here.
            View view = viewPager.findViewWithTag(currentPosition);
            if (view != null && view instanceof RelativeLayout) {
                RelativeLayout layout = (RelativeLayout) view;
                int count = layout.getChildCount();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        View v = (View) layout.getChildAt(i);
                        if (v != null && v instanceof PhotoView) {
                            PhotoView img = (PhotoView) v;
                            final Drawable drawable = img.getDrawable();
                            // No drawable yet means nothing is shown to save, so the img_loading
                            // message appears instead.
                            if (drawable == null) {
                                Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.img_loading));
                            } else {
                                // Saving waits for the storage permission; a denial does nothing.
                                RunTimePermissionUtils.onStorage(getActivity(), new PermissionCallback() {
                                    @Override
                                    public void onPermissionSucess() {
                                        // The file name comes from the current page's URL through
                                        // getImageName.
                                        if (BitmapFileUtils.onSave(drawable, getImageName(getCurrentImgUrl(currentPosition)))) {
                                            Toast.show(Itn.getStringById(R.string.img_save_sucess) + Constant.IMAGE_PATH);
                                        } else {
                                            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.img_save_failured));
                                        }
                                    }

                                    @Override
                                    public void onPermissionFailure() {
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }
    }


    private String getImageName(String imageUrl) {
        String name = null;
        if (!TextUtils.isEmpty(imageUrl)) {
            name = imageUrl.replace(domain, "");
            String[] strings = name.split("/");
            if (strings != null && strings.length > 0) {
                name = strings[strings.length - 1];
            }
        } else {
            name = System.currentTimeMillis() + ".jpg";
        }
        return name;
    }

    /**
     * Field initializers run during construction, so this listener already exists when onCreate
     * registers it.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            PhotosBaseFragment.this.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
