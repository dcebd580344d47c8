/*
 * Maps Android layout resources to the binding classes that attach to inflated views, and converts
 * tags and integer ids into the lookups those bindings need. getDataBinder takes a layout id and a
 * root view, picks the matching binding class with a switch, and returns the result of that
 * class's static bind call, or null for an id it does not know. getLayoutId turns a view tag
 * string of the form "layout/<name>_0" back into the layout id, so a caller holding only a tagged
 * view can then call getDataBinder. convertBrIdToString turns a small integer id into a name by
 * indexing a fixed string table. The class has no instance state, so its methods can be called in
 * any order and from any instance.
 */
package android.databinding;

import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.databinding.ActivityViewmodelBinding;
import com.selmetia.ds.databinding.AddBankCardListVidemodelBinding;
import com.selmetia.ds.databinding.AlbumViewmodelBinding;
import com.selmetia.ds.databinding.AppActionViewBinding;
import com.selmetia.ds.databinding.AppEmptyBinding;
import com.selmetia.ds.databinding.ArticleActivityBinding;
import com.selmetia.ds.databinding.ArticleItemBinding;
import com.selmetia.ds.databinding.BuySelectDialogBinding;
import com.selmetia.ds.databinding.CartItemGoodsBinding;
import com.selmetia.ds.databinding.CategoryListViewmodelBinding;
import com.selmetia.ds.databinding.CategorySearchViewmodelBinding;
import com.selmetia.ds.databinding.CountryCodeItemBinding;
import com.selmetia.ds.databinding.EmptyViewmodelBinding;
import com.selmetia.ds.databinding.FooterViewmodelBinding;
import com.selmetia.ds.databinding.ForgotFragmentBinding;
import com.selmetia.ds.databinding.FragmentAddressItemBinding;
import com.selmetia.ds.databinding.FragmentAddressListBinding;
import com.selmetia.ds.databinding.FragmentArticleProductBinding;
import com.selmetia.ds.databinding.FragmentBindPhoneBinding;
import com.selmetia.ds.databinding.FragmentBindZfbBinding;
import com.selmetia.ds.databinding.FragmentCancelOrderBinding;
import com.selmetia.ds.databinding.FragmentCategoryProductBinding;
import com.selmetia.ds.databinding.FragmentCheckOrderBinding;
import com.selmetia.ds.databinding.FragmentChooseRegionBinding;
import com.selmetia.ds.databinding.FragmentCouponBinding;
import com.selmetia.ds.databinding.FragmentCreateAddressBinding;
import com.selmetia.ds.databinding.FragmentCreateBankCardBinding;
import com.selmetia.ds.databinding.FragmentDrewBinding;
import com.selmetia.ds.databinding.FragmentDsrListBinding;
import com.selmetia.ds.databinding.FragmentEditUserInfoBinding;
import com.selmetia.ds.databinding.FragmentLogisticsBinding;
import com.selmetia.ds.databinding.FragmentManagerBinding;
import com.selmetia.ds.databinding.FragmentOrderDetailBinding;
import com.selmetia.ds.databinding.FragmentOrderParentBinding;
import com.selmetia.ds.databinding.FragmentOrderParentListBinding;
import com.selmetia.ds.databinding.FragmentPayOrderBinding;
import com.selmetia.ds.databinding.FragmentRelaseArticleBinding;
import com.selmetia.ds.databinding.FragmentRoyaltyBinding;
import com.selmetia.ds.databinding.FragmentSellServerBinding;
import com.selmetia.ds.databinding.FragmentSettingAccountBinding;
import com.selmetia.ds.databinding.FragmentSettingBinding;
import com.selmetia.ds.databinding.FragmentShopCartBinding;
import com.selmetia.ds.databinding.FragmentWithdeawaisTypeListBinding;
import com.selmetia.ds.databinding.FragmentWithdrawalsBinding;
import com.selmetia.ds.databinding.FullScreenVideoFragmentBinding;
import com.selmetia.ds.databinding.GuideFragmentBinding;
import com.selmetia.ds.databinding.GuideRegisterDialogBinding;
import com.selmetia.ds.databinding.InviteInputFragmentBinding;
import com.selmetia.ds.databinding.InviteLoginFragmentBinding;
import com.selmetia.ds.databinding.ItemAddressBinding;
import com.selmetia.ds.databinding.ItemOrderGoodsBinding;
import com.selmetia.ds.databinding.LauncherFragmentBinding;
import com.selmetia.ds.databinding.LayoutAddressBinding;
import com.selmetia.ds.databinding.LayoutCommonListBinding;
import com.selmetia.ds.databinding.LayoutOrderPriceBinding;
import com.selmetia.ds.databinding.LoginFragmentBinding;
import com.selmetia.ds.databinding.ManageIconViewmodelBinding;
import com.selmetia.ds.databinding.ModelBankBinding;
import com.selmetia.ds.databinding.ModelBankCardBinding;
import com.selmetia.ds.databinding.ModelChildShoperBinding;
import com.selmetia.ds.databinding.ModelCouponBinding;
import com.selmetia.ds.databinding.ModelImagePhotoBinding;
import com.selmetia.ds.databinding.ModelItemAlbumBinding;
import com.selmetia.ds.databinding.ModelItemCancelRasonBinding;
import com.selmetia.ds.databinding.ModelItemLogisticsBinding;
import com.selmetia.ds.databinding.ModelItemLogisticsInfoBinding;
import com.selmetia.ds.databinding.ModelItemOrderBinding;
import com.selmetia.ds.databinding.ModelItemOrderGoodsBinding;
import com.selmetia.ds.databinding.ModelItemOrderInfoBinding;
import com.selmetia.ds.databinding.ModelItemOrderUserAddressBinding;
import com.selmetia.ds.databinding.ModelItemPayWayBinding;
import com.selmetia.ds.databinding.ModelItemStoreHorseBinding;
import com.selmetia.ds.databinding.ModelItemVideoBinding;
import com.selmetia.ds.databinding.ModelNoticeBinding;
import com.selmetia.ds.databinding.ModelRecLoveBinding;
import com.selmetia.ds.databinding.ModelRevenueBinding;
import com.selmetia.ds.databinding.ModelRevenueHeadBinding;
import com.selmetia.ds.databinding.ModelRoyaltyImageBinding;
import com.selmetia.ds.databinding.ModelRoyaltyVideoBinding;
import com.selmetia.ds.databinding.ModelStringBinding;
import com.selmetia.ds.databinding.MyArticleViewmodelBinding;
import com.selmetia.ds.databinding.NewCategoryListViewmodelBinding;
import com.selmetia.ds.databinding.NotificationType1ViewmodelBinding;
import com.selmetia.ds.databinding.NotificationType2ViewmodelBinding;
import com.selmetia.ds.databinding.NotificationViewmodelBinding;
import com.selmetia.ds.databinding.PopCartLimitOrderBinding;
import com.selmetia.ds.databinding.PopCreateInviteCodeBinding;
import com.selmetia.ds.databinding.PopInviteCodeSureBinding;
import com.selmetia.ds.databinding.PopMainAdBinding;
import com.selmetia.ds.databinding.PopNeedAuthBinding;
import com.selmetia.ds.databinding.PopShareBinding;
import com.selmetia.ds.databinding.PopShareImageBinding;
import com.selmetia.ds.databinding.PopShareProductImageBinding;
import com.selmetia.ds.databinding.PopShareStarkitImageBinding;
import com.selmetia.ds.databinding.PopSureInputZfbBinding;
import com.selmetia.ds.databinding.PopTempShoperBinding;
import com.selmetia.ds.databinding.PromiseDetailViewmodelBinding;
import com.selmetia.ds.databinding.PromiseViewmodelBinding;
import com.selmetia.ds.databinding.RegisterFragmentBinding;
import com.selmetia.ds.databinding.ReportViewmodelBinding;
import com.selmetia.ds.databinding.ScrollViewmodel1Binding;
import com.selmetia.ds.databinding.ScrollViewmodel2Binding;
import com.selmetia.ds.databinding.SelectionChild1FeedViewmodelBinding;
import com.selmetia.ds.databinding.SelectionChild1FocusItemViewmodelBinding;
import com.selmetia.ds.databinding.SelectionChild1FocusViewmodelBinding;
import com.selmetia.ds.databinding.SelectionChild1StartkitShareViewmodelBinding;
import com.selmetia.ds.databinding.SelectionChild1TitleViewmodelBinding;
import com.selmetia.ds.databinding.SelectionChild2DividerViewmodelBinding;
import com.selmetia.ds.databinding.SelectionChild2HotItemViewmodelBinding;
import com.selmetia.ds.databinding.SelectionChild2HotViewmodelBinding;
import com.selmetia.ds.databinding.SelectionChild2MainViewmodelBinding;
import com.selmetia.ds.databinding.SelectionHeaderViewmodelBinding;
import com.selmetia.ds.databinding.SendMessageCodeLayoutBinding;
import com.selmetia.ds.databinding.ShopownerTipsViewmodelBinding;
import com.selmetia.ds.databinding.ShopownerViewmodelBinding;
import com.selmetia.ds.databinding.SingleCategoryFragment1Binding;
import com.selmetia.ds.databinding.SingleCategoryHeaderImgViewmodelBinding;
import com.selmetia.ds.databinding.SingleCategoryHeaderTitleViewmodelBinding;
import com.selmetia.ds.databinding.SingleCategoryLoadingViewBinding;
import com.selmetia.ds.databinding.SingleCategoryTitleViewmodelBinding;
import com.selmetia.ds.databinding.SingleCategoryViewmodelBinding;
import com.selmetia.ds.databinding.SmallCategoryListViewmodelBinding;
import com.selmetia.ds.databinding.Spu1ArticleViewmodelBinding;
import com.selmetia.ds.databinding.Spu1FragmentBinding;
import com.selmetia.ds.databinding.Spu2Viewmodel1ItemBinding;
import com.selmetia.ds.databinding.Spu2Viewmodel2ItemBinding;
import com.selmetia.ds.databinding.SpuDetailFragmentBinding;
import com.selmetia.ds.databinding.SpuFragmentBinding;
import com.selmetia.ds.databinding.StartkitDetailFragmentBinding;
import com.selmetia.ds.databinding.StartkitItemViewmodelBinding;
import com.selmetia.ds.databinding.StartkitListHeaderViewmodelBinding;
import com.selmetia.ds.databinding.StartkitViewmodelBinding;
import com.selmetia.ds.databinding.TestFragmentBinding;
import com.selmetia.ds.databinding.TestModelBinding;
import com.selmetia.ds.databinding.UpdateDialogBinding;
import com.selmetia.ds.databinding.VideoPlayerFragmentBinding;
import com.selmetia.ds.databinding.ViedeoviewBinding;
import com.selmetia.ds.databinding.ViewSixInputBinding;
import com.selmetia.ds.databinding.VmItemArticleDraftsBinding;
import com.selmetia.ds.databinding.VmItemInviteCodeBinding;
import com.selmetia.ds.databinding.VmItemMainBannerBinding;
import com.selmetia.ds.databinding.VmItemShopOwnerBinding;
import com.selmetia.ds.databinding.VmItemStarkitSubOrderBinding;
import com.selmetia.ds.databinding.VmItemStartkitGoodsBinding;
import com.selmetia.ds.databinding.VmItemTagBinding;
import com.selmetia.ds.databinding.WalletTipsDialogBinding;
import com.selmetia.ds.databinding.WebRefreshFragmentBinding;
import com.selmetia.ds.databinding.WmWithdrewDetailBinding;

