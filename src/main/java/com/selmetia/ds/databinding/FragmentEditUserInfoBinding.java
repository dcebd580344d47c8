/*
 * Binds an image reference string to a circular head image in a user-info layout that also exposes
 * a name field and a header row. setImg stores the string, sets bit 0x1 and requests a rebind.
 * executeBindings, on that bit or on the full-refresh bit 0x2, passes the string to loadBitmap
 * with a size taken from the q180 dimension. The name EditText is not filled by this binding.
 * Instances come from the static inflate and bind methods.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.selmetia.ds.R;

public class FragmentEditUserInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 belong to the header row and the name field found by id; slot 1 is the head
     * image and slot 0 the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_head, 2);
        sViewsWithIds.put(R.id.etName, 3);
    }

    // views
    public final EditText etName;
    public final LinearLayout llHead;
    private final LinearLayout rootLayout;
    public final de.hdodenhof.circleimageview.CircleImageView userHead;
    // variables
    private String mImg;
    private long mDirtyFlags = -1L;

    public FragmentEditUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots, one for each view this binding keeps.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etName = (EditText) bindings[3];
        this.llHead = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tags used to locate the root and the head image.
        this.rootLayout.setTag(null);
        this.userHead = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.userHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 44 is accepted, and a non-String value fails the cast.
            case 44:
                setImg((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setImg(String img) {
        // The field is written before the flag, so the scheduled pass reads the new string.
        this.mImg = img;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public String getImg() {
        return mImg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setImg call during the pass is kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String img = mImg;
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on the first pass even when img is still null. getDimension gives pixels
            // as a float and the cast truncates, so 180.9 becomes 180.
            com.selmetia.ds.common.utils.DataBindingUtils.loadBitmap(this.userHead, img, (int) userHead.getResources().getDimension(R.dimen.q180));
        }
    }

    public static FragmentEditUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEditUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentEditUserInfoBinding) DataBindingUtil.<FragmentEditUserInfoBinding>inflate(inflater, R.layout.fragment_edit_user_info, root, attachToRoot, bindingComponent);
    }

    public static FragmentEditUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEditUserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_edit_user_info, null, false), bindingComponent);
    }

    public static FragmentEditUserInfoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEditUserInfoBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is bound; any other tag raises a
        // RuntimeException.
        if (!"layout/fragment_edit_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEditUserInfoBinding(bindingComponent, view);
    }
}
