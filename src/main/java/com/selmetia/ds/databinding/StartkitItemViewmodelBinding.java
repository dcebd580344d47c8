/*
 * Binds one StartKitProduct to a row showing a thumbnail, name, brief, price, and a remark with a
 * companion image. Callers get the binding from inflate or bind, then call setStartkit or
 * setVariable. The setter sets a dirty bit and requests a rebind. executeBindings later snapshots
 * and clears the bits under the object lock and copies the product's fields into the views. The
 * constructor's invalidateAll forces one full pass even if no product is ever set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.startkit.StartKitProduct;
import com.selmetia.ds.common.utils.DataBindingUtils;

import tech.dalbero.sh.utils.NoNullUtils;

public class StartkitItemViewmodelBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Gives the two views that have ids but no binding expression their slots, 7 and 8, in the
	 * array that mapBindings fills.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.price_layout, 7);
		sViewsWithIds.put(R.id.buy, 8);
	}

	public final TextView buy;
	/**
	 * Bit 1 marks a new startkit and bit 2 a full invalidation; executeBindings acts when either
	 * bit of mask 3 is set. The constructor replaces the starting -1 through invalidateAll.
	 */
	private long mDirtyFlags = -1L;
	private StartKitProduct mStartkit;
	private final ImageView mboundView1;
	private final TextView mboundView2;
	private final LinearLayout mboundView0;
	private final ImageView mboundView5;
	private final TextView mboundView6;
	private final TextView mboundView3;
	private final TextView mboundView4;
	public final LinearLayout priceLayout;

	public StartkitItemViewmodelBinding(DataBindingComponent bindingComponent,
			View root) {
		super(bindingComponent, root, 0);
		// Nine slots: 0 to 6 hold the views carrying binding tags, and 7 and 8 the id-only views
		// from sViewsWithIds. The tagged views have their tags cleared below; buy and priceLayout
		// are not re-tagged.
		Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes,
				sViewsWithIds);
		this.buy = ((TextView) bindings[8]);
		this.mboundView0 = ((LinearLayout) bindings[0]);
		this.mboundView0.setTag(null);
		this.mboundView1 = ((ImageView) bindings[1]);
		this.mboundView1.setTag(null);
		this.mboundView2 = ((TextView) bindings[2]);
		this.mboundView2.setTag(null);
		this.mboundView3 = ((TextView) bindings[3]);
		this.mboundView3.setTag(null);
		this.mboundView4 = ((TextView) bindings[4]);
		this.mboundView4.setTag(null);
		this.mboundView5 = ((ImageView) bindings[5]);
		this.mboundView5.setTag(null);
		this.mboundView6 = ((TextView) bindings[6]);
		this.mboundView6.setTag(null);
		this.priceLayout = ((LinearLayout) bindings[7]);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Overwrites rather than ORs, so a pending bit 1 becomes bit 2, which mask 3 still
			// treats as dirty.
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
	 * Accepts only id 86, casting the value to StartKitProduct, so a wrong type throws
	 * ClassCastException. Any other id returns false.
	 */
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
		case 86:
			setStartkit((StartKitProduct) variable);
			return true;
		}
		return false;
	}

	public void setStartkit(StartKitProduct Startkit) {
		this.mStartkit = Startkit;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(86);
		super.requestRebind();
	}

	public StartKitProduct getStartkit() {
		return this.mStartkit;
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			// Snapshot and clear under the lock: a setter that runs after this block sets its bit
			// again and gets its own pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		String startkitName = null;
		String startkitThumbnail = null;
		// Read once into a local so the whole pass binds one product even if setStartkit runs
		// meanwhile.
		StartKitProduct startkit = this.mStartkit;
		String startkitGetPrice = null;
		String startkitRemark = null;
		String startkitBrief = null;
		int noNullUtilsIsEmptyStartkitRemarkViewVISIBLEViewGONE = 0;
		if ((3L & dirtyFlags) != 0L) {
			// With a null startkit every string stays null, so the views below are bound with null
			// text and a null thumbnail.
			if (startkit != null) {
				startkitName = startkit.getName();
				startkitThumbnail = startkit.getThumbnail();
				startkitGetPrice = startkit.getPrice();
				startkitRemark = startkit.getRemark();
				startkitBrief = startkit.getBrief();
			}

			boolean noNullUtilsIsEmptyStartkitRemark = NoNullUtils
					.isEmpty(startkitRemark);
			if ((3L & dirtyFlags) != 0L) {
				if (noNullUtilsIsEmptyStartkitRemark) {
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}

			// 0 and 8 are View.VISIBLE and View.GONE. A remark that NoNullUtils.isEmpty reports as
			// empty gives 0, any other gives 8, and the result sets both mboundView5 and
			// mboundView6.
			noNullUtilsIsEmptyStartkitRemarkViewVISIBLEViewGONE = noNullUtilsIsEmptyStartkitRemark ? 0 : 8;
		}
		if ((3L & dirtyFlags) != 0L) {
			// The q460 dimension in pixels is truncated by the int cast, e.g. 230.75 becomes 230.
			DataBindingUtils.loadImg(this.mboundView1, startkitThumbnail,
					(int) this.mboundView1.getResources().getDimension(
							R.dimen.q460));

			TextViewBindingAdapter.setText(this.mboundView2, startkitName);

			TextViewBindingAdapter.setText(this.mboundView3, startkitBrief);

			TextViewBindingAdapter.setText(this.mboundView4, startkitGetPrice);

			this.mboundView5
					.setVisibility(noNullUtilsIsEmptyStartkitRemarkViewVISIBLEViewGONE);

			this.mboundView6
					.setVisibility(noNullUtilsIsEmptyStartkitRemarkViewVISIBLEViewGONE);
			TextViewBindingAdapter.setText(this.mboundView6, startkitRemark);
		}
	}

	public static StartkitItemViewmodelBinding inflate(
			LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static StartkitItemViewmodelBinding inflate(
			LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (StartkitItemViewmodelBinding) DataBindingUtil.inflate(inflater,
				R.layout.startkit_item_viewmodel, root, attachToRoot,
				bindingComponent);
	}

	public static StartkitItemViewmodelBinding inflate(
			LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static StartkitItemViewmodelBinding inflate(
			LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// Inflates without a parent and goes through bind, so the root tag is checked here. The
		// ViewGroup overloads route through DataBindingUtil.inflate instead.
		return bind(
				inflater.inflate(R.layout.startkit_item_viewmodel, null,
						false), bindingComponent);
	}

	public static StartkitItemViewmodelBinding bind(
			View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static StartkitItemViewmodelBinding bind(
			View view, DataBindingComponent bindingComponent) {
		// Any view whose tag differs from this string, including an untagged one, throws; a null
		// tag makes the message end in null.
		if (!("layout/startkit_item_viewmodel_0".equals(view.getTag()))) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new StartkitItemViewmodelBinding(bindingComponent, view);
	}
}
