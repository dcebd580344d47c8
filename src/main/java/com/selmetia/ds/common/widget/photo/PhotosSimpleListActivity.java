/*
 * Opens an image viewer screen whose first fragment is a SimplePhotosFragment.
 */
package com.selmetia.ds.common.widget.photo;

import android.support.v4.app.Fragment;

import com.selmetia.ds.common.env.IKey;

import tech.dalbero.sh.base.BaseFragment;
import tech.dalbero.sh.router.Path;

@Path("imageReader")
public class PhotosSimpleListActivity extends PhotosBaseActivity implements IKey {
    @Override
    protected BaseFragment getFirstFragment() {
        // The fragment is built with the launching intent's extras as its arguments, so whatever
        // the caller put in the intent reaches it.
        return (BaseFragment) Fragment.instantiate(
                getApplicationContext(), SimplePhotosFragment.class.getName(), getIntent().getExtras());
    }
}
