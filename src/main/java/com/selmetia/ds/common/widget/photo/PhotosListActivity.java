/*
 * Viewer screen registered under the photoList route path that shows PhotosListFragment. It passes
 * the intent extras on as the fragment's arguments, so the fragment receives list and position.
 */
package com.selmetia.ds.common.widget.photo;

import android.support.v4.app.Fragment;

import tech.dalbero.sh.base.BaseFragment;
import tech.dalbero.sh.router.Path;

@Path("photoList")
public class PhotosListActivity extends PhotosBaseActivity<Photos> {
    @Override
    protected BaseFragment getFirstFragment() {
        return (BaseFragment) Fragment.instantiate(getApplicationContext(), PhotosListFragment.class.getName(), getIntent().getExtras());
    }
}
