/*
 * Shows one video view full screen. onCreate loads the parcelable extra "videoBean" into the view,
 * switches the view to full-screen mode, resumes it and registers its receiver. The back control
 * goes through superOnBackPressed, which sets RESULT_OK for the launching screen. Lifecycle calls
 * pass on to the view: onPause pauses it, finish finishes it after the activity's own finish, and
 * onDestroy unregisters the receiver registered in onCreate.
 */
package com.selmetia.ds.common.widget.video;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;

import com.selmetia.ds.R;
import com.selmetia.ds.databinding.FullScreenVideoFragmentBinding;

import tech.dalbero.sh.base.BaseActivity;
import tech.dalbero.sh.base.BaseFragment;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.widget.media.IVideoBean;

public class FullScreenVideoActivity extends BaseActivity {
    private FullScreenVideoFragmentBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content view is set, so it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.full_screen_video_fragment);
        binding.fullScreenVideo.setVideo((IVideoBean) getIntent().getParcelableExtra("videoBean"));
        binding.fullScreenVideo.fullScrren();
        binding.fullScreenVideo.onResume();
        binding.fullScreenVideo.registerReceiver();
        NoNullUtils.setOnClickListener(binding.fullScreenVideo.findViewById(R.id.back), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                superOnBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.fullScreenVideo.unregisterReceiver();
    }

    @Override
    protected BaseFragment getFirstFragment() {
        // There is no first fragment; the layout is bound directly in onCreate.
        return null;
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.fullScreenVideo.onPause();
    }

    @Override
    public void finish() {
        super.finish();
        binding.fullScreenVideo.finish();
    }

    @Override
    public void superOnBackPressed() {
        setResult(RESULT_OK);
        super.superOnBackPressed();
    }
}
