/*
 * Connects the fragment_manager layout to four inputs (a UserStatisticBrief, a RewardBrief, an
 * OrderCountBrief and one shared click listener) and writes their values into text views and click
 * handlers. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object's lock. It refreshes only the
 * view groups whose input bit, or the full-refresh bit 0x10, is set. Instances come from the
 * static inflate and bind methods. The constructor resolves all views once and calls
 * invalidateAll, so the first pass writes every view even while all inputs are still null.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.income.OrderCountBrief;
import com.selmetia.ds.common.data.income.RewardBrief;
import com.selmetia.ds.common.data.income.UserStatisticBrief;
import com.selmetia.ds.selection.main.GuideVipView;

/**
 * Public fields are the views callers reach directly. The private mboundView fields are text views
 * written only by executeBindings in this class.
 */
public class FragmentManagerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to fixed slots 21 to 26 of the array that mapBindings returns. The
     * constructor casts each of those slots to its view type, so a slot number here must match the
     * index read there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vipview, 21);
        sViewsWithIds.put(R.id.tv1, 22);
        sViewsWithIds.put(R.id.tv2, 23);
        sViewsWithIds.put(R.id.tv3, 24);
        sViewsWithIds.put(R.id.textView2, 25);
        sViewsWithIds.put(R.id.recyclerview, 26);
    }
    // views
    public final android.widget.LinearLayout bankCard;
    public final android.widget.LinearLayout llChildShper;
    public final android.widget.LinearLayout llCouponList;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView20;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView8;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.widget.RelativeLayout rvComplete;
    public final android.widget.RelativeLayout rvDelivery;
    public final android.widget.RelativeLayout rvPayment;
    public final android.widget.RelativeLayout rvReceiving;
    public final android.widget.RelativeLayout rvRetrun;
    public final android.support.v4.widget.SwipeRefreshLayout swipelayout;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tv2;
    public final android.widget.TextView tv3;
    public final android.widget.TextView tvDetail;
    public final android.widget.TextView tvOrderAll;
    public final android.widget.TextView tvWallet;
    public final GuideVipView vipview;
    // variables
    private UserStatisticBrief mUserBrief;
    private RewardBrief mAmount;
    private android.view.View.OnClickListener mClick;
    private OrderCountBrief mOrderCount;
    /**
     * Holds the pending-change bits named in the flag mapping at the end of the class. Starting at
     * -1 sets every bit until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentManagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 27 is the slot count, one more than the highest index (26) read below; slot 0 is the
        // root swipelayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.bankCard = (android.widget.LinearLayout) bindings[19];
        // Views not listed in sViewsWithIds have their tag reset to null right after lookup. The
        // id-listed views (recyclerview, textView2, tv1 to tv3 and vipview) keep their tags.
        this.bankCard.setTag(null);
        this.llChildShper = (android.widget.LinearLayout) bindings[15];
        this.llChildShper.setTag(null);
        this.llCouponList = (android.widget.LinearLayout) bindings[17];
        this.llCouponList.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[26];
        this.rvComplete = (android.widget.RelativeLayout) bindings[13];
        this.rvComplete.setTag(null);
        this.rvDelivery = (android.widget.RelativeLayout) bindings[9];
        this.rvDelivery.setTag(null);
        this.rvPayment = (android.widget.RelativeLayout) bindings[7];
        this.rvPayment.setTag(null);
        this.rvReceiving = (android.widget.RelativeLayout) bindings[11];
        this.rvReceiving.setTag(null);
        this.rvRetrun = (android.widget.RelativeLayout) bindings[14];
        this.rvRetrun.setTag(null);
        this.swipelayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        this.swipelayout.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[25];
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.tv1 = (android.widget.TextView) bindings[22];
        this.tv2 = (android.widget.TextView) bindings[23];
        this.tv3 = (android.widget.TextView) bindings[24];
        this.tvDetail = (android.widget.TextView) bindings[2];
        this.tvDetail.setTag(null);
        this.tvOrderAll = (android.widget.TextView) bindings[6];
        this.tvOrderAll.setTag(null);
        this.tvWallet = (android.widget.TextView) bindings[5];
        this.tvWallet.setTag(null);
        this.vipview = (GuideVipView) bindings[21];
        // Attaches this binding to the root view so it can later be looked up from that view; this
        // happens only after every view field is assigned.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x10 so the first executeBindings pass writes every view, with
        // null inputs giving "0" counts, null amount texts and a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x10 is part of every mask tested in
                // executeBindings (0x11, 0x12, 0x14, 0x18), so this single bit forces all four
                // groups to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 full-refresh bit, means a rebind pass still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 101 :
                setUserBrief((UserStatisticBrief) variable);
                break;
            case 6 :
                setAmount((RewardBrief) variable);
                break;
            case 31 :
                setClick((android.view.View.OnClickListener) variable);
                break;
            case 60 :
                setOrderCount((OrderCountBrief) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the field first, then sets bit 0x1 under the lock, notifies observers of property 101
     * and schedules a rebind. Because bits are ORed in, several setter calls made before the next
     * pass are combined into one refresh.
     */
    public void setUserBrief(UserStatisticBrief UserBrief) {
        this.mUserBrief = UserBrief;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public UserStatisticBrief getUserBrief() {
        return mUserBrief;
    }
    /**
     * Bit 0x2 drives the three amount texts; observers are told of property 6.
     */
    public void setAmount(RewardBrief Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public RewardBrief getAmount() {
        return mAmount;
    }
    /**
     * All eleven clickable views share this one listener. When bit 0x4 or 0x10 is set,
     * executeBindings reassigns it to each of them, so the listener has to tell clicks apart by
     * the View it receives.
     */
    public void setClick(android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
    /**
     * Bit 0x8 drives the three order-count texts; observers are told of property 60.
     */
    public void setOrderCount(OrderCountBrief OrderCount) {
        this.mOrderCount = OrderCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public OrderCountBrief getOrderCount() {
        return mOrderCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter running during this pass then
        // sets fresh bits for a later pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxUserBriefRecruitedCount = 0;
        java.lang.String orderCountJavaLangStringToBeDeliver = null;
        java.lang.String orderCountJavaLangStringToBePaid = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserBriefRecruitedCountJavaLangString = null;
        // Each input is read once into a local, so the whole pass uses one consistent value even
        // if a setter replaces the field meanwhile.
        com.selmetia.ds.common.data.income.UserStatisticBrief userBrief = mUserBrief;
        int orderCountToBeDeliver = 0;
        java.lang.String orderCountJavaLangStringDelivering = null;
        com.selmetia.ds.common.data.income.RewardBrief amount = mAmount;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserBriefBankCardCountJavaLangString = null;
        android.view.View.OnClickListener click = mClick;
        java.lang.String amountCashAmountStr = null;
        int userBriefBankCardCount = 0;
        int orderCountToBePaid = 0;
        int orderCountDelivering = 0;
        java.lang.String amountHistoryAmountStr = null;
        int androidxDatabindingViewDataBindingSafeUnboxUserBriefCouponCount = 0;
        com.selmetia.ds.common.data.income.OrderCountBrief orderCount = mOrderCount;
        java.lang.String amountReceivableAmountStr = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserBriefCouponCountJavaLangString = null;

        // Runs when userBrief changed or a full refresh is pending. For example, after
        // invalidateAll, 0x10 & 0x11 = 0x10, which is non-zero.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null userBrief all three counts stay 0, and their views show "0" instead
                // of being skipped.
                if (userBrief != null) {
                    // read userBrief.recruitedCount
                    androidxDatabindingViewDataBindingSafeUnboxUserBriefRecruitedCount = userBrief.getRecruitedCount();
                    // read userBrief.bankCardCount
                    userBriefBankCardCount = userBrief.getBankCardCount();
                    // read userBrief.couponCount
                    androidxDatabindingViewDataBindingSafeUnboxUserBriefCouponCount = userBrief.getCouponCount();
                }


                androidxDatabindingViewDataBindingSafeUnboxUserBriefRecruitedCountJavaLangString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxUserBriefRecruitedCount);
                androidxDatabindingViewDataBindingSafeUnboxUserBriefBankCardCountJavaLangString = java.lang.String.valueOf(userBriefBankCardCount);
                androidxDatabindingViewDataBindingSafeUnboxUserBriefCouponCountJavaLangString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxUserBriefCouponCount);
        }
        // Amount strings are used as returned. With a null amount all three stay null and are
        // still written to their views below.
        if ((dirtyFlags & 0x12L) != 0) {



                if (amount != null) {
                    // read amount.cashAmountStr
                    amountCashAmountStr = amount.getCashAmountStr();
                    // read amount.historyAmountStr
                    amountHistoryAmountStr = amount.getHistoryAmountStr();
                    // read amount.receivableAmountStr
                    amountReceivableAmountStr = amount.getReceivableAmountStr();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null orderCount leaves each count at 0, so the concatenation below yields "0";
                // a toBePaid of 3 yields "3".
                if (orderCount != null) {
                    // read orderCount.toBeDeliver
                    orderCountToBeDeliver = orderCount.getToBeDeliver();
                    // read orderCount.toBePaid
                    orderCountToBePaid = orderCount.getToBePaid();
                    // read orderCount.delivering
                    orderCountDelivering = orderCount.getDelivering();
                }


                // read ("") + (orderCount.toBeDeliver)
                orderCountJavaLangStringToBeDeliver = ("") + (orderCountToBeDeliver);
                // read ("") + (orderCount.toBePaid)
                orderCountJavaLangStringToBePaid = ("") + (orderCountToBePaid);
                // read ("") + (orderCount.delivering)
                orderCountJavaLangStringDelivering = ("") + (orderCountDelivering);
        }
        // Bit 0x4 or 0x10 reassigns the current listener, which may be null, to all eleven
        // clickable views.
        if ((dirtyFlags & 0x14L) != 0) {

            this.bankCard.setOnClickListener(click);
            this.llChildShper.setOnClickListener(click);
            this.llCouponList.setOnClickListener(click);
            this.rvComplete.setOnClickListener(click);
            this.rvDelivery.setOnClickListener(click);
            this.rvPayment.setOnClickListener(click);
            this.rvReceiving.setOnClickListener(click);
            this.rvRetrun.setOnClickListener(click);
            this.tvDetail.setOnClickListener(click);
            this.tvOrderAll.setOnClickListener(click);
            this.tvWallet.setOnClickListener(click);
        }
        // The reads above only fill locals. These setText calls are what update the views, under
        // the same masks, so groups whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x12L) != 0) {

            // Slots 1, 4 and 3 receive the cash, history and receivable amount strings.
            TextViewBindingAdapter.setText(this.mboundView1, amountCashAmountStr);
            TextViewBindingAdapter.setText(this.mboundView4, amountHistoryAmountStr);
            TextViewBindingAdapter.setText(this.textView3, amountReceivableAmountStr);
        }
        // Slots 10, 12 and 8 receive the to-be-delivered, delivering and to-be-paid counts, so the
        // slot order differs from the read order.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, orderCountJavaLangStringToBeDeliver);
            TextViewBindingAdapter.setText(this.mboundView12, orderCountJavaLangStringDelivering);
            TextViewBindingAdapter.setText(this.mboundView8, orderCountJavaLangStringToBePaid);
        }
        // Slots 16, 18 and 20 receive the recruited, coupon and bank-card counts.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, androidxDatabindingViewDataBindingSafeUnboxUserBriefRecruitedCountJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView18, androidxDatabindingViewDataBindingSafeUnboxUserBriefCouponCountJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView20, androidxDatabindingViewDataBindingSafeUnboxUserBriefBankCardCountJavaLangString);
        }
    }
    /**
     * Uses the default DataBindingComponent and delegates to the four-argument form, which
     * inflates fragment_manager through DataBindingUtil.inflate.
     */
    public static FragmentManagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentManagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentManagerBinding>inflate(inflater, com.selmetia.ds.R.layout.fragment_manager, root, attachToRoot, bindingComponent);
    }
    public static FragmentManagerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentManagerBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent supplies layout params; the
        // result then goes through bind and its tag check.
        return bind(inflater.inflate(com.selmetia.ds.R.layout.fragment_manager, null, false), bindingComponent);
    }
    public static FragmentManagerBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentManagerBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_manager_0". Any other view, or an untagged
        // one, throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentManagerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): userBrief
        flag 1 (0x2L): amount
        flag 2 (0x4L): click
        flag 3 (0x8L): orderCount
        flag 4 (0x10L): null
    flag mapping end*/
}
