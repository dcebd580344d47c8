/*
 * Binds the single delivery-address row of an order together with its real-name details. initView
 * wires the address area to open the address list, and wires the name-auth area back to this
 * model's onClick(View). That handler either prompts the user to pick an address or opens a bottom
 * popup for entering name details. The popup's result is accepted only when the entered name
 * matches the address contact name; setNameAuth then stores it, sets needAuth and rebinds row 0.
 */
package com.selmetia.ds.order.model;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.address.Addrees;
import com.selmetia.ds.common.data.address.NameAuth;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.databinding.LayoutAddressBinding;
import com.selmetia.ds.order.NeedAuthEditPop;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.toast.Toast;

public class AddressModel extends BaseCommonViewModel<Addrees> implements View.OnClickListener {

    private boolean needAuth;
    private NameAuth mNameAuth;
    private NeedAuthEditPop mNeedAuthEditPop;

    /**
     * Any call sets needAuth to true, so from then on the row binding gets isNeedNameAuth true
     * along with the new NameAuth. notifyItemChanged(0) rebinds the one row so both values are
     * applied.
     */
    public AddressModel setNameAuth(NameAuth auth) {
        mNameAuth = auth;
        needAuth = true;
        notifyItemChanged(0);
        return this;
    }

    public NameAuth getNameAuth() {
        return mNameAuth;
    }

    @Override
    public void onClick(int position, Addrees addrees) {
    }

    @Override
    public int getVariable(Addrees addrees, int position) {
        return 3;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_address;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull Addrees addrees, int position) {
        super.initView(binding, addrees, position);
        LayoutAddressBinding layoutAddressBinding = (LayoutAddressBinding) binding;
        layoutAddressBinding.llSelectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAddress(addrees);
            }
        });
        layoutAddressBinding.setIsNeedNameAuth(needAuth);
        layoutAddressBinding.setNameAuth(mNameAuth);
        layoutAddressBinding.setAuthClick(this);
    }

    @Override
    protected boolean isInvokeClick() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // The address is read from row 0 when the click happens, so the check uses the latest
        // bound data. A missing or invalid address shows a prompt and logs a "NoAddr" submit event
        // instead of opening the popup.
        Addrees addrees = getItem(0);
        if (addrees == null || !addrees.isValid()) {
            Toast.show(Itn.getStringById(R.string.please_choose_address));
            EventUtils.clickSubmit("NoAddr");
        } else {
            showEdit();
        }
    }

    public void showEdit() {
        // An empty NameAuth is created on first use, so the popup is always given a non-null
        // object. The popup itself is created once and then reused on later calls.
        if (mNameAuth == null) {
            mNameAuth = new NameAuth();
        }
        if (mNeedAuthEditPop == null) {
            mNeedAuthEditPop = new NeedAuthEditPop(context);
        }
        mNeedAuthEditPop.setNameAuth(mNameAuth).setOnGetNameAuthListner(new NeedAuthEditPop.OnGetNameAuthListner() {
            @Override
            public boolean onGetNameAuth(NameAuth nameAuth) {
                boolean isTrue = false;
                Addrees addrees = getItem(0);
                // For example, contact name "A" with entered name "A" is stored and returns true.
                // "A" against "B", or a null nameAuth, shows the tip and returns false.
                // TextUtils.equals treats two nulls as equal, so a null contact name matches a
                // null entered name.
                if (addrees != null && nameAuth != null && TextUtils.equals(addrees.getContactName(), nameAuth.getName())) {
                    setNameAuth(nameAuth);
                    isTrue = true;
                } else {
                    Toast.show(Itn.getStringById(R.string.tip_name_auth));
                }
                return isTrue;
            }
        }).showFromBottom();
    }

    protected void editAddress(Addrees addrees) {
        // Opens the address list keyed by the id of the address bound in initView.
        Router.getRouterApi().toAddressList(context, addrees.getId());
    }

}
