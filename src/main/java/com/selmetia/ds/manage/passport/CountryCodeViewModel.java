/*
 * Supplies the country code list and item layout to a common RecyclerView adapter and forwards
 * each item click to an OnClickCountryCode listener, which BindPhoneFragment implements.
 */
package com.selmetia.ds.manage.passport;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.country.CountryCode;

import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class CountryCodeViewModel extends BaseCommonViewModel<CountryCode> {
    private OnClickCountryCode onClickCountryCode;

    public CountryCodeViewModel(List<CountryCode> list, OnClickCountryCode onClickCountryCode) {
        super(list);
        this.onClickCountryCode = onClickCountryCode;
    }

    @Override
    public void onClick(int position, CountryCode countryCode) {
        // With a null listener, clicks do nothing.
        if (onClickCountryCode!=null){
            onClickCountryCode.onClickItem(position, countryCode);
        }
    }

    @Override
    public int getVariable(CountryCode orignT, int position) {
        // Returns the same binding variable id for every item, whatever the item or position.
        return 30;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.country_code_item;
    }

    @Override
    public int getDefaultCount() {
        return 3;
    }

    public interface OnClickCountryCode{
        void onClickItem(int position, CountryCode countryCode);
    }
}
