/*
 * Binds a list of CountryCode entries to the country_code_item layout for the shared recycler
 * adapter and passes row clicks to an OnClickCountryCode callback.
 */
package com.selmetia.ds.manage.passport.login;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.country.CountryCode;

import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class CountryCodeViewModel extends BaseCommonViewModel<CountryCode> {

    public interface OnClickCountryCode {
        void onClickItem(int position,CountryCode countryCode);
    }

    private OnClickCountryCode onClickCountryCode;

    /**
     * The callback may be null, and clicks are then ignored.
     */
    public CountryCodeViewModel(List<CountryCode> list, OnClickCountryCode onClickCountryCode) {
        super(list);
        this.onClickCountryCode = onClickCountryCode;
    }

    /**
     * Forwards the clicked position and entry unchanged; LoginFragment uses them to copy the code
     * into its fields and close the list.
     */
    @Override
    public void onClick(int position, CountryCode countryCode) {
        if (onClickCountryCode != null)
            onClickCountryCode.onClickItem(position,countryCode);
    }

    @Override
    public int getVariable(CountryCode countryCode, int position) {
        // data-binding variable id of the item layout
        return 32;
    }

    @Override
    public int getDefaultCount() {
        return 3;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.country_code_item;
    }
}
