/*
 * Binds the invite_login_fragment layout to a User and embeds the binding of an included
 * send_message_code_layout. setUser marks a dirty bit and requests a rebind, and executeBindings
 * loads the avatar and writes the name only when that bit or the full-refresh bit is set. The
 * included binding is tied to this one in three ways. invalidateAll and hasPendingBindings pass
 * through to it, every pass runs its bindings, and a change it reports sets a bit here through
 * onFieldChange. The other named views are id-only and are exposed for the caller to configure.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selmetia.ds.R;
import com.selmetia.ds.common.data.user.User;

public class InviteLoginFragmentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total. The include sits inside the view at index 1 and takes binding index
        // 4, using its own layout resource.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"send_message_code_layout"},
            new int[] {4},
            new int[] {com.selmetia.ds.R.layout.send_message_code_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login, 5);
        sViewsWithIds.put(R.id.login_hint_layout, 6);
        sViewsWithIds.put(R.id.agreement, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
        sViewsWithIds.put(R.id.back, 9);
    }
    // views
    public final TextView agreement;
    public final ImageView back;
    public final TextView login;
    public final LinearLayout loginHintLayout;
    public final TextView name;
    public final RecyclerView recyclerview;
    public final SendMessageCodeLayoutBinding sendLayout;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final RoundedImageView mboundView2;
    // variables
    private User mUser;
    /**
     * Pending-work bits: 0x1 change reported by sendLayout, 0x2 user, 0x4 full refresh.
     */
    private long mDirtyFlags = -1L;

    public InviteLoginFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields. Slot 0 is sendLayout, which is why
        // onFieldChange handles localFieldId 0.
        super(bindingComponent, root, 1);
        // Maps the views and creates the included binding at index 4. The casts rely on the layout
        // placing those types at those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.agreement = (TextView) bindings[7];
        this.back = (ImageView) bindings[9];
        this.login = (TextView) bindings[5];
        this.loginHintLayout = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name = (TextView) bindings[3];
        this.name.setTag(null);
        this.recyclerview = (RecyclerView) bindings[8];
        this.sendLayout = (SendMessageCodeLayoutBinding) bindings[4];
        // Registers sendLayout as a child of this binding so that its changes are reported back
        // through onFieldChange.
        setContainedBinding(this.sendLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes the first pass refresh the included layout too, not
        // just this layout's views.
        sendLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings
        // always runs it.
        if (sendLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the user id is accepted; any other id returns false, and a non-User value throws
        // ClassCastException at the cast.
        switch(variableId) {
            case 100 :
                setUser((User) variable);
                return true;
        }
        return false;
    }

    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public User getUser() {
        return this.mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is sendLayout. Any other id, and any other field id from the child,
        // returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeSendLayout((SendMessageCodeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendLayout(SendMessageCodeLayoutBinding SendLayout, int fieldId) {
        switch (fieldId) {
        case 0: {
                synchronized(this) {
                        // Sets 0x1 and returns true. The 0x1 bit is not in the 0x6 mask, so avatar
                        // and name are not rewritten. Each pass still ends by running sendLayout.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps a setUser call during this pass
            // from having its bit lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        com.selmetia.ds.common.data.user.User user = mUser;
        java.lang.String userAvatar = null;

        // 0x6 is the user bit (0x2) or a full refresh (0x4). A null user leaves both values null,
        // so the name is cleared and loadImg receives a null avatar.
        if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The size passed is the q100 dimension converted to pixels and truncated to int.
            com.selmetia.ds.common.utils.DataBindingUtils.loadImg(this.mboundView2, userAvatar, (int) this.mboundView2.getResources().getDimension(R.dimen.q100));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
        }
        // Runs on every pass whatever the flags, so the included layout stays current whenever
        // this binding rebinds.
        executeBindingsOn(sendLayout);
    }
    public static InviteLoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static InviteLoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates invite_login_fragment and constructs this binding; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return android.databinding.DataBindingUtil.<InviteLoginFragmentBinding>inflate(inflater, com.selmetia.ds.R.layout.invite_login_fragment, root, attachToRoot, bindingComponent);
    }
    public static InviteLoginFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static InviteLoginFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so root LayoutParams are not generated before bind checks the
        // tag.
        return bind(inflater.inflate(com.selmetia.ds.R.layout.invite_login_fragment, null, false), bindingComponent);
    }
    public static InviteLoginFragmentBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InviteLoginFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not the root of this layout, including one with a null tag, ends in a
        // RuntimeException reporting its tag.
        if (!"layout/invite_login_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteLoginFragmentBinding(bindingComponent, view);
    }
}
