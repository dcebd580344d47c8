/*
 * Shows device images in a three-column grid and returns the tapped image's file path to the
 * caller under "title". The first load lists the 60 newest images and, when any are found, builds
 * a recent-photos album. The left title button opens AlbumListFragment with that album, and the
 * folder chosen there comes back under request code 9 to rename the title and reload the grid with
 * that folder's images. Each load queries the media store on an IO thread and updates the views on
 * the main thread.
 */
package com.selmetia.ds.main.photo;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.LayoutCommonListBinding;
import com.selmetia.ds.databinding.ModelImagePhotoBinding;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.LoadImgUtils;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;

@Path("singlePhoto")
public class PhotoListFragment extends DsrDbFragment<LayoutCommonListBinding> {

    /**
     * Shared by the grid layout manager, the spacing decoration and the model's span count, so all
     * three stay in step.
     */
    private static final int COLUMN_NUM = 3;
    /**
     * Spacing in pixels, since item offsets are raw pixel values.
     */
    private static final int divederLength = 15;
    private ImagePhotoModel imagePhotoModel;
    /**
     * Built only from a load without a bucket id; a later folder load leaves it as it was, so the
     * recent-photos entry is still offered next time.
     */
    private Album lastAlbum;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_list;
    }

    @Override
    protected void bindDataAndLisntner() {
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, COLUMN_NUM));
        mDataBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                super.getItemOffsets(outRect, itemPosition, parent);
                // Positions 0, 3, 6 and so on start a row and get a left gap; every item gets a
                // right and bottom gap, so with 3 columns each row has gaps before, between and
                // after its items.
                if (itemPosition % COLUMN_NUM == 0) {
                    outRect.left = divederLength;
                }
                outRect.right = divederLength;
                outRect.bottom = divederLength;
            }
        });
        mDataBinding.recyclerView.setAdapter(new CommonRecyclerViewAdapter(mActivity, imagePhotoModel = new ImagePhotoModel()));

        // A null bucket id selects the newest-60 query.
        updateAlbum(null);
    }

    private void updateAlbum(final String bucketId) {
        Flowable.create(new FlowableOnSubscribe<List<ImagePhoto>>() {
            @Override
            public void subscribe(FlowableEmitter<List<ImagePhoto>> e) throws Exception {
                e.onNext(quaryPhoto(bucketId));
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<List<ImagePhoto>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showLoadingView();
                    }

                    @Override
                    public void onNext(List<ImagePhoto> imagePhotos) {
                        // When there are no images, the model keeps whatever list it already had
                        // and only the empty view is shown.
                        if (imagePhotos == null || imagePhotos.size() == 0) {
                            showEmptyView();//show empty
                        } else {
                            showSuccessView();//show content
                            imagePhotoModel.setList(imagePhotos);
                            // Because results are newest first, the first photo becomes the
                            // album's icon and the count is the list size, at most 60; no id is
                            // set on this album.
                            if (TextUtils.isEmpty(bucketId)) {
                                lastAlbum = new Album();
                                lastAlbum.setName(Itn.getStringById(R.string.last_photos));
                                lastAlbum.setCount(imagePhotos.size());
                                lastAlbum.setIcon(imagePhotos.get(0).getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        showEmptyView();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private List<ImagePhoto> quaryPhoto(String bucketId) {
        List<ImagePhoto> list = new ArrayList<>();
        ContentResolver contentResolver = mActivity.getContentResolver();
        Uri ext_uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The third column is a correlated subquery on the thumbnails table, read back by its
        // alias; it is null for an image with no thumbnail row.
        String[] projection = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID,
                "(SELECT _data FROM thumbnails WHERE thumbnails.image_id = images._id) AS thumbnail",
        };
        Cursor cursor;
        if (TextUtils.isEmpty(bucketId)) {
            cursor = quaryPhotoLast60(contentResolver, ext_uri, projection);
        } else {
            cursor = quaryPhotoByBucketId(contentResolver, ext_uri, projection, bucketId);
        }
        // A null cursor yields an empty list, which onNext shows as the empty view.
        if (null != cursor) {
            while (cursor.moveToNext()) {
                String data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                String thumb = cursor.getString(cursor.getColumnIndex("thumbnail"));
                Log.d("devlog", thumb + "");
                ImagePhoto imagePhoto = new ImagePhoto(data, thumb);
                list.add(imagePhoto);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return list;
    }

    //默认显示最近60张图
    private Cursor quaryPhotoLast60(ContentResolver contentResolver, Uri ext_uri, String[] projection) {
        // The sort order carries the limit clause, which the provider appends after ORDER BY, so
        // only the newest 60 rows by date added are returned.
        String where = MediaStore.Images.Media.MIME_TYPE + " != ?";
        return MediaStore.Images.Media.query(contentResolver, ext_uri, projection, where,
                new String[]{""},
                MediaStore.Images.Media.DATE_ADDED + " desc limit 60 offset 0");
    }

    private Cursor quaryPhotoByBucketId(ContentResolver contentResolver, Uri ext_uri, String[] projection, String bucketId) {
        // The bucket id fills the first placeholder; this query has no limit, so a folder shows
        // all its images, newest first.
        String where = MediaStore.Images.Media.BUCKET_ID + " = ? and " + MediaStore.Images.Media.MIME_TYPE + " != ?";
        return MediaStore.Images.Media.query(contentResolver, ext_uri, projection, where,
                new String[]{bucketId, ""},
                MediaStore.Images.Media.DATE_ADDED + " desc");
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build()
                .leftText(R.string.album)
                .centerText(R.string.last_photos)
                .rightText(R.string.cancel)
                .create();
    }

    @Override
    public void leftClick() {
        Bundle bundle = new Bundle();
        // Without a recent-photos album, the album list shows only the queried folders.
        if (lastAlbum != null) {
            bundle.putParcelable("parcelable", lastAlbum);
        }
        // Request code 9 must match the check in onFragmentForResult.
        startFragmentForResult(AlbumListFragment.class, bundle, 9);
    }

    @Override
    public void rightClick() {
        super.rightClick();
        finish();
    }


    @Override
    public void onFragmentForResult(int requestCode, int resultCode, Bundle data) {
        // The chosen album's name becomes the title and its id drives the reload; a folder album's
        // id is its bucket id.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 9) {
            Album album = data.getParcelable("parcelable");
            if (null != mTitleConfig) {
                mTitleConfig.updateCenterText(album.getName());
            }
            updateAlbum(album.getId());
        }
    }

    private class ImagePhotoModel extends BaseCommonViewModel<ImagePhoto> {

        // data binding variable id of the item layout
        @Override
        public int getVariable(ImagePhoto imagePhoto, int position) {
            return 43;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.model_image_photo;
        }

        @Override
        public int getDefaultCount() {
            return 1;
        }

        /**
         * Reports COLUMN_NUM to the shared adapter, matching the grid's column count.
         */
        @Override
        public int getSpanCount() {
            return COLUMN_NUM;
        }

        @Override
        protected void initView(@NonNull ViewDataBinding binding, @NonNull ImagePhoto imagePhoto, int position) {
            super.initView(binding, imagePhoto, position);
            // The thumbnail path is preferred; when the subquery gave none, the full image path is
            // loaded, with app_default as the placeholder.
            String s = TextUtils.isEmpty(imagePhoto.getThumb()) ? imagePhoto.getData() : imagePhoto.getThumb();
            ModelImagePhotoBinding photoBinding = (ModelImagePhotoBinding) binding;
            LoadImgUtils.loadImg(photoBinding.iamge, s, R.drawable.app_default);
        }

        @Override
        public void onClick(int position, ImagePhoto imagePhoto) {
            super.onClick(position, imagePhoto);
            Bundle bundle = new Bundle();
            // The key is "title" but the value is the image's full file path; this fragment then
            // finishes.
            bundle.putString("title",imagePhoto.getData());
            setResultData(bundle);
            finish();
        }
    }
}
