/*
 * Shows a MainBanner's image in the single ImageView that forms the layout's root. setImg or
 * setVariable stores the banner, sets dirty bit 1 and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and loads the image when bit 1 or the invalidation bit
 * 2 is set. The constructor's invalidateAll guarantees one pass even if no banner is ever set.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.ad.MainBanner;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class StartkitListHeaderViewmodelBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Null because the only view is the tagged root, which fills slot 0 of the one-slot array from
	 * mapBindings.
	 */
	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags = -1L;
	private MainBanner mImg;
	private final ImageView mboundView0;

	public StartkitListHeaderViewmodelBinding(
			DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes,
				sViewsWithIds);
		this.mboundView0 = ((ImageView) bindings[0]);
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Replaces any pending bit with bit 2, which mask 3 in executeBindings still treats as
			// dirty.
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	/**
	 * Only id 44 is accepted, with the value cast to MainBanner; every other id returns false.
	 */
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
		case 44:
			setImg((MainBanner) variable);
			return true;
		}
		return false;
	}

	public void setImg(MainBanner Img) {
		this.mImg = Img;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(44);
		super.requestRebind();
	}

	public MainBanner getImg() {
		return this.mImg;
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			// Reading and clearing together under the lock means a setImg after this block
			// re-marks bit 1 for a later pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		String imgImage = null;
		MainBanner img = this.mImg;
		// A null banner leaves imgImage null, yet loadImg below still runs and receives null.
		if (((dirtyFlags & 3L) != 0L) && (img != null)) {
			imgImage = img.getImage();
		}
		if ((3L & dirtyFlags) != 0L) {
			// The q640 dimension is converted to pixels and truncated by the int cast before being
			// passed.
			DataBindingUtils
					.loadImg(this.mboundView0, imgImage, (int) this.mboundView0.getResources()
									.getDimension(R.dimen.q640));
		}
	}

	public static StartkitListHeaderViewmodelBinding inflate(
			LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static StartkitListHeaderViewmodelBinding inflate(
			LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (StartkitListHeaderViewmodelBinding) DataBindingUtil
				.inflate(inflater, R.layout.startkit_list_header_viewmodel,
						root, attachToRoot, bindingComponent);
	}

	public static StartkitListHeaderViewmodelBinding inflate(
			LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static StartkitListHeaderViewmodelBinding inflate(
			LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Without a parent the inflated view goes through bind, which throws RuntimeException
		// unless its tag matches the layout tag string.
		return bind(inflater.inflate(R.layout.startkit_list_header_viewmodel,
				null, false), bindingComponent);
	}

	public static StartkitListHeaderViewmodelBinding bind(
			View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static StartkitListHeaderViewmodelBinding bind(
			View view, DataBindingComponent bindingComponent) {
		if (!("layout/startkit_list_header_viewmodel_0".equals(view.getTag()))) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new StartkitListHeaderViewmodelBinding(bindingComponent, view);
	}
}
