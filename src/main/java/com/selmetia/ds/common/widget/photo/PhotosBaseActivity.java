/*
 * Hosts the photo viewer screen. It reads the list and the start position from the launching
 * intent, shows a page counter title such as 3/10, and forwards taps on the save button to the
 * current PhotosBaseFragment. Subclasses supply the fragment, which updates the title through
 * setCenterTitle as pages change.
 */
package com.selmetia.ds.common.widget.photo;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.env.IKey;

import java.util.List;

import tech.dalbero.sh.utils.NoNullUtils;

/**
 * 图片浏览界面
 */
public abstract class PhotosBaseActivity<T> extends DsrBaseActivity implements IKey, View.OnClickListener {

    protected List<T> list;

    protected Bundle bundle;

    protected int defaultPosition;

    private TextView title;

    protected PhotosBaseFragment<T> fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate and init, because init builds the counter title
        // from list and defaultPosition.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            list = (List<T>) bundle.getSerializable("list");
        }
        defaultPosition = getIntent().getIntExtra("position", 0);
        super.onCreate(savedInstanceState);
        // The layout must be set before init, whose findViewById calls look up the title and save
        // button in it.
        setContentView(getLayoutId());
        init();
    }

    @Override
    @LayoutRes
    protected int getLayoutId() {
        return R.layout.photos_activity;
    }

    protected void init() {
        title = (TextView) findViewById(R.id.photo_num);
        int size = 0;
        String num = "";
        if (list != null && (size = list.size()) > 0) {
            // Shows the position counting from one: defaultPosition 2 in a list of 10 gives 3/10.
            // An empty or missing list leaves the title blank.
            num = defaultPosition + 1 + "/" + size;
        }
        setCenterTitle(num);
        NoNullUtils.setOnClickListener(findViewById(R.id.photos_save), this);
        NoNullUtils.setOnClickListener(findViewById(R.id.bottom), null);
    }

    public void setCenterTitle(String text) {
        NoNullUtils.setText(title, text);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.photos_save) {
            // The current fragment is looked up once and cached, and later clicks reuse it.
            if (fragment == null) {
                fragment = (PhotosBaseFragment<T>) getCurrentFragment();
            }
            if (fragment != null) {
                fragment.onSaveImg();
            }
        }
    }
}
