/*
 * Holds the views of the fragment_setting layout and fills them from four variables: a version
 * string, a cache-number string, a User and one click listener. Each setter stores its value, sets
 * its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock and writes only the views whose bits are set. invalidateAll sets a
 * separate bit that every check in executeBindings includes, so the first pass after construction
 * writes every view. Instances come from the static inflate and bind methods, which accept only a
 * root view tagged for this layout.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class FragmentSettingBinding extends android.databinding.ViewDataBinding {

    /**
     * Both are null, so there are no included layouts and no id-only views; every mapped view
     * below is bound and has its tag cleared.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work bits: 0x1 version, 0x2 click, 0x4 user, 0x8 cache number, 0x10 full refresh.
     * Starting at -1L makes hasPendingBindings true even before the constructor's invalidateAll
     * narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public final Button btnLogout;
    public final LinearLayout llAppVersion;
    public final LinearLayout llClearCache;
    public final LinearLayout llUser;
    private final LinearLayout mboundView0;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView7;
    private final TextView mboundView9;
    public final TextView tvAccount;
    public final TextView tvAddress;
    private String mCacheNum;
    private User mUser;
    private View.OnClickListener mClick;
    private String mVersion;

    public FragmentSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 11 views by binding index. Each cast below relies on the layout placing
        // that widget type at that index. Setting each tag to null clears the marker that was used
        // to find the view.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnLogout = (Button) bindings[10];
        this.btnLogout.setTag(null);
        this.llAppVersion = (LinearLayout) bindings[8];
        this.llAppVersion.setTag(null);
        this.llClearCache = (LinearLayout) bindings[6];
        this.llClearCache.setTag(null);
        this.llUser = (LinearLayout) bindings[1];
        this.llUser.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAccount = (TextView) bindings[5];
        this.tvAccount.setTag(null);
        this.tvAddress = (TextView) bindings[4];
        this.tvAddress.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even if no
        // variable has been set; text views are then cleared with nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is part of every mask checked in executeBindings (0x14, 0x12, 0x18, 0x11),
                // so one bit refreshes all views. Plain assignment replaces the per-variable bits
                // because they are then redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the setters and executeBindings use, so a flag being
            // set or cleared is never seen half-way.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Generic entry by variable id. It returns false for any id this layout does not declare,
        // so the caller can tell the value was not taken. A value of the wrong type throws
        // ClassCastException at the cast.
        switch(variableId) {
            case 105 :
                setVersion((String) variable);
                return true;
            case 14 :
                setCacheNum((String) variable);
                return true;
            case 31 :
                setClick((View.OnClickListener) variable);
                return true;
            case 100 :
                setUser((User) variable);
                return true;
        }
        return false;
    }

    /**
     * Like every setter here, this only records the change; views update in the next
     * executeBindings. Example: setVersion then setCacheNum before that pass gives flags 0x9, and
     * the pass writes mboundView9 and mboundView7 only.
     */
    public void setVersion(String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public String getVersion() {
        return this.mVersion;
    }
    public void setClick(View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public View.OnClickListener getClick() {
        return this.mClick;
    }
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public User getUser() {
        return this.mUser;
    }
    public void setCacheNum(String CacheNum) {
        this.mCacheNum = CacheNum;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public String getCacheNum() {
        return this.mCacheNum;
    }

    /**
     * The constructor registers no observed fields, so nothing calls this. Name and avatar refresh
     * only when a User is passed through setUser again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter called while this pass runs sets a
        // fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        // Snapshots each field once, so the whole pass uses consistent values even if a setter
        // runs meanwhile.
        java.lang.String version = mVersion;
        android.view.View.OnClickListener click = mClick;
        com.selmetia.ds.common.data.user.User user = mUser;
        java.lang.String cacheNum = mCacheNum;
        java.lang.String userAvatar = null;

        // 0x14 is the user bit (0x4) or a full refresh (0x10). A null user leaves name and avatar
        // null, so the name text is cleared and loadCircleImg gets a null avatar.
        if ((dirtyFlags & 0x14L) != 0) {



                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
        }
        // 0x12 is click (0x2) or full refresh. All six views share one listener, so that listener
        // has to tell them apart by the clicked view.
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnLogout.setOnClickListener(click);
            this.llAppVersion.setOnClickListener(click);
            this.llClearCache.setOnClickListener(click);
            this.llUser.setOnClickListener(click);
            this.tvAccount.setOnClickListener(click);
            this.tvAddress.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The size passed is the q180 dimension converted to pixels by getDimension and
            // truncated to int.
            DataBindingUtils.loadCircleImg(this.mboundView2, userAvatar, (int) this.mboundView2.getResources().getDimension(R.dimen.q180));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userName);
        }
        // 0x18 is the cache-number bit (0x8) or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cacheNum);
        }
        // 0x11 is the version bit (0x1) or a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, version);
        }
    }
    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_setting and constructs this binding; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return android.databinding.DataBindingUtil.<FragmentSettingBinding>inflate(inflater, com.selmetia.ds.R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }
    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the layout's root LayoutParams are not generated; the
        // view is then checked and bound by bind.
        return bind(inflater.inflate(com.selmetia.ds.R.layout.fragment_setting, null, false), bindingComponent);
    }
    public static FragmentSettingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this exact layout carries this tag. Any other view, including one with
        // a null tag, ends in a RuntimeException naming the tag it found.
        if (!"layout/fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingBinding(bindingComponent, view);
    }
}
