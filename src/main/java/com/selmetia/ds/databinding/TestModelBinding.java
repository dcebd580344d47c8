/*
 * Exposes the views of the test_model layout: a root VerticalScrollView holding an image, a table
 * layout and a RecyclerView. setTestTv, reached directly or through setVariable with id 92, stores
 * a string that getTestTv returns. executeBindings writes to no view and only clears the dirty
 * bits.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import com.selmetia.ds.R;

import tech.dalbero.sh.widget.verticalpage.VerticalScrollView;

public class TestModelBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Three views are found by id only and take slots 1 to 3 of the mapBindings array; slot 0 is
	 * the tagged root.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.img, 1);
		sViewsWithIds.put(R.id.tablayout, 2);
		sViewsWithIds.put(R.id.recyclerview, 3);
	}

	public final ImageView img;
	private long mDirtyFlags = -1L;
	public final RecyclerView recyclerview;
    private String mTestTv;
	public final VerticalScrollView spu1Verticalscrollview;
	public final TableLayout tablayout;

	public TestModelBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes,
				sViewsWithIds);
		// Only the root, spu1Verticalscrollview, has its tag cleared; the id-found views are cast
		// from their slots unchanged.
		this.img = ((ImageView) bindings[1]);
		this.recyclerview = ((RecyclerView) bindings[3]);
		this.spu1Verticalscrollview = ((VerticalScrollView) bindings[0]);
		this.spu1Verticalscrollview.setTag(null);
		this.tablayout = ((TableLayout) bindings[2]);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 is the invalidation bit; hasPendingBindings stays true until executeBindings
			// clears it.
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
	 * Id 92 is cast to String, so a non-string value throws ClassCastException; other ids return
	 * false.
	 */
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
		case 92:
			setTestTv((String) variable);
			return true;
		}
		return false;
	}

	public void setTestTv(String TestTv) {
        // Only stores the value, which getTestTv hands back.
        this.mTestTv = TestTv;
	}

    public String getTestTv() {
        return this.mTestTv;
    }

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Resets the bits to zero under the lock; no view is updated in the pass.
		synchronized (this) {
			long dirtyFlags = 0L;
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
	}

	public static TestModelBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static TestModelBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return (TestModelBinding) DataBindingUtil.inflate(inflater,
				R.layout.test_model, root, attachToRoot, bindingComponent);
	}

	public static TestModelBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static TestModelBinding inflate(LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// Parentless inflation goes through bind and its tag check, unlike the ViewGroup
		// overloads.
		return bind(inflater.inflate(R.layout.test_model, null, false),
				bindingComponent);
	}

	public static TestModelBinding bind(
			View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static TestModelBinding bind(
			View view, DataBindingComponent bindingComponent) {
		// Throws RuntimeException unless the root tag is exactly this string, so a view from
		// another layout cannot be bound.
		if (!("layout/test_model_0".equals(view.getTag()))) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new TestModelBinding(bindingComponent, view);
	}
}