import tech.dalbero.sh.databinding.SpcaeViewmodelBinding;

/**
 * Package-private mapper with a public no-argument constructor and no fields besides one static
 * constant, so every instance behaves the same and none holds per-view state. Its three lookups
 * are plain switches and array reads. Adding a layout means updating getDataBinder and getLayoutId
 * together; a layout present in only one of them can be resolved by tag but not bound, or bound
 * but not found from its tag.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;

  public DataBinderMapper() {
  }

  /**
   * Returns the binding for a single-root view: the layout id selects exactly one binding class,
   * and that class's static bind(view, bindingComponent) builds the object, so this method adds no
   * logic of its own beyond the choice. bindingComponent is passed through unchanged to every bind
   * call. An id with no case, including 0 from a failed getLayoutId lookup, falls out of the
   * switch and yields null, so callers must check for null before using the result.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java requires case labels to be constant expressions, so this switch only compiles while the
    // R.layout fields it names are compile-time constants. Each case returns directly, so no case
    // can fall through into the next one.
    switch(layoutId) {
      // Cases run in ascending order of layout name, which makes a missing or duplicated entry
      // easy to spot when lines are added; the order has no effect on which case matches, since a
      // switch jumps straight to the equal label.
      case R.layout.activity_viewmodel: {
        return ActivityViewmodelBinding.bind(view, bindingComponent);
      }
      // The binding class name is the layout name converted to upper camel case with "Binding"
      // appended, so add_bank_card_list_videmodel pairs with AddBankCardListVidemodelBinding; keep
      // that spelling exactly as the layout file is named.
      case R.layout.add_bank_card_list_videmodel: {
        return AddBankCardListVidemodelBinding.bind(view, bindingComponent);
      }
      case R.layout.album_viewmodel: {
        return AlbumViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.app_action_view: {
        return AppActionViewBinding.bind(view, bindingComponent);
      }
      case R.layout.app_empty: {
        return AppEmptyBinding.bind(view, bindingComponent);
      }
      // Each case builds a new binding on every call; nothing is cached here, so calling twice for
      // the same view runs that class's bind twice.
      case R.layout.article_activity: {
        return ArticleActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.article_item: {
        return ArticleItemBinding.bind(view, bindingComponent);
      }
      case R.layout.buy_select_dialog: {
        return BuySelectDialogBinding.bind(view, bindingComponent);
      }
      case R.layout.cart_item_goods: {
        return CartItemGoodsBinding.bind(view, bindingComponent);
      }
      case R.layout.category_list_viewmodel: {
        return CategoryListViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.category_search_viewmodel: {
        return CategorySearchViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.country_code_item: {
        return CountryCodeItemBinding.bind(view, bindingComponent);
      }
      case R.layout.empty_viewmodel: {
        return EmptyViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.footer_viewmodel: {
        return FooterViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.forgot_fragment: {
        return ForgotFragmentBinding.bind(view, bindingComponent);
      }
      // fragment_address_item and fragment_address_list are separate layouts with separate binding
      // classes; the shared prefix plays no part in the lookup, which compares whole integer ids.
      case R.layout.fragment_address_item: {
        return FragmentAddressItemBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_address_list: {
        return FragmentAddressListBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_article_product: {
        return FragmentArticleProductBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_bind_phone: {
        return FragmentBindPhoneBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_bind_zfb: {
        return FragmentBindZfbBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_cancel_order: {
        return FragmentCancelOrderBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_category_product: {
        return FragmentCategoryProductBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_check_order: {
        return FragmentCheckOrderBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_choose_region: {
        return FragmentChooseRegionBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_coupon: {
        return FragmentCouponBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_create_address: {
        return FragmentCreateAddressBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_create_bank_card: {
        return FragmentCreateBankCardBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_drew: {
        return FragmentDrewBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_dsr_list: {
        return FragmentDsrListBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_edit_user_info: {
        return FragmentEditUserInfoBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_logistics: {
        return FragmentLogisticsBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_manager: {
        return FragmentManagerBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_order_detail: {
        return FragmentOrderDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_order_parent: {
        return FragmentOrderParentBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_order_parent_list: {
        return FragmentOrderParentListBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_pay_order: {
        return FragmentPayOrderBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_relase_article: {
        return FragmentRelaseArticleBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_royalty: {
        return FragmentRoyaltyBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_sell_server: {
        return FragmentSellServerBinding.bind(view, bindingComponent);
      }
      // fragment_setting comes before fragment_setting_account because the shorter name sorts
      // first; both must stay distinct cases since a duplicate constant in one switch is a compile
      // error.
      case R.layout.fragment_setting: {
        return FragmentSettingBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_setting_account: {
        return FragmentSettingAccountBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_shop_cart: {
        return FragmentShopCartBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_withdeawais_type_list: {
        return FragmentWithdeawaisTypeListBinding.bind(view, bindingComponent);
      }
      // The two withdraw-related layouts here and above keep their names as spelled, because each
      // binding class name is derived from its layout name.
      case R.layout.fragment_withdrawals: {
        return FragmentWithdrawalsBinding.bind(view, bindingComponent);
      }
      case R.layout.full_screen_video_fragment: {
        return FullScreenVideoFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.guide_fragment: {
        return GuideFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.guide_register_dialog: {
        return GuideRegisterDialogBinding.bind(view, bindingComponent);
      }
      case R.layout.invite_input_fragment: {
        return InviteInputFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.invite_login_fragment: {
        return InviteLoginFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.item_address: {
        return ItemAddressBinding.bind(view, bindingComponent);
      }
      case R.layout.item_order_goods: {
        return ItemOrderGoodsBinding.bind(view, bindingComponent);
      }
      case R.layout.launcher_fragment: {
        return LauncherFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_address: {
        return LayoutAddressBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_common_list: {
        return LayoutCommonListBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_order_price: {
        return LayoutOrderPriceBinding.bind(view, bindingComponent);
      }
      // Worked example: a view whose tag is "layout/login_fragment_0" gets R.layout.login_fragment
      // from getLayoutId, and passing that id here runs this case, returning
      // LoginFragmentBinding.bind(view, bindingComponent).
      case R.layout.login_fragment: {
        return LoginFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.manage_icon_viewmodel: {
        return ManageIconViewmodelBinding.bind(view, bindingComponent);
      }
      // model_bank and model_bank_card are kept apart: the layout id, not a name prefix, decides
      // the class, so a model_bank_card view never reaches ModelBankBinding.
      case R.layout.model_bank: {
        return ModelBankBinding.bind(view, bindingComponent);
      }
      case R.layout.model_bank_card: {
        return ModelBankCardBinding.bind(view, bindingComponent);
      }
      case R.layout.model_child_shoper: {
        return ModelChildShoperBinding.bind(view, bindingComponent);
      }
      case R.layout.model_coupon: {
        return ModelCouponBinding.bind(view, bindingComponent);
      }
      case R.layout.model_image_photo: {
        return ModelImagePhotoBinding.bind(view, bindingComponent);
      }
      case R.layout.model_item_album: {
        return ModelItemAlbumBinding.bind(view, bindingComponent);
      }
      case R.layout.model_item_cancel_rason: {
        return ModelItemCancelRasonBinding.bind(view, bindingComponent);
      }
      case R.layout.model_item_logistics: {
        return ModelItemLogisticsBinding.bind(view, bindingComponent);
      }
      case R.layout.model_item_logistics_info: {
        return ModelItemLogisticsInfoBinding.bind(view, bindingComponent);
      }
      // Three order-related item layouts follow in sequence; each has its own case and binding
      // class, so a view inflated from one of them must be bound with that exact layout id.
      case R.layout.model_item_order: {
        return ModelItemOrderBinding.bind(view, bindingComponent);
      }
      case R.layout.model_item_order_goods: {
        return ModelItemOrderGoodsBinding.bind(view, bindingComponent);
      }
      case R.layout.model_item_order_info: {
        return ModelItemOrderInfoBinding.bind(view, bindingComponent);
      }
      case R.layout.model_item_order_user_address: {
        return ModelItemOrderUserAddressBinding.bind(view, bindingComponent);
      }
      case R.layout.model_item_pay_way: {
        return ModelItemPayWayBinding.bind(view, bindingComponent);
      }
      case R.layout.model_item_store_horse: {
        return ModelItemStoreHorseBinding.bind(view, bindingComponent);
      }
      case R.layout.model_item_video: {
        return ModelItemVideoBinding.bind(view, bindingComponent);
      }
      case R.layout.model_notice: {
        return ModelNoticeBinding.bind(view, bindingComponent);
      }
      case R.layout.model_rec_love: {
        return ModelRecLoveBinding.bind(view, bindingComponent);
      }
      case R.layout.model_revenue: {
        return ModelRevenueBinding.bind(view, bindingComponent);
      }
      case R.layout.model_revenue_head: {
        return ModelRevenueHeadBinding.bind(view, bindingComponent);
      }
      case R.layout.model_royalty_image: {
        return ModelRoyaltyImageBinding.bind(view, bindingComponent);
      }
      case R.layout.model_royalty_video: {
        return ModelRoyaltyVideoBinding.bind(view, bindingComponent);
      }
      case R.layout.model_string: {
        return ModelStringBinding.bind(view, bindingComponent);
      }
      case R.layout.my_article_viewmodel: {
        return MyArticleViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.new_category_list_viewmodel: {
        return NewCategoryListViewmodelBinding.bind(view, bindingComponent);
      }
      // The three notification layouts map to three different binding classes; passing the id of
      // one while the view was inflated from another binds against a layout the class was not
      // built for.
      case R.layout.notification_type1_viewmodel: {
        return NotificationType1ViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.notification_type2_viewmodel: {
        return NotificationType2ViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.notification_viewmodel: {
        return NotificationViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.pop_cart_limit_order: {
        return PopCartLimitOrderBinding.bind(view, bindingComponent);
      }
      case R.layout.pop_create_invite_code: {
        return PopCreateInviteCodeBinding.bind(view, bindingComponent);
      }
      case R.layout.pop_invite_code_sure: {
        return PopInviteCodeSureBinding.bind(view, bindingComponent);
      }
      case R.layout.pop_main_ad: {
        return PopMainAdBinding.bind(view, bindingComponent);
      }
      case R.layout.pop_need_auth: {
        return PopNeedAuthBinding.bind(view, bindingComponent);
      }
      // pop_share and the three pop_share_*_image layouts are distinct ids; only an exact id match
      // selects a case, with no prefix fallback.
      case R.layout.pop_share: {
        return PopShareBinding.bind(view, bindingComponent);
      }
      case R.layout.pop_share_image: {
        return PopShareImageBinding.bind(view, bindingComponent);
      }
      case R.layout.pop_share_product_image: {
        return PopShareProductImageBinding.bind(view, bindingComponent);
      }
      case R.layout.pop_share_starkit_image: {
        return PopShareStarkitImageBinding.bind(view, bindingComponent);
      }
      case R.layout.pop_sure_input_zfb: {
        return PopSureInputZfbBinding.bind(view, bindingComponent);
      }
      case R.layout.pop_temp_shoper: {
        return PopTempShoperBinding.bind(view, bindingComponent);
      }
      case R.layout.promise_detail_viewmodel: {
        return PromiseDetailViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.promise_viewmodel: {
        return PromiseViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.register_fragment: {
        return RegisterFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.report_viewmodel: {
        return ReportViewmodelBinding.bind(view, bindingComponent);
      }
      // scroll_viewmodel1 and scroll_viewmodel2 differ in one character, and their getLayoutId
      // cases show how that single character changes the tag's hash.
      case R.layout.scroll_viewmodel1: {
        return ScrollViewmodel1Binding.bind(view, bindingComponent);
      }
      case R.layout.scroll_viewmodel2: {
        return ScrollViewmodel2Binding.bind(view, bindingComponent);
      }
      case R.layout.selection_child1_feed_viewmodel: {
        return SelectionChild1FeedViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.selection_child1_focus_item_viewmodel: {
        return SelectionChild1FocusItemViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.selection_child1_focus_viewmodel: {
        return SelectionChild1FocusViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.selection_child1_startkit_share_viewmodel: {
        return SelectionChild1StartkitShareViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.selection_child1_title_viewmodel: {
        return SelectionChild1TitleViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.selection_child2_divider_viewmodel: {
        return SelectionChild2DividerViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.selection_child2_hot_item_viewmodel: {
        return SelectionChild2HotItemViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.selection_child2_hot_viewmodel: {
        return SelectionChild2HotViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.selection_child2_main_viewmodel: {
        return SelectionChild2MainViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.selection_header_viewmodel: {
        return SelectionHeaderViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.send_message_code_layout: {
        return SendMessageCodeLayoutBinding.bind(view, bindingComponent);
      }
      case R.layout.shopowner_tips_viewmodel: {
        return ShopownerTipsViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.shopowner_viewmodel: {
        return ShopownerViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.single_category_fragment1: {
        return SingleCategoryFragment1Binding.bind(view, bindingComponent);
      }
      case R.layout.single_category_header_img_viewmodel: {
        return SingleCategoryHeaderImgViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.single_category_header_title_viewmodel: {
        return SingleCategoryHeaderTitleViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.single_category_loading_view: {
        return SingleCategoryLoadingViewBinding.bind(view, bindingComponent);
      }
      case R.layout.single_category_title_viewmodel: {
        return SingleCategoryTitleViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.single_category_viewmodel: {
        return SingleCategoryViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.small_category_list_viewmodel: {
        return SmallCategoryListViewmodelBinding.bind(view, bindingComponent);
      }
      // This is the one case whose binding class is imported from a separate package rather than
      // the package of all the other bindings, while its layout id still comes from this module's
      // R.layout, so both imports must stay in place for this case to compile.
      case R.layout.spcae_viewmodel: {
        return SpcaeViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.spu1_article_viewmodel: {
        return Spu1ArticleViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.spu1_fragment: {
        return Spu1FragmentBinding.bind(view, bindingComponent);
      }
      // spu2_viewmodel1_item and spu2_viewmodel2_item are matched by id here, and by their full
      // tag strings in getLayoutId, whose hash values for these two tags differ by a traced
      // amount.
      case R.layout.spu2_viewmodel1_item: {
        return Spu2Viewmodel1ItemBinding.bind(view, bindingComponent);
      }
      case R.layout.spu2_viewmodel2_item: {
        return Spu2Viewmodel2ItemBinding.bind(view, bindingComponent);
      }
      case R.layout.spu_detail_fragment: {
        return SpuDetailFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.spu_fragment: {
        return SpuFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.startkit_detail_fragment: {
        return StartkitDetailFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.startkit_item_viewmodel: {
        return StartkitItemViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.startkit_list_header_viewmodel: {
        return StartkitListHeaderViewmodelBinding.bind(view, bindingComponent);
      }
      case R.layout.startkit_viewmodel: {
        return StartkitViewmodelBinding.bind(view, bindingComponent);
      }
      // The test_fragment and test_model layouts are mapped like every other layout; nothing in
      // this method treats them differently.
      case R.layout.test_fragment: {
        return TestFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.test_model: {
        return TestModelBinding.bind(view, bindingComponent);
      }
      case R.layout.update_dialog: {
        return UpdateDialogBinding.bind(view, bindingComponent);
      }
      case R.layout.video_player_fragment: {
        return VideoPlayerFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.viedeoview: {
        return ViedeoviewBinding.bind(view, bindingComponent);
      }
      case R.layout.view_six_input: {
        return ViewSixInputBinding.bind(view, bindingComponent);
      }
      case R.layout.vm_item_article_drafts: {
        return VmItemArticleDraftsBinding.bind(view, bindingComponent);
      }
      case R.layout.vm_item_invite_code: {
        return VmItemInviteCodeBinding.bind(view, bindingComponent);
      }
      case R.layout.vm_item_main_banner: {
        return VmItemMainBannerBinding.bind(view, bindingComponent);
      }
      case R.layout.vm_item_shop_owner: {
        return VmItemShopOwnerBinding.bind(view, bindingComponent);
      }
      case R.layout.vm_item_starkit_sub_order: {
        return VmItemStarkitSubOrderBinding.bind(view, bindingComponent);
      }
      case R.layout.vm_item_startkit_goods: {
        return VmItemStartkitGoodsBinding.bind(view, bindingComponent);
      }
      case R.layout.vm_item_tag: {
        return VmItemTagBinding.bind(view, bindingComponent);
      }
      case R.layout.wallet_tips_dialog: {
        return WalletTipsDialogBinding.bind(view, bindingComponent);
      }
      case R.layout.web_refresh_fragment: {
        return WebRefreshFragmentBinding.bind(view, bindingComponent);
      }
      // Last case in name order; a new layout whose name sorts after this one belongs below it,
      // together with a matching tag case in getLayoutId.
      case R.layout.wm_withdrew_detail: {
        return WmWithdrewDetailBinding.bind(view, bindingComponent);
      }
    }
    // Reached for any layout id with no case above, including 0; returning null rather than
    // throwing leaves the decision to the caller.
    return null;
  }

  /**
   * Multi-root variant of the lookup: it takes the root views of a layout as an array, but returns
   * null for every layout id and ignores all its arguments, so no layout in this mapper is bound
   * through this path.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The result does not depend on views or layoutId, so an empty or null array gives the same
    // null as any other input.
    return null;
  }

  /**
   * Resolves a view tag to a layout id in two steps: tag.hashCode() selects a candidate case, then
   * tag.equals confirms the exact string, because two different strings can share a hash. Tags
   * follow the pattern "layout/<layout name>_0", for example "layout/login_fragment_0" yields
   * R.layout.login_fragment. A null tag, a tag with no case, or a tag that only shares a hash with
   * a known one all return 0, which is never a valid resource id, so 0 means no match.
   */
  int getLayoutId(String tag) {
    // The null check must run before hashCode, which would otherwise throw NullPointerException; a
    // null tag is reported as no match, not as an error.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined as the sum of each char times 31 raised to its distance from the
    // end, computed in 32-bit int arithmetic that wraps on overflow, so the same tag gives the
    // same code on every run and device, which is what lets the case labels below be fixed
    // constants.
    final int code = tag.hashCode();
    // Cases are listed in ascending order of hash value, from most negative to most positive; the
    // order only aids reading, since a switch jumps straight to the equal label.
    switch(code) {
      // Pattern repeated by every case: the label is the hashCode of the exact string tested
      // inside it. If the string is renamed without recomputing the label, tags with the new name
      // hash elsewhere and return 0, while the old label can no longer match.
      case -2066013520: {
        if(tag.equals("layout/category_list_viewmodel_0")) {
          return R.layout.category_list_viewmodel;
        }
        // On a hash match with a different string, break leaves the switch and the method returns
        // 0, so a collision with a known tag is treated as unknown rather than as the colliding
        // layout.
        break;
      }
      case -2046913186: {
        if(tag.equals("layout/selection_child2_divider_viewmodel_0")) {
          return R.layout.selection_child2_divider_viewmodel;
        }
        break;
      }
      case -2044569939: {
        if(tag.equals("layout/guide_register_dialog_0")) {
          return R.layout.guide_register_dialog;
        }
        break;
      }
      case -2010912326: {
        if(tag.equals("layout/category_search_viewmodel_0")) {
          return R.layout.category_search_viewmodel;
        }
        break;
      }
      case -1980955979: {
        if(tag.equals("layout/vm_item_article_drafts_0")) {
          return R.layout.vm_item_article_drafts;
        }
        break;
      }
      case -1975510321: {
        if(tag.equals("layout/report_viewmodel_0")) {
          return R.layout.report_viewmodel;
        }
        break;
      }
      case -1933659825: {
        // Tags are compared in full, including the "layout/" prefix and the "_0" suffix;
        // "fragment_bind_zfb" alone, or the tag with a different suffix, does not equal this
        // string and yields 0.
        if(tag.equals("layout/fragment_bind_zfb_0")) {
          return R.layout.fragment_bind_zfb;
        }
        break;
      }
      case -1925120700: {
        if(tag.equals("layout/vm_item_shop_owner_0")) {
          return R.layout.vm_item_shop_owner;
        }
        break;
      }
      case -1901972818: {
        if(tag.equals("layout/model_item_order_0")) {
          return R.layout.model_item_order;
        }
        break;
      }
      case -1858619700: {
        if(tag.equals("layout/promise_viewmodel_0")) {
          return R.layout.promise_viewmodel;
        }
        break;
      }
      case -1822990348: {
        if(tag.equals("layout/fragment_manager_0")) {
          return R.layout.fragment_manager;
        }
        break;
      }
      case -1723920738: {
        if(tag.equals("layout/model_royalty_image_0")) {
          return R.layout.model_royalty_image;
        }
        break;
      }
      case -1720395758: {
        if(tag.equals("layout/selection_child2_hot_viewmodel_0")) {
          return R.layout.selection_child2_hot_viewmodel;
        }
        break;
      }
      case -1705180795: {
        if(tag.equals("layout/model_item_order_goods_0")) {
          return R.layout.model_item_order_goods;
        }
        break;
      }
      case -1684407932: {
        if(tag.equals("layout/model_image_photo_0")) {
          return R.layout.model_image_photo;
        }
        break;
      }
      case -1681664519: {
        if(tag.equals("layout/fragment_withdeawais_type_list_0")) {
          return R.layout.fragment_withdeawais_type_list;
        }
        break;
      }
      case -1615272561: {
        if(tag.equals("layout/model_item_album_0")) {
          return R.layout.model_item_album;
        }
        break;
      }
      case -1608372492: {
        if(tag.equals("layout/add_bank_card_list_videmodel_0")) {
          return R.layout.add_bank_card_list_videmodel;
        }
        break;
      }
      case -1598131522: {
        if(tag.equals("layout/empty_viewmodel_0")) {
          return R.layout.empty_viewmodel;
        }
        break;
      }
      case -1544432393: {
        if(tag.equals("layout/wm_withdrew_detail_0")) {
          return R.layout.wm_withdrew_detail;
        }
        break;
      }
      case -1538599746: {
        if(tag.equals("layout/buy_select_dialog_0")) {
          return R.layout.buy_select_dialog;
        }
        break;
      }
      case -1493654622: {
        if(tag.equals("layout/spu1_fragment_0")) {
          return R.layout.spu1_fragment;
        }
        break;
      }
      case -1489990822: {
        if(tag.equals("layout/fragment_logistics_0")) {
          return R.layout.fragment_logistics;
        }
        break;
      }
      case -1411086849: {
        if(tag.equals("layout/notification_type2_viewmodel_0")) {
          return R.layout.notification_type2_viewmodel;
        }
        break;
      }
      case -1400458020: {
        // Worked example: for tag "layout/login_fragment_0" the switch jumps here on -1400458020,
        // equals confirms the string, and the method returns R.layout.login_fragment, which
        // getDataBinder maps to LoginFragmentBinding.
        if(tag.equals("layout/login_fragment_0")) {
          return R.layout.login_fragment;
        }
        break;
      }
      case -1358909917: {
        if(tag.equals("layout/fragment_choose_region_0")) {
          return R.layout.fragment_choose_region;
        }
        break;
      }
      case -1331626097: {
        if(tag.equals("layout/startkit_viewmodel_0")) {
          return R.layout.startkit_viewmodel;
        }
        break;
      }
      case -1274462398: {
        if(tag.equals("layout/selection_child1_focus_item_viewmodel_0")) {
          return R.layout.selection_child1_focus_item_viewmodel;
        }
        break;
      }
      case -1227960997: {
        if(tag.equals("layout/fragment_drew_0")) {
          return R.layout.fragment_drew;
        }
        break;
      }
      case -1192799685: {
        // The tag for spcae_viewmodel is resolved through this module's R.layout like every other
        // tag, even though its binding class comes from a different package.
        if(tag.equals("layout/spcae_viewmodel_0")) {
          return R.layout.spcae_viewmodel;
        }
        break;
      }
      case -1117683842: {
        if(tag.equals("layout/notification_type1_viewmodel_0")) {
          return R.layout.notification_type1_viewmodel;
        }
        break;
      }
      case -1104265091: {
        // Only the exact tag "layout/pop_share_0" matches here; tags of the longer
        // pop_share_*_image layouts hash to their own labels further down, so a shared prefix
        // never resolves to this layout.
        if(tag.equals("layout/pop_share_0")) {
          return R.layout.pop_share;
        }
        break;
      }
      case -1098335172: {
        if(tag.equals("layout/selection_child1_startkit_share_viewmodel_0")) {
          return R.layout.selection_child1_startkit_share_viewmodel;
        }
        break;
      }
      case -1056651179: {
        if(tag.equals("layout/shopowner_tips_viewmodel_0")) {
          return R.layout.shopowner_tips_viewmodel;
        }
        break;
      }
      case -1056426833: {
        if(tag.equals("layout/model_revenue_head_0")) {
          return R.layout.model_revenue_head;
        }
        break;
      }
      case -1027783659: {
        if(tag.equals("layout/layout_address_0")) {
          return R.layout.layout_address;
        }
        break;
      }
      case -1006058294: {
        if(tag.equals("layout/update_dialog_0")) {
          return R.layout.update_dialog;
        }
        break;
      }
      case -952753204: {
        if(tag.equals("layout/fragment_relase_article_0")) {
          return R.layout.fragment_relase_article;
        }
        break;
      }
      case -909310903: {
        if(tag.equals("layout/view_six_input_0")) {
          return R.layout.view_six_input;
        }
        break;
      }
      case -891120601: {
        if(tag.equals("layout/invite_input_fragment_0")) {
          return R.layout.invite_input_fragment;
        }
        break;
      }
      case -872351608: {
        if(tag.equals("layout/fragment_edit_user_info_0")) {
          return R.layout.fragment_edit_user_info;
        }
        break;
      }
      case -843850535: {
        if(tag.equals("layout/pop_share_image_0")) {
          return R.layout.pop_share_image;
        }
        break;
      }
      case -833263291: {
        if(tag.equals("layout/fragment_setting_account_0")) {
          return R.layout.fragment_setting_account;
        }
        break;
      }
      case -828347662: {
        if(tag.equals("layout/article_item_0")) {
          return R.layout.article_item;
        }
        break;
      }
      case -811106016: {
        if(tag.equals("layout/model_item_cancel_rason_0")) {
          return R.layout.model_item_cancel_rason;
        }
        break;
      }
      case -802097469: {
        if(tag.equals("layout/spu_detail_fragment_0")) {
          return R.layout.spu_detail_fragment;
        }
        break;
      }
      case -764433761: {
        if(tag.equals("layout/single_category_title_viewmodel_0")) {
          return R.layout.single_category_title_viewmodel;
        }
        break;
      }
      case -757973758: {
        if(tag.equals("layout/vm_item_tag_0")) {
          return R.layout.vm_item_tag;
        }
        break;
      }
      case -716825028: {
        if(tag.equals("layout/model_item_logistics_info_0")) {
          return R.layout.model_item_logistics_info;
        }
        break;
      }
      case -693065357: {
        if(tag.equals("layout/model_item_order_user_address_0")) {
          return R.layout.model_item_order_user_address;
        }
        break;
      }
      case -642310087: {
        if(tag.equals("layout/layout_order_price_0")) {
          return R.layout.layout_order_price;
        }
        break;
      }
      case -554152225: {
        if(tag.equals("layout/model_item_store_horse_0")) {
          return R.layout.model_item_store_horse;
        }
        break;
      }
      case -547013397: {
        if(tag.equals("layout/single_category_header_title_viewmodel_0")) {
          return R.layout.single_category_header_title_viewmodel;
        }
        break;
      }
      case -516272267: {
        if(tag.equals("layout/cart_item_goods_0")) {
          return R.layout.cart_item_goods;
        }
        break;
      }
      case -513634716: {
        if(tag.equals("layout/model_notice_0")) {
          return R.layout.model_notice;
        }
        break;
      }
      case -467958679: {
        if(tag.equals("layout/startkit_detail_fragment_0")) {
          return R.layout.startkit_detail_fragment;
        }
        break;
      }
      case -467167913: {
        if(tag.equals("layout/fragment_sell_server_0")) {
          return R.layout.fragment_sell_server;
        }
        break;
      }
      case -331769781: {
        if(tag.equals("layout/fragment_create_bank_card_0")) {
          return R.layout.fragment_create_bank_card;
        }
        break;
      }
      case -330755659: {
        if(tag.equals("layout/fragment_dsr_list_0")) {
          return R.layout.fragment_dsr_list;
        }
        break;
      }
      case -330425622: {
        if(tag.equals("layout/activity_viewmodel_0")) {
          return R.layout.activity_viewmodel;
        }
        break;
      }
      case -323960523: {
        if(tag.equals("layout/web_refresh_fragment_0")) {
          return R.layout.web_refresh_fragment;
        }
        break;
      }
      case -303895203: {
        if(tag.equals("layout/model_string_0")) {
          return R.layout.model_string;
        }
        break;
      }
      case -275269807: {
        if(tag.equals("layout/new_category_list_viewmodel_0")) {
          return R.layout.new_category_list_viewmodel;
        }
        break;
      }
      case -254758318: {
        if(tag.equals("layout/model_revenue_0")) {
          return R.layout.model_revenue;
        }
        break;
      }
      case -253167205: {
        if(tag.equals("layout/launcher_fragment_0")) {
          return R.layout.launcher_fragment;
        }
        break;
      }
      case -246638596: {
        if(tag.equals("layout/vm_item_starkit_sub_order_0")) {
          return R.layout.vm_item_starkit_sub_order;
        }
        break;
      }
      case -242079589: {
        if(tag.equals("layout/model_item_video_0")) {
          return R.layout.model_item_video;
        }
        break;
      }
      case -232821178: {
        if(tag.equals("layout/selection_child1_feed_viewmodel_0")) {
          return R.layout.selection_child1_feed_viewmodel;
        }
        break;
      }
      case -127424481: {
        if(tag.equals("layout/wallet_tips_dialog_0")) {
          return R.layout.wallet_tips_dialog;
        }
        break;
      }
      case 42813973: {
        if(tag.equals("layout/pop_invite_code_sure_0")) {
          return R.layout.pop_invite_code_sure;
        }
        break;
      }
      case 75110582: {
        if(tag.equals("layout/footer_viewmodel_0")) {
          return R.layout.footer_viewmodel;
        }
        break;
      }
      case 99109271: {
        if(tag.equals("layout/viedeoview_0")) {
          return R.layout.viedeoview;
        }
        break;
      }
      case 166949700: {
        if(tag.equals("layout/manage_icon_viewmodel_0")) {
          return R.layout.manage_icon_viewmodel;
        }
        break;
      }
      case 174604759: {
        // fragment_setting and fragment_setting_account hash far apart despite sharing a prefix,
        // because the extra characters multiply the earlier ones by further powers of 31 and wrap
        // around the 32-bit range.
        if(tag.equals("layout/fragment_setting_0")) {
          return R.layout.fragment_setting;
        }
        break;
      }
      case 175230620: {
        if(tag.equals("layout/selection_child1_focus_viewmodel_0")) {
          return R.layout.selection_child1_focus_viewmodel;
        }
        break;
      }
      case 221688460: {
        if(tag.equals("layout/fragment_create_address_0")) {
          return R.layout.fragment_create_address;
        }
        break;
      }
      case 283601672: {
        if(tag.equals("layout/country_code_item_0")) {
          return R.layout.country_code_item;
        }
        break;
      }
      case 306278185: {
        if(tag.equals("layout/fragment_order_parent_list_0")) {
          return R.layout.fragment_order_parent_list;
        }
        break;
      }
      case 331861622: {
        // Traced number: this tag and "layout/spu2_viewmodel2_item_0" differ only in the char '1'
        // versus '2', seven chars from the end, so their hashes differ by 31^7, which wraps to
        // 1742810335 in 32-bit arithmetic; 331861622 + 1742810335 = 2074671957, the label of the
        // viewmodel2 case.
        if(tag.equals("layout/spu2_viewmodel1_item_0")) {
          return R.layout.spu2_viewmodel1_item;
        }
        break;
      }
      case 332318406: {
        if(tag.equals("layout/single_category_viewmodel_0")) {
          return R.layout.single_category_viewmodel;
        }
        break;
      }
      case 373474522: {
        if(tag.equals("layout/vm_item_main_banner_0")) {
          return R.layout.vm_item_main_banner;
        }
        break;
      }
      case 433390078: {
        if(tag.equals("layout/item_address_0")) {
          return R.layout.item_address;
        }
        break;
      }
      case 444706351: {
        if(tag.equals("layout/startkit_item_viewmodel_0")) {
          return R.layout.startkit_item_viewmodel;
        }
        break;
      }
      case 500615739: {
        if(tag.equals("layout/app_empty_0")) {
          return R.layout.app_empty;
        }
        break;
      }
      case 527565517: {
        if(tag.equals("layout/full_screen_video_fragment_0")) {
          return R.layout.full_screen_video_fragment;
        }
        break;
      }
      case 598579707: {
        if(tag.equals("layout/selection_header_viewmodel_0")) {
          return R.layout.selection_header_viewmodel;
        }
        break;
      }
      case 628819262: {
        if(tag.equals("layout/fragment_pay_order_0")) {
          return R.layout.fragment_pay_order;
        }
        break;
      }
      case 636247068: {
        if(tag.equals("layout/selection_child1_title_viewmodel_0")) {
          return R.layout.selection_child1_title_viewmodel;
        }
        break;
      }
      case 669758799: {
        if(tag.equals("layout/pop_cart_limit_order_0")) {
          return R.layout.pop_cart_limit_order;
        }
        break;
      }
      case 693807393: {
        if(tag.equals("layout/model_item_order_info_0")) {
          return R.layout.model_item_order_info;
        }
        break;
      }
      case 714766348: {
        if(tag.equals("layout/pop_temp_shoper_0")) {
          return R.layout.pop_temp_shoper;
        }
        break;
      }
      case 727982415: {
        if(tag.equals("layout/pop_need_auth_0")) {
          return R.layout.pop_need_auth;
        }
        break;
      }
      case 846428237: {
        if(tag.equals("layout/model_rec_love_0")) {
          return R.layout.model_rec_love;
        }
        break;
      }
      case 850152699: {
        if(tag.equals("layout/pop_sure_input_zfb_0")) {
          return R.layout.pop_sure_input_zfb;
        }
        break;
      }
      case 859057316: {
        if(tag.equals("layout/fragment_cancel_order_0")) {
          return R.layout.fragment_cancel_order;
        }
        break;
      }
      case 870297484: {
        if(tag.equals("layout/selection_child2_hot_item_viewmodel_0")) {
          return R.layout.selection_child2_hot_item_viewmodel;
        }
        break;
      }
      case 901742441: {
        if(tag.equals("layout/guide_fragment_0")) {
          return R.layout.guide_fragment;
        }
        break;
      }
      case 919878518: {
        if(tag.equals("layout/video_player_fragment_0")) {
          return R.layout.video_player_fragment;
        }
        break;
      }
      case 942107320: {
        if(tag.equals("layout/register_fragment_0")) {
          return R.layout.register_fragment;
        }
        break;
      }
      case 984093833: {
        if(tag.equals("layout/pop_share_product_image_0")) {
          return R.layout.pop_share_product_image;
        }
        break;
      }
      case 988341063: {
        if(tag.equals("layout/pop_main_ad_0")) {
          return R.layout.pop_main_ad;
        }
        break;
      }
      case 1052279571: {
        if(tag.equals("layout/layout_common_list_0")) {
          return R.layout.layout_common_list;
        }
        break;
      }
      case 1077553837: {
        if(tag.equals("layout/fragment_article_product_0")) {
          return R.layout.fragment_article_product;
        }
        break;
      }
      case 1106769931: {
        if(tag.equals("layout/spu1_article_viewmodel_0")) {
          return R.layout.spu1_article_viewmodel;
        }
        break;
      }
      case 1111896510: {
        if(tag.equals("layout/model_royalty_video_0")) {
          return R.layout.model_royalty_video;
        }
        break;
      }
      case 1144483720: {
        if(tag.equals("layout/model_bank_0")) {
          return R.layout.model_bank;
        }
        break;
      }
      case 1144629093: {
        if(tag.equals("layout/fragment_withdrawals_0")) {
          return R.layout.fragment_withdrawals;
        }
        break;
      }
      case 1163009680: {
        if(tag.equals("layout/fragment_shop_cart_0")) {
          return R.layout.fragment_shop_cart;
        }
        break;
      }
      case 1178519776: {
        if(tag.equals("layout/album_viewmodel_0")) {
          return R.layout.album_viewmodel;
        }
        break;
      }
      case 1258363752: {
        // single_category_loading_view and fragment_bind_phone have hash values within about
        // 46,000 of each other although the strings are unrelated; nearby labels say nothing about
        // the strings, only equal labels would need a shared case.
        if(tag.equals("layout/single_category_loading_view_0")) {
          return R.layout.single_category_loading_view;
        }
        break;
      }
      case 1258409991: {
        if(tag.equals("layout/fragment_bind_phone_0")) {
          return R.layout.fragment_bind_phone;
        }
        break;
      }
      case 1292205682: {
        if(tag.equals("layout/model_child_shoper_0")) {
          return R.layout.model_child_shoper;
        }
        break;
      }
      case 1339333662: {
        if(tag.equals("layout/fragment_check_order_0")) {
          return R.layout.fragment_check_order;
        }
        break;
      }
      case 1387275201: {
        if(tag.equals("layout/fragment_coupon_0")) {
          return R.layout.fragment_coupon;
        }
        break;
      }
      case 1389764608: {
        if(tag.equals("layout/selection_child2_main_viewmodel_0")) {
          return R.layout.selection_child2_main_viewmodel;
        }
        break;
      }
      case 1409854702: {
        if(tag.equals("layout/article_activity_0")) {
          return R.layout.article_activity;
        }
        break;
      }
      case 1419950259: {
        if(tag.equals("layout/model_item_logistics_0")) {
          return R.layout.model_item_logistics;
        }
        break;
      }
      case 1431060958: {
        if(tag.equals("layout/pop_share_starkit_image_0")) {
          return R.layout.pop_share_starkit_image;
        }
        break;
      }
      case 1454708024: {
        if(tag.equals("layout/small_category_list_viewmodel_0")) {
          return R.layout.small_category_list_viewmodel;
        }
        break;
      }
      case 1460653949: {
        if(tag.equals("layout/fragment_order_detail_0")) {
          return R.layout.fragment_order_detail;
        }
        break;
      }
      case 1494339344: {
        if(tag.equals("layout/promise_detail_viewmodel_0")) {
          return R.layout.promise_detail_viewmodel;
        }
        break;
      }
      case 1550749944: {
        if(tag.equals("layout/forgot_fragment_0")) {
          return R.layout.forgot_fragment;
        }
        break;
      }
      case 1558469702: {
        if(tag.equals("layout/notification_viewmodel_0")) {
          return R.layout.notification_viewmodel;
        }
        break;
      }
      case 1576092850: {
        if(tag.equals("layout/test_model_0")) {
          return R.layout.test_model;
        }
        break;
      }
      case 1591086486: {
        if(tag.equals("layout/fragment_order_parent_0")) {
          return R.layout.fragment_order_parent;
        }
        break;
      }
      case 1605545468: {
        if(tag.equals("layout/app_action_view_0")) {
          return R.layout.app_action_view;
        }
        break;
      }
      case 1620727919: {
        if(tag.equals("layout/item_order_goods_0")) {
          return R.layout.item_order_goods;
        }
        break;
      }
      case 1674305481: {
        if(tag.equals("layout/fragment_category_product_0")) {
          return R.layout.fragment_category_product;
        }
        break;
      }
      case 1733624318: {
        if(tag.equals("layout/my_article_viewmodel_0")) {
          return R.layout.my_article_viewmodel;
        }
        break;
      }
      case 1780414456: {
        if(tag.equals("layout/model_item_pay_way_0")) {
          return R.layout.model_item_pay_way;
        }
        break;
      }
      case 1824904933: {
        if(tag.equals("layout/vm_item_startkit_goods_0")) {
          return R.layout.vm_item_startkit_goods;
        }
        break;
      }
      case 1825748018: {
        if(tag.equals("layout/model_coupon_0")) {
          return R.layout.model_coupon;
        }
        break;
      }
      case 1829774531: {
        if(tag.equals("layout/send_message_code_layout_0")) {
          return R.layout.send_message_code_layout;
        }
        break;
      }
      case 1831857235: {
        if(tag.equals("layout/fragment_royalty_0")) {
          return R.layout.fragment_royalty;
        }
        break;
      }
      case 1847426157: {
        if(tag.equals("layout/spu_fragment_0")) {
          return R.layout.spu_fragment;
        }
        break;
      }
      case 1864777099: {
        if(tag.equals("layout/vm_item_invite_code_0")) {
          return R.layout.vm_item_invite_code;
        }
        break;
      }
      case 1901068654: {
        if(tag.equals("layout/shopowner_viewmodel_0")) {
          return R.layout.shopowner_viewmodel;
        }
        break;
      }
      case 1925488361: {
        if(tag.equals("layout/test_fragment_0")) {
          return R.layout.test_fragment;
        }
        break;
      }
      case 1958505065: {
        if(tag.equals("layout/model_bank_card_0")) {
          return R.layout.model_bank_card;
        }
        break;
      }
      case 1980780185: {
        if(tag.equals("layout/fragment_address_item_0")) {
          return R.layout.fragment_address_item;
        }
        break;
      }
      case 2018095902: {
        if(tag.equals("layout/startkit_list_header_viewmodel_0")) {
          return R.layout.startkit_list_header_viewmodel;
        }
        break;
      }
      case 2035834564: {
        if(tag.equals("layout/pop_create_invite_code_0")) {
          return R.layout.pop_create_invite_code;
        }
        break;
      }
      case 2039097163: {
        // Traced number: "layout/scroll_viewmodel1_0" and "layout/scroll_viewmodel2_0" differ only
        // in one char that sits two places before the end, and '2' is one above '1', so the hashes
        // differ by 31^2 = 961, giving 2039097163 + 961 = 2039098124, the label of the next case.
        if(tag.equals("layout/scroll_viewmodel1_0")) {
          return R.layout.scroll_viewmodel1;
        }
        break;
      }
      case 2039098124: {
        // Follows from the previous case: had the layout been renamed so the digit sat elsewhere
        // in the tag, the difference would be a different power of 31, so each label must be
        // recomputed from its own full string, not adjusted from a neighbour.
        if(tag.equals("layout/scroll_viewmodel2_0")) {
          return R.layout.scroll_viewmodel2;
        }
        break;
      }
      case 2056932708: {
        if(tag.equals("layout/fragment_address_list_0")) {
          return R.layout.fragment_address_list;
        }
        break;
      }
      case 2060207382: {
        if(tag.equals("layout/single_category_header_img_viewmodel_0")) {
          return R.layout.single_category_header_img_viewmodel;
        }
        break;
      }
      case 2074671957: {
        if(tag.equals("layout/spu2_viewmodel2_item_0")) {
          return R.layout.spu2_viewmodel2_item;
        }
        break;
      }
      case 2086228776: {
        if(tag.equals("layout/invite_login_fragment_0")) {
          return R.layout.invite_login_fragment;
        }
        break;
      }
      case 2088137667: {
        // Last case in hash order; a new tag whose hash is larger than 2088137667 goes below it,
        // though placing it anywhere in the switch gives the same result.
        if(tag.equals("layout/single_category_fragment1_0")) {
          return R.layout.single_category_fragment1;
        }
        break;
      }
    }
    // Common exit for unknown tags and for hash matches whose equals check failed; 0 tells the
    // caller no layout matched, and passed to getDataBinder it produces null.
    return 0;
  }

  /**
   * Maps an integer id to its name by using the id as an index into InnerBrLookup.sKeys, so the id
   * of a name is exactly its position in that array: 0 gives "_all", 1 gives "activity", 2 gives
   * "addBankCard". Ids outside the array give null instead of an exception.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked before indexing: a negative id such as -1, or an id equal to the
    // array length, returns null where a direct array read would throw
    // ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // Returns the stored string itself; since the array is a non-final static that nothing here
    // writes to, every caller gets the same string object for the same id.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holding the table in a private nested class means, under Java class initialization rules, the
   * array is built the first time sKeys is read, on the first in-range or range check in
   * convertBrIdToString, not when DataBinderMapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Position is the contract: entry i is the name for id i, so inserting, removing or reordering
     * an entry shifts the name of every later id, and the ids used elsewhere must be assigned in
     * this same order. Entries run in ascending character order, with "_all" first because '_'
     * sorts before the lowercase letters; names are kept exactly as written, since they are
     * returned verbatim. Lookup is by index only, so no search over the strings takes place.
     */
    static String[] sKeys = new String[]{
      "_all",
      "activity",
      "addBankCard",
      "address",
      "album",
      "albumImgUrl",
      "amount",
      "article",
      "attr",
      "authClick",
      "bank",
      "banner",
      "brand",
      "buyer",
      "cacheNum",
      "card",
      "cartGoods",
      "cashAmount",
      "categorySearch",
      "catrgory",
      "child1Feed",
      "child1FocusData",
      "child1ItemFocus",
      "child1Title",
      "child2Article",
      "child2Data",
      "child2Divider",
      "child2Hot",
      "child2MainArticle",
      "choose",
      "chooseRegion",
      "click",
      "code",
      "contactMp",
      "contactName",
      "content",
      "coupon",
      "data",
      "drew",
      "emptyViewModel",
      "footer",
      "haigou_nums",
      "horse",
      "image",
      "img",
      "income",
      "info",
      "isDefault",
      "isEdit",
      "isNeedNameAuth",
      "isSelect",
      "isSell",
      "log",
      "managerIcon",
      "material",
      "myArticle",
      "nameAuth",
      "notice",
      "notification",
      "order",
      "orderCount",
      "other_nums",
      "payWay",
      "postArticle",
      "price",
      "product",
      "productNum",
      "promiseDetailContent",
      "promiseName",
      "prouduct",
      "reason",
      "region",
      "reportReason",
      "scrollVioewModel1",
      "selectionChild1Header",
      "sell",
      "shopOwner",
      "shoper",
      "singleCategoryHeaderImg",
      "singleCategoryHeaderTitle",
      "singleCategoryListViewModelData",
      "singleCategoryTitle",
      "space",
      "spu",
      "spu1Article",
      "starkit",
      "startkit",
      "startkitDetail",
      "str",
      "subOrder",
      "summary",
      "tag",
      "testTv",
      "text",
      "title",
      "totalPrice",
      "type1",
      "type2",
      "update",
      "url",
      "user",
      "userBrief",
      "userHead",
      "userName",
      "valid",
      "version",
      "video",
      "walletMoney",
      "webErrMsg",
      "webRefresh",
      "withdrewDetail"
    };
  }
}
