/*
 * A product search screen built on BaseProductListFragment. The title bar holds a search box and a
 * search text button, and the list pages through searchSpu using the stored keyWords and the
 * cursor nt. No load runs on open. A search starts from the button or the keyboard's search
 * action, and only when the box text differs from the last searched keywords. Emptying the box
 * resets keyWords and clears the list. The fragment also serves as the view model's action
 * listener and its keyword source for highlighting.
 */
package com.selmetia.ds.category.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.category.content.BaseProductListFragment;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.common.widget.search.CstSearchLayout;
import com.selmetia.ds.common.widget.title.TitleConfig;

import io.reactivex.Flowable;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.utils.SoftInputUtils;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.toast.Toast;

@Path(value = "spuSearch")
public class CategorySearchFragment extends BaseProductListFragment implements TextWatcher, TextView.OnEditorActionListener, CategorySearchViewModel.OnKeyWordsListener {
    /**
     * This is the last searched term, not the live box text. It starts empty, so refreshing is
     * refused until a search has run.
     */
    private String keyWords = "";
    private CstSearchLayout searchLayout;

    @Override
    protected String getPageName() {
        return "搜索页";
    }

    @Override
    public boolean isNeedDefaultLoad() {
        // No default load is requested; the first load comes from rightClick.
        return false;
    }

    @Override
    public void onRefresh() {
        // With no keywords, pull-to-refresh stops the spinner and shows the "please enter" toast
        // instead of reloading.
        if(!TextUtils.isEmpty(keyWords)){
            super.onRefresh();
        }else{
            setRefreshing(false);
            Toast.show(R.drawable.app_toast_failure, com.selmetia.ds.common.itn.Itn.getStringById(R.string.pls_input_search_spu));
        }
    }

    @Override
    protected TitleConfig getTitleConfig() {
        // The search box is created here and kept in searchLayout, so rightClick relies on this
        // method having run first.
        searchLayout =(CstSearchLayout) LayoutInflater.from(getContext()).inflate(R.layout.spu_search_layout,null);
        searchLayout.addTextChangedListener(this);
        searchLayout.setOnEditorActionListener(this);
        // Fixed width and height from dimension resources, centered vertically in the title bar.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.q780),
                getResources().getDimensionPixelSize(R.dimen.q110));
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        return TitleConfig.build()
                .leftImage(R.drawable.app_back_default)
                .centerCoustomView(searchLayout,lp)
                .rightText(Itn.getStringById(R.string.search)).create();
    }

    @Override
    public void rightClick() {
        super.rightClick();
        SoftInputUtils.closedSoftInput(getActivity());
        String newKeyWords = searchLayout.getText();
        // If the box text matches the stored keywords by NoNullUtils.isEquleWithTrim, nothing
        // reloads. If the stored keywords are empty, the prompt toast appears.
        if (NoNullUtils.isEquleWithTrim(newKeyWords, keyWords)) {
            if(TextUtils.isEmpty(keyWords)){
                Toast.show(R.drawable.app_toast_failure, com.selmetia.ds.common.itn.Itn.getStringById(R.string.pls_input_search_spu));
            }
            return;
        }
        // The text is stored exactly as typed, without trimming, and is passed to searchSpu in
        // that form.
        keyWords = newKeyWords;
        // The old results are cleared before the loading view shows and the first page is
        // requested.
        onCleanData();
        showLoadingView();
        onLoad(true);
        EventUtils.clickSearch();
    }

    @Override
    protected BaseCommonViewModel<ProductCategory> getViewModel() {
        // Sets the inherited mCategoryListViewModel field and registers this fragment as the
        // keyword source for highlighting.
        return mCategoryListViewModel = new CategorySearchViewModel(this).setOnKeyWordsListener(this);
    }

    @Override
    protected Flowable<Data<ListData<ProductCategory>>> getFlowable(String nt, String pt) {
        // Only nt drives paging here; pt is not used by the search request.
        return RetrofitClient.getProductApi().searchSpu(keyWords, nt);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Deleting all text drops the keywords and clears the list, so a later refresh shows the
        // toast rather than repeating the old search.
        if (TextUtils.isEmpty(s)) {
            keyWords = "";
            onCleanData();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            rightClick();
        }
        // Returning false leaves the editor's default handling of the action in place.
        return false;
    }

    @Override
    public String getKeyWords() {
        return keyWords;
    }
}
