/*
 * Fills an order row from a StartkitOrder: image, state, creation time, name and brief. setOrder
 * or setVariable stores the order, sets dirty bit 1 and schedules a rebind. executeBindings
 * snapshots and clears the bits under the lock. When bit 1 or the invalidation bit 2 is set, it
 * copies the order's five values into the views. Every bound view except the brief text is also
 * exposed as a public field.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.startkit.StartkitOrder;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class StartkitViewmodelBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Null since every view here carries a binding tag, so all six slots come from tags: 0 root, 1
	 * state, 2 time, 3 img, 4 title, 5 brief.
	 */
	private static final SparseIntArray sViewsWithIds = null;

	public final ImageView img;
	private long mDirtyFlags = -1L;
	private StartkitOrder mOrder;
	private final RelativeLayout mboundView0;
	public final TextView state;
	private final TextView mboundView5;
	public final TextView time;
	public final TextView title;

	public StartkitViewmodelBinding(DataBindingComponent bindingComponent,
			View root) {
		super(bindingComponent, root, 0);
		Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes,
				sViewsWithIds);
		// Slots follow the layout's tag numbering, not field order: img is slot 3 and state slot
		// 1. Mixing them up would throw ClassCastException or bind the wrong view.
		this.img = ((ImageView) bindings[3]);
		this.img.setTag(null);
		this.mboundView0 = ((RelativeLayout) bindings[0]);
		this.mboundView0.setTag(null);
		this.mboundView5 = ((TextView) bindings[5]);
		this.mboundView5.setTag(null);
		this.state = ((TextView) bindings[1]);
		this.state.setTag(null);
		this.time = ((TextView) bindings[2]);
		this.time.setTag(null);
		this.title = ((TextView) bindings[4]);
		this.title.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Overwrites any pending bit with bit 2; mask 3 still treats it as dirty.
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
		// Id 59 is the only one accepted and is cast to StartkitOrder; other ids return false.
		case 59:
			setOrder((StartkitOrder) variable);
			return true;
		}
		return false;
	}

	public void setOrder(StartkitOrder Order) {
		// Stored before the bit is set, so the pass that clears that bit reads this order.
		this.mOrder = Order;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(59);
		super.requestRebind();
	}

	public StartkitOrder getOrder() {
		return this.mOrder;
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			// Clearing inside the lock lets a setOrder that comes later re-mark bit 1 for its own
			// pass.
			this.mDirtyFlags = 0L;
		}
		String orderGetBrief = null;
		String orderGetImgUrl = null;
		String orderCreatedAt = null;
		StartkitOrder order = this.mOrder;
		String orderGetName = null;
		String orderGetOrderState = null;
		// With a null order all five strings stay null, and the block below still runs, so each
		// view is bound with null.
		if (((dirtyFlags & 3L) != 0L) && (order != null)) {
			orderGetBrief = order.getBrief();
			orderGetImgUrl = order.getImgUrl();
			orderCreatedAt = order.getCreatedAt();
			orderGetName = order.getName();
			orderGetOrderState = order.getOrderState();
		}
		if ((3L & dirtyFlags) != 0L) {
			// The q180 dimension in pixels is truncated by the int cast, e.g. 90.5 becomes 90.
			DataBindingUtils.loadImg(this.img, orderGetImgUrl,
							(int) this.img.getResources().getDimension(
									R.dimen.q180));

			TextViewBindingAdapter.setText(this.mboundView5, orderGetBrief);
			TextViewBindingAdapter.setText(this.state, orderGetOrderState);
			TextViewBindingAdapter.setText(this.time, orderCreatedAt);
			TextViewBindingAdapter.setText(this.title, orderGetName);
		}
	}

	public static StartkitViewmodelBinding inflate(
			LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static StartkitViewmodelBinding inflate(
			LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (StartkitViewmodelBinding) DataBindingUtil.inflate(inflater,
				R.layout.startkit_viewmodel, root, attachToRoot,
				bindingComponent);
	}

	public static StartkitViewmodelBinding inflate(
			LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static StartkitViewmodelBinding inflate(
			LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		return bind(
				inflater.inflate(R.layout.startkit_viewmodel, null,
						false), bindingComponent);
	}

	public static StartkitViewmodelBinding bind(
			View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static StartkitViewmodelBinding bind(
			View view, DataBindingComponent bindingComponent) {
		// Throws RuntimeException for any other tag, including none, so only a root inflated from
		// startkit_viewmodel can be bound.
		if (!("layout/startkit_viewmodel_0".equals(view.getTag()))) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new StartkitViewmodelBinding(bindingComponent, view);
	}
}
