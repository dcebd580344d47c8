/*
 * Binds a Product (spu) and a Brand onto the views of the spu1_fragment layout, plus one view
 * whose visibility follows UserPlugin's expiry state. Setters store the object, set a dirty bit
 * (0x1 for the product, 0x2 for the brand) and request a rebind, while invalidateAll sets 0x4 to
 * mean everything. executeBindings then takes and clears the bits and refreshes only the view
 * groups whose mask matches: 0x5 for product views, 0x6 for brand views, and 0x4 alone for the
 * expiry-driven view. The static inflate and bind methods create the binding and check that the
 * view tree belongs to this layout.
 */
package com.selmetia.ds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.utils.DataBindingUtils;
import com.selmetia.ds.common.utils.UserPlugin;

import tech.dalbero.sh.utils.NoNullUtils;

/**
 * All views come from one bindings array filled in the constructor; public fields can be used
 * directly by callers, while the mboundView fields are only written by executeBindings.
 */
public class Spu1FragmentBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Maps layout view ids to slots 23–37 of the bindings array; the views in these slots are
		// stored in fields but never written by executeBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.spu1_cycleview, 23);
		sViewsWithIds.put(R.id.spu1_img_num, 24);
		sViewsWithIds.put(R.id.price_layout, 25);
		sViewsWithIds.put(R.id.spu1_activity, 26);
		sViewsWithIds.put(R.id.spu1_activity_recyclerview, 27);
		sViewsWithIds.put(R.id.spu1_vip_layout, 28);
		sViewsWithIds.put(R.id.spu1_vip_arrow, 29);
		sViewsWithIds.put(R.id.spu1_promise_layout, 30);
		sViewsWithIds.put(R.id.spu1_promise_tag, 31);
		sViewsWithIds.put(R.id.spu1_promise_grid, 32);
		sViewsWithIds.put(R.id.spu1_article_layout, 33);
		sViewsWithIds.put(R.id.spu1_article_recyclerview, 34);
		sViewsWithIds.put(R.id.brand_list, 35);
		sViewsWithIds.put(R.id.spu1_spu_recyclerview, 36);
		sViewsWithIds.put(R.id.hint, 37);
	}

	// views
	public final android.support.v7.widget.RecyclerView brandList;
	public final android.widget.TextView hint;
	/**
	 * Slots 1–22 of the bindings array all receive values in executeBindings; slot 0 is the root
	 * scroll view, which is only stored.
	 */
	private final android.widget.LinearLayout mboundView10;
	private final android.widget.LinearLayout mboundView11;
	private final android.widget.RelativeLayout mboundView13;
	private final android.view.View mboundView14;
	private final com.makeramen.roundedimageview.RoundedImageView mboundView16;
	private final android.widget.TextView mboundView17;
	private final android.widget.TextView mboundView18;
	private final android.widget.RelativeLayout mboundView19;
	private final android.widget.TextView mboundView2;
	private final android.view.View mboundView20;
	private final android.widget.RelativeLayout mboundView22;
	private final android.widget.TextView mboundView3;
	private final android.widget.LinearLayout mboundView5;
	private final android.widget.LinearLayout mboundView6;
	private final android.widget.TextView mboundView9;
	public final android.widget.LinearLayout priceLayout;
	public final android.widget.TextView spu1Activity;
	public final android.support.v7.widget.RecyclerView spu1ActivityRecyclerview;
	public final android.widget.RelativeLayout spu1ArticleLayout;
	public final android.support.v7.widget.RecyclerView spu1ArticleRecyclerview;
	public final android.widget.TextView spu1ArticleTotal;
	public final android.widget.TextView spu1BuyNum;
	public final tech.dalbero.sh.widget.cycle.CycleView spu1Cycleview;
	public final android.widget.TextView spu1ImgNum;
	public final android.widget.TextView spu1Name;
	public final tech.dalbero.sh.widget.grid.CstGridView spu1PromiseGrid;
	public final android.widget.LinearLayout spu1PromiseLayout;
	public final android.widget.TextView spu1PromiseTag;
	public final android.widget.TextView spu1Spu;
	public final android.support.v7.widget.RecyclerView spu1SpuRecyclerview;
	public final tech.dalbero.sh.widget.verticalpage.VerticalScrollView spu1Verticalscrollview;
	public final android.widget.ImageView spu1VipArrow;
	public final android.widget.ImageView spu1VipImg;
	public final android.widget.RelativeLayout spu1VipLayout;
	public final android.widget.TextView spu1VipTitle;
	public final android.widget.LinearLayout toBrand;
	// variables
	private com.selmetia.ds.common.data.product.Brand mBrand;
	/**
	 * Current variables; null is accepted and simply leaves the matching locals at their defaults
	 * during the next pass.
	 */
	private com.selmetia.ds.common.data.product.Product mSpu;

	/**
	 * Bit 0x1 marks the product, 0x2 the brand and 0x4 a full refresh; the all-ones start value is
	 * replaced by 0x4 as soon as the constructor calls invalidateAll.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
 
	public Spu1FragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Walks the inflated tree once and fills a 38-slot array (indices 0–37): tag-located views
		// land at their tag index and the views in sViewsWithIds at their mapped index.
		final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
		this.brandList = (android.support.v7.widget.RecyclerView) bindings[35];
		this.hint = (android.widget.TextView) bindings[37];
		this.mboundView10 = (android.widget.LinearLayout) bindings[10];
		// Resets the tag this view was located by, so the view's tag is free for other use.
		this.mboundView10.setTag(null);
		this.mboundView11 = (android.widget.LinearLayout) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView14 = (android.view.View) bindings[14];
		this.mboundView14.setTag(null);
		this.mboundView16 = (com.makeramen.roundedimageview.RoundedImageView) bindings[16];
		this.mboundView16.setTag(null);
		this.mboundView17 = (android.widget.TextView) bindings[17];
		this.mboundView17.setTag(null);
		this.mboundView18 = (android.widget.TextView) bindings[18];
		this.mboundView18.setTag(null);
		this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
		this.mboundView19.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView20 = (android.view.View) bindings[20];
		this.mboundView20.setTag(null);
		this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
		this.mboundView22.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView5 = (android.widget.LinearLayout) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (android.widget.LinearLayout) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView9 = (android.widget.TextView) bindings[9];
		this.mboundView9.setTag(null);
		this.priceLayout = (android.widget.LinearLayout) bindings[25];
		this.spu1Activity = (android.widget.TextView) bindings[26];
		this.spu1ActivityRecyclerview = (android.support.v7.widget.RecyclerView) bindings[27];
		this.spu1ArticleLayout = (android.widget.RelativeLayout) bindings[33];
		this.spu1ArticleRecyclerview = (android.support.v7.widget.RecyclerView) bindings[34];
		this.spu1ArticleTotal = (android.widget.TextView) bindings[12];
		this.spu1ArticleTotal.setTag(null);
		this.spu1BuyNum = (android.widget.TextView) bindings[4];
		this.spu1BuyNum.setTag(null);
		this.spu1Cycleview = (tech.dalbero.sh.widget.cycle.CycleView) bindings[23];
		this.spu1ImgNum = (android.widget.TextView) bindings[24];
		this.spu1Name = (android.widget.TextView) bindings[1];
		this.spu1Name.setTag(null);
		this.spu1PromiseGrid = (tech.dalbero.sh.widget.grid.CstGridView) bindings[32];
		this.spu1PromiseLayout = (android.widget.LinearLayout) bindings[30];
		this.spu1PromiseTag = (android.widget.TextView) bindings[31];
		this.spu1Spu = (android.widget.TextView) bindings[21];
		this.spu1Spu.setTag(null);
		this.spu1SpuRecyclerview = (android.support.v7.widget.RecyclerView) bindings[36];
		this.spu1Verticalscrollview = (tech.dalbero.sh.widget.verticalpage.VerticalScrollView) bindings[0];
		this.spu1Verticalscrollview.setTag(null);
		this.spu1VipArrow = (android.widget.ImageView) bindings[29];
		this.spu1VipImg = (android.widget.ImageView) bindings[7];
		this.spu1VipImg.setTag(null);
		this.spu1VipLayout = (android.widget.RelativeLayout) bindings[28];
		this.spu1VipTitle = (android.widget.TextView) bindings[8];
		this.spu1VipTitle.setTag(null);
		this.toBrand = (android.widget.LinearLayout) bindings[15];
		this.toBrand.setTag(null);
		// Links this binding to the root view so the layout and its binding can be found from each
		// other.
		setRootTag(root);
		// Marks everything dirty and schedules the first bind, so the views are set up even before
		// setSpu or setBrand is called.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, so any pending 0x1 or 0x2 bit is replaced; 0x4 still
				// passes both the 0x5 and 0x6 masks (0x4 & 0x5 = 0x4, 0x4 & 0x6 = 0x4), so both
				// view groups are refreshed anyway.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit means a change has not yet been consumed by executeBindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Dispatches on the variable id; 12 and 83 are the same ids that setBrand and setSpu pass
		// to notifyPropertyChanged. A wrong object type fails the cast with ClassCastException,
		// and an unknown id returns false without touching any state.
		if (12 == variableId) {
			setBrand((com.selmetia.ds.common.data.product.Brand) variable);
		}
		else if (83 == variableId) {
			setSpu((com.selmetia.ds.common.data.product.Product) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setSpu(@Nullable com.selmetia.ds.common.data.product.Product Spu) {
		// The new product takes effect on the next executeBindings pass; bit 0x1 makes that pass
		// refresh the product views but not the brand views or the expiry-driven view.
		this.mSpu = Spu;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(83);
		super.requestRebind();
	}
	@Nullable
	public com.selmetia.ds.common.data.product.Product getSpu() {
		return mSpu;
	}
	public void setBrand(@Nullable com.selmetia.ds.common.data.product.Brand Brand) {
		// Bit 0x2 alone: on the next pass 0x2 & 0x5 = 0 skips the product views and 0x2 & 0x4 = 0
		// skips the expiry check, so only the brand views are refreshed.
		this.mBrand = Brand;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}
	@Nullable
	public com.selmetia.ds.common.data.product.Brand getBrand() {
		return mBrand;
	}


	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered (the constructor passes 0 to super), so changes
		// reach the views only through the setters or invalidateAll.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Takes and clears the bits under the lock, so a setter called while the views are being
		// updated sets a fresh bit and causes another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean spuIsRelatedProductList = false;
		java.lang.String spuGetVipBrief = null;
		java.lang.String spuName = null;
		java.lang.String spuGetArticleTotal = null;
		int spuGetDisplayTitleIsEmptyViewGONEViewVISIBLE = 0;
		java.lang.String spuGetStockNum = null;
		java.lang.String spuGetDisplayPrice = null;
		java.lang.String brandName = null;
		boolean spuIsArticleList = false;
		int spuIsRelatedProductListViewVISIBLEViewGONE = 0;
		int spuIsArticleListViewVISIBLEViewGONE = 0;
		java.lang.String spuGetDisplayTitle = null;
		// The variables are read once into locals, so this whole pass works from the same brand
		// and product objects.
		com.selmetia.ds.common.data.product.Brand brand = mBrand;
		boolean spuIsActivity = false;
		java.lang.String spuGetDisplaySavePrice = null;
		boolean spuIsPromise = false;
		java.lang.String spuGetVipTitle = null;
		com.selmetia.ds.common.data.product.Product spu = mSpu;
		boolean brandPresent = false;
		java.lang.String brandThumbnail = null;
		int spuIsPromiseViewVISIBLEViewGONE = 0;
		java.lang.String spuGetVipImg = null;
		boolean brandEmpty = false;
		boolean brandNotEmpty = false;
		java.lang.String brandOnlineStr = null;
		int spuIsActivityViewVISIBLEViewGONE = 0;

		// Runs for a product change or a full refresh. With a null product every local keeps its
		// default (false or null), so the promise, article, related-product and activity sections
		// all become GONE and the texts are set to null.
		if ((dirtyFlags & 0x5L) != 0) {
			if(spu!=null) {
				// read spu.isRelatedProductList()
				spuIsRelatedProductList = spu.isRelatedProductList();
				// read spu.vipBrief
				spuGetVipBrief = spu.getVipBrief();
				// read spu.name
				spuName = spu.getName();
				// read spu.articleTotal
				spuGetArticleTotal = spu.getArticleTotal();
				// read spu.stockNum
				spuGetStockNum = spu.getStockNum();
				// read spu.displayPrice
				spuGetDisplayPrice = spu.getDisplayPrice();
				// read spu.isArticleList()
				spuIsArticleList = spu.isArticleList();
				// read spu.displayTitle
				spuGetDisplayTitle = spu.getDisplayTitle();
				// read spu.displaySavePrice
				spuGetDisplaySavePrice = spu.getDisplaySavePrice();
				// read spu.vipTitle
				spuGetVipTitle = spu.getVipTitle();
				// read spu.isPromise()
				spuIsPromise = spu.isPromise();
				// read spu.isActivity()
				spuIsActivity = spu.isActivity();
				// read spu.vipImg
				spuGetVipImg = spu.getVipImg();
			}
			if((dirtyFlags & 0x5L) != 0) {
				if(spuIsRelatedProductList) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}
			if((dirtyFlags & 0x5L) != 0) {
				if(spuIsArticleList) {
						dirtyFlags |= 0x100L;
				}
				else {
						dirtyFlags |= 0x80L;
				}
			}
			if((dirtyFlags & 0x5L) != 0) {
				if(spuIsPromise) {
						dirtyFlags |= 0x1000L;
				}
				else {
						dirtyFlags |= 0x800L;
				}
			}
			if((dirtyFlags & 0x5L) != 0) {
				if(spuIsActivity) {
						dirtyFlags |= 0x400L;
				}
				else {
						dirtyFlags |= 0x200L;
				}
			}
				// read spu.isRelatedProductList() ? View.VISIBLE : View.GONE
				spuIsRelatedProductListViewVISIBLEViewGONE = ((spuIsRelatedProductList) ? (View.VISIBLE) : (View.GONE));
				// read spu.isArticleList() ? View.VISIBLE : View.GONE
				spuIsArticleListViewVISIBLEViewGONE = ((spuIsArticleList) ? (View.VISIBLE) : (View.GONE));
				// read spu.displayTitle.isEmpty()
				boolean spuGetDisplayTitleIsEmpty = NoNullUtils.isEmpty(spuGetDisplayTitle);
				// read spu.isPromise() ? View.VISIBLE : View.GONE
				spuIsPromiseViewVISIBLEViewGONE = ((spuIsPromise) ? (View.VISIBLE) : (View.GONE));
				// read spu.isActivity() ? View.VISIBLE : View.GONE
				spuIsActivityViewVISIBLEViewGONE = ((spuIsActivity) ? (View.VISIBLE) : (View.GONE));
			if((dirtyFlags & 0x5L) != 0) {
				if(!spuGetDisplayTitleIsEmpty) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}
				// read spu.displayTitle.isEmpty() ? View.GONE : View.VISIBLE
				spuGetDisplayTitleIsEmptyViewGONEViewVISIBLE = ((spuGetDisplayTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
		}

		// Runs for a brand change or a full refresh. With a null brand, brandPresent is false but
		// brandEmpty keeps its false default, so brandNotEmpty comes out true.
		if ((dirtyFlags & 0x6L) != 0) {
			if(brand!=null) {
				// read brand.name
				brandName = brand.getName();
				// read brand.thumbnail
				brandThumbnail = brand.getThumbnail();
				// read brand.onlineStr
				brandOnlineStr = brand.getOnlineStr();
				// read brand.isEmpty()
				brandEmpty = brand.isEmpty();
			}
			// read brand != null
			brandPresent = brand != null;
			// read !brand.isEmpty()
			brandNotEmpty = !brandEmpty;
		}

		// isExpire is consulted only when bit 0x4 is set, that is on the first bind and after
		// invalidateAll; a pass triggered only by setSpu or setBrand never re-reads it.
		if ((dirtyFlags & 0x4L) != 0) {
			if((dirtyFlags & 0x4L) != 0) {
				if(UserPlugin.getInstance().isExpire()) {
						dirtyFlags |= 0x4000L;
				}
				else {
						dirtyFlags |= 0x2000L;
				}
			}
		}
		// One visibility value can drive several views: related-product-list drives mboundView20,
		// mboundView22 and spu1Spu together, and article-list drives mboundView11 and
		// mboundView13.
		if ((dirtyFlags & 0x5L) != 0) {
			this.mboundView10.setVisibility(spuIsPromiseViewVISIBLEViewGONE);
			this.mboundView11.setVisibility(spuIsArticleListViewVISIBLEViewGONE);
			this.mboundView13.setVisibility(spuIsArticleListViewVISIBLEViewGONE);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, spuGetDisplayPrice);
			this.mboundView20.setVisibility(spuIsRelatedProductListViewVISIBLEViewGONE);
			this.mboundView22.setVisibility(spuIsRelatedProductListViewVISIBLEViewGONE);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, spuGetDisplaySavePrice);
			this.mboundView5.setVisibility(spuIsActivityViewVISIBLEViewGONE);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, spuGetVipBrief);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.spu1ArticleTotal, spuGetArticleTotal);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.spu1BuyNum, spuGetStockNum);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.spu1Name, spuName);
			// spu1Name is hidden when the display title is empty, even though its text comes from
			// the product name.
			this.spu1Name.setVisibility(spuGetDisplayTitleIsEmptyViewGONEViewVISIBLE);
			this.spu1Spu.setVisibility(spuIsRelatedProductListViewVISIBLEViewGONE);
			// getDimension returns pixels as a float and the cast truncates it (219.7 becomes 219)
			// before the size is handed to loadImg.
			DataBindingUtils.loadImg(this.spu1VipImg, spuGetVipImg, 
					(int) this.spu1VipImg.getResources().getDimension(R.dimen.q220));
			android.databinding.adapters.TextViewBindingAdapter.setText(this.spu1VipTitle, spuGetVipTitle);
		}
		// mboundView14 and toBrand are shown only when a brand is set, while mboundView19 follows
		// brandNotEmpty.
		if ((dirtyFlags & 0x6L) != 0) {
			DataBindingUtils.setVisible(this.mboundView14, brandPresent);
			// Passes the thumbnail string, the app_default drawable and a pixel size taken from
			// q136 to loadImg.
			DataBindingUtils.loadImg(this.mboundView16, brandThumbnail, getDrawableFromResource(this.mboundView16, R.drawable.app_default), 
			(int) this.mboundView16.getResources().getDimension(R.dimen.q136));
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, brandName);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, brandOnlineStr);
			DataBindingUtils.setVisible(this.mboundView19, brandNotEmpty);
			DataBindingUtils.setVisible(this.toBrand, brandPresent);
		}
		if ((dirtyFlags & 0x4L) != 0) {
			// Calls isExpire again rather than reusing the check above; the view is VISIBLE when
			// it returns true and GONE otherwise.
			this.mboundView6.setVisibility(UserPlugin.getInstance().isExpire() ? View.VISIBLE : View.GONE);
		}
	}

	@NonNull
	public static Spu1FragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
		@Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Same as the four-argument overload, using the default binding component.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static Spu1FragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
		@Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is
		// true, and returns the binding created for it.
		return android.databinding.DataBindingUtil.<Spu1FragmentBinding>inflate(inflater, R.layout.spu1_fragment,
		root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static Spu1FragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static Spu1FragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then binds, so the returned root view is
		// not part of any hierarchy until the caller adds it.
		return bind(inflater.inflate(R.layout.spu1_fragment, null, false), bindingComponent);
	}
	@NonNull
	public static Spu1FragmentBinding bind(@NonNull android.view.View view) {
		// Same as the two-argument bind, using the default binding component.
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static Spu1FragmentBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
		// Rejects a view whose tag does not name this layout's root, for example the root of
		// another layout, by throwing a RuntimeException that includes the tag it found.
		if (!"layout/spu1_fragment_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		// Each call builds a new binding for the view; it does not look up one that may already
		// exist.
		return new Spu1FragmentBinding(bindingComponent, view);
	}
	
}
