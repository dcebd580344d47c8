/*
 * Shows a ProductAttr's name and value in two TextViews inside the LinearLayout root of the
 * spu2_viewmodel1_item layout. setAttr stores the attribute, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits and rewrites
 * both texts whenever either bit is set (mask 0x3). The static inflate and bind methods build the
 * binding and check the root tag first.
 */
package com.selmetia.ds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selmetia.ds.R;

public class Spu2Viewmodel1ItemBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// No view ids are mapped, so all three views are located by tag at slots 0–2.
		sViewsWithIds = null;
	}

	// views
	private final android.widget.LinearLayout mboundView0;
	private final android.widget.TextView mboundView1;
	private final android.widget.TextView mboundView2;
	// variables
	private com.selmetia.ds.common.data.product.ProductAttr mAttr;

	/**
	 * Bit 0x1 marks a new attribute and 0x2 a full refresh; the constructor's invalidateAll
	 * replaces the all-ones start value with 0x2.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
 
	public Spu2Viewmodel1ItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 passes the 0x3 mask just as 0x1 does, so a full refresh and an attribute
				// change do exactly the same work.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only id 8 is handled, the same id setAttr passes to notifyPropertyChanged; any other id
		// returns false and changes nothing.
		if (8 == variableId) {
			setAttr((com.selmetia.ds.common.data.product.ProductAttr) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setAttr(@Nullable com.selmetia.ds.common.data.product.ProductAttr Attr) {
		// The attribute takes effect on the next executeBindings pass, which bit 0x1 guarantees
		// will rewrite both texts.
		this.mAttr = Attr;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
	@Nullable
	public com.selmetia.ds.common.data.product.ProductAttr getAttr() {
		return mAttr;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so changes inside a ProductAttr are not seen until
		// setAttr or invalidateAll is called again.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Takes and clears the bits under the lock, so a setAttr during the update produces
			// another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String attrValue = null;
		java.lang.String attrName = null;
		com.selmetia.ds.common.data.product.ProductAttr attr = mAttr;

		// With a null attribute both locals stay null, so both texts are set to null.
		if ((dirtyFlags & 0x3L) != 0) {
			if(attr!=null) {
				// read attr.value
				attrValue = attr.getValue();
				// read attr.name
				attrName = attr.getName();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, attrName);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, attrValue);
		}
	}

	@NonNull
	public static Spu2Viewmodel1ItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
		@Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static Spu2Viewmodel1ItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
		@Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
		return android.databinding.DataBindingUtil.<Spu2Viewmodel1ItemBinding>inflate(inflater, R.layout.spu2_viewmodel1_item,
		root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static Spu2Viewmodel1ItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static Spu2Viewmodel1ItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
		// Inflates without a parent, so the returned row is not attached anywhere until the caller
		// adds it.
		return bind(inflater.inflate(R.layout.spu2_viewmodel1_item, null, false), bindingComponent);
	}
	@NonNull
	public static Spu2Viewmodel1ItemBinding bind(@NonNull android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static Spu2Viewmodel1ItemBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
		// Throws a RuntimeException naming the actual tag when the view is not the root of this
		// layout.
		if (!"layout/spu2_viewmodel1_item_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new Spu2Viewmodel1ItemBinding(bindingComponent, view);
	}
	
}
