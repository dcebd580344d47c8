/*
 * Hosts the main tab fragment for the "mainPage" route and steers it from incoming intents.
 * getFirstFragment builds a fresh MainFragment and passes it the previous fragment's tab index in
 * its arguments, so a rebuilt screen keeps the selected tab. onNewIntent rebuilds, finishes or
 * switches tab depending on the intent's extras and flags.
 */
package com.selmetia.ds.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.selmetia.ds.common.base.DsrBaseActivity;

import tech.dalbero.sh.base.BaseFragment;
import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.NumberUtils;

@Path("mainPage")
public class MainActivity extends DsrBaseActivity {

    private MainFragment mMainFragment;

    @Override
    protected BaseFragment getFirstFragment() {
        // Stays -1 when no fragment exists yet; MainFragment.onCreate clamps negative values to
        // tab 0.
        int index = -1;
        if (mMainFragment != null) {
            index = mMainFragment.getCurrentIndex();
        }
        mMainFragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        mMainFragment.setArguments(bundle);
        return mMainFragment;
    }

    @Override
    protected boolean isExitImmediate() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The "boolean" extra drops the current fragment before reload, so a later
        // getFirstFragment starts from index -1, meaning tab 0, instead of the old tab.
        if (intent != null && intent.getBooleanExtra("boolean", false)) {
            mMainFragment = null;
            reload();
        } else {
            super.onNewIntent(intent);
            // Finishes only when the "other" extra is true and FLAG_ACTIVITY_CLEAR_TOP is also set
            // on the intent.
            if (intent != null && intent.getBooleanExtra("other", false)
                    && (Intent.FLAG_ACTIVITY_CLEAR_TOP & intent.getFlags()) != 0) {
                finish();
            } else if (intent != null) {
                String position = intent.getStringExtra("position");
                // The position arrives as a string extra, e.g. "2" selects tab 2, while empty or
                // non-numeric text is ignored.
                if (!TextUtils.isEmpty(position) && NumberUtils.isInt(position)) {
                    int _position = Integer.valueOf(position);
                    // Out-of-range positions and the tab already shown are skipped, so the
                    // fragment is only asked to switch on a real change.
                    if (_position > -1 && _position < MainPresenter.TAB_NUM && mMainFragment != null
                            && _position != mMainFragment.getCurrentIndex()) {
                        mMainFragment.onShowChildFragment(_position);
                    }
                }
            }
        }
    }

}
