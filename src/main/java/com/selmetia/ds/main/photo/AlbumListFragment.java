/*
 * Lists the device's image folders, each with a cover image path and an image count, for the user
 * to pick one. An album passed in the arguments under "parcelable" is added first; the folder
 * query then runs on an IO thread and its results are appended on the main thread. Tapping a row
 * returns that album under the same key and closes this fragment, while the cancel button finishes
 * the hosting activity.
 */
package com.selmetia.ds.main.photo;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.LayoutCommonListBinding;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.comrcyview.RecyclerViewDivider;

public class AlbumListFragment extends DsrDbFragment<LayoutCommonListBinding> {
    private AlbumModel mAlbumModel;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_list;
    }

    @Override
    protected void bindDataAndLisntner() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mDataBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(mActivity));
        // The model is created inline here because the argument block below adds to it straight
        // away.
        mDataBinding.recyclerView.setAdapter(new CommonRecyclerViewAdapter(mActivity, mAlbumModel = new AlbumModel()));

        if (getArguments() != null) {
            Album album = getArguments().getParcelable("parcelable");
            // Added synchronously, so it precedes the query results that reach addList later.
            if (album != null) {
                mAlbumModel.addItem(album);
            }
        }

        // A single list is emitted and the stream then completes, so the buffer strategy never
        // holds more than one item.
        Flowable.create(new FlowableOnSubscribe<List<Album>>() {
            @Override
            public void subscribe(FlowableEmitter<List<Album>> e) throws Exception {
                e.onNext(quaryAlbum());
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<List<Album>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showLoadingView();
                    }

                    @Override
                    public void onNext(List<Album> alba) {
                        // An empty folder list still switches to the success view; only an error
                        // thrown by the query reaches onError and the empty view.
                        showSuccessView();
                        mAlbumModel.addList(alba);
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

    private List<Album> quaryAlbum() {
        List<Album> list = new ArrayList<>();
        // With the group by added to the selection, each row is one folder; _ID, DISPLAY_NAME and
        // DATA then hold values from one image of that folder, and DATA becomes the cover icon.
        String[] projection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                "count(" + MediaStore.Images.Media._ID + ")",
        };

        // closes the selection early to append a group by clause; the trailing "--(" comments out the provider's closing parenthesis
        String selection = MediaStore.Images.Media.MIME_TYPE + " != ?" + ") group by " + MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " --(";

        ContentResolver cr = mActivity.getContentResolver();
        Cursor cursor = cr.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                new String[]{""},
                "");

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String folderId = (cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)));
                String folder = (cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // Read by position because the count(_id) column has no plain name; it must stay
                // sixth in the projection.
                int count = cursor.getInt(5);

                Album album = new Album();
                album.setIcon(path);
                album.setCount(count);
                album.setName(folder);
                // The album id is the bucket id, which PhotoListFragment passes back to filter its
                // own query.
                album.setId(folderId);
                list.add(album);

            }
            // The cursor is closed after every row is read; a null cursor yields an empty list.
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return list;
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build()
                .centerText(R.string.select_album)
                .rightText(R.string.cancel)
                .create();
    }

    @Override
    public void rightClick() {
        super.rightClick();
        mActivity.finish();
    }

    private class AlbumModel extends BaseCommonViewModel<Album> {

        // data binding variable id of the item layout
        @Override
        public int getVariable(Album album, int position) {
            return 4;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.model_item_album;
        }

        @Override
        public int getDefaultCount() {
            return 1;
        }

        @Override
        public void onClick(int position, Album album) {
            // The album goes out under "parcelable", the key PhotoListFragment reads for request
            // code 9, and then this fragment finishes.
            super.onClick(position, album);
            Bundle bundle = new Bundle();
            bundle.putParcelable("parcelable", album);
            setResultData(bundle);
            finish();
        }
    }
}
