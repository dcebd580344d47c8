/*
 * Holds the one view of the test_fragment layout, a WsnWebView at the root, and offers no binding
 * variables. The constructor maps it into the public field web. The rebind cycle only sets and
 * clears a dirty bit, since no view value is computed.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;
import com.selmetia.ds.common.widget.webview.WsnWebView;

public class TestFragmentBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags = -1L;
	public final WsnWebView web;

	public TestFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// One slot: the root web view is slot 0, and its binding tag is cleared below.
		Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes,
				sViewsWithIds);
		this.web = ((WsnWebView) bindings[0]);
		this.web.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Only bit 1 is used here, as no variable needs its own bit.
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	public boolean setVariable(int variableId, Object variable) {
		// Returns false for every id, so no variable can be set on this binding.
		return false;
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Only clears the pending bit, so hasPendingBindings returns false until invalidateAll
		// runs again.
		synchronized (this) {
			long dirtyFlags = 0L;
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
	}

	public static TestFragmentBinding inflate(
			LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static TestFragmentBinding inflate(
			LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (TestFragmentBinding) DataBindingUtil.inflate(inflater,
				R.layout.test_fragment, root, attachToRoot, bindingComponent);
	}

	public static TestFragmentBinding inflate(
			LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static TestFragmentBinding inflate(
			LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// Inflating with no parent sends the view through bind, which checks the root tag before
		// constructing.
		return bind(inflater.inflate(R.layout.test_fragment, null, false),
				bindingComponent);
	}

	public static TestFragmentBinding bind(
			View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static TestFragmentBinding bind(
			View view, DataBindingComponent bindingComponent) {
		// A mismatched or missing tag throws RuntimeException with the tag in its message.
		if (!("layout/test_fragment_0".equals(view.getTag()))) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new TestFragmentBinding(bindingComponent, view);
	}
}
