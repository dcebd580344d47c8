/*
 * Shows a test title bar built with TitleConfig, with a left icon, centre text, right text and a
 * second right icon, where each click shows a long toast naming the button and the right text also
 * opens the shopping cart fragment.
 */
package com.selmetia.ds.common.test;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseFragment;
import com.selmetia.ds.common.widget.title.CstTobarClickListner;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.order.shopcart.ShopCartFragment;

public class TestTitleFragment extends DsrBaseFragment implements View.OnClickListener {

    TextView mTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_title;
    }

    @Override
    protected void bindDataAndLisntner() {
        mTextView = (TextView) findViewById(R.id.textview);
        // This button uses its own anonymous listener, not the fragment's onClick.
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        });

    }

    private void load() {
    }

    @Override
    public void onClick(View v) {

    }

    public void showToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected TitleConfig getTitleConfig() {

        LayoutInflater.from(mActivity).inflate(R.layout.test_coustom_view, null);
        return TitleConfig.build()
                .leftImage(R.drawable.app_icon)
                .centerText("测试")
                .rightText("确定")
                .right2Image(R.drawable.app_icon)
                .click(new CstTobarClickListner() {
                    @Override
                    public void leftClick() {
                        // Each override calls super first, keeping the listener base class's
                        // default behaviour, then shows its toast.
                        super.leftClick();
                        showToast("leftClick");
                    }

                    @Override
                    public void centerClick() {
                        super.centerClick();
                        showToast("centerClick");
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        showToast("rightClick");
                        // After queuing the toast, the right text also opens ShopCartFragment
                        // through startFragment.
                        startFragment(ShopCartFragment.class);
                    }

                    @Override
                    public void right2Click() {
                        super.right2Click();
                        showToast("right2Click");
                    }
                });
    }
}
