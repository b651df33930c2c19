package com.garvanix.android;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import databinding.FragmentNominateSettlementAccountDialogBindingImpl;
import databinding.FragmentIxsafenInitialScreenBindingImpl;
import databinding.FragmentIxsafenSelectIdTypeBindingImpl;
import databinding.FragmentOrderCheckbookConfirmBindingImpl;
import databinding.FragmentPayBillsBindingImpl;
import databinding.FragmentPayBillsV2BindingImpl;
import databinding.FragmentPayThisCardDialogBindingImpl;
import databinding.FragmentPesonetReminderDialogBindingImpl;
import databinding.FragmentPhylsisVerificationBindingImpl;
import databinding.FragmentPrincipalTransactionHistoryListBindingImpl;
import databinding.FragmentProceedToIdScannerBindingImpl;
import databinding.FragmentProductsBindingImpl;
import databinding.FragmentQrScanBindingImpl;
import databinding.FragmentQuestionsBindingImpl;
import databinding.FragmentReasonForUpdatingBindingImpl;
import databinding.FragmentRedemptionBindingImpl;
import databinding.FragmentRedemptionDialogBindingImpl;
import databinding.FragmentRedemptionFundsBindingImpl;
import databinding.FragmentRedemptionHistoryBindingImpl;
import databinding.FragmentRedemptionHistoryDetailsBindingImpl;
import databinding.FragmentRegisteredObveTraPrepareQrBindingImpl;
import databinding.FragmentRegisteredTransferDeviceBindingImpl;
import databinding.FragmentRegisteredTransferDeviceConfirmDialogBindingImpl;
import databinding.FragmentRegisteredTransferDeviceGenerateQrBindingImpl;
import databinding.FragmentRegisteredTransferDeviceInitialBindingImpl;
import databinding.FragmentRetryDialogBindingImpl;
import databinding.FragmentReviewDetailsBindingImpl;
import databinding.FragmentRiskProfileBindingImpl;
import databinding.FragmentSaveAccountOpeningApplicationBindingImpl;
import databinding.FragmentSaveApplicationMafBindingImpl;
import databinding.FragmentSaveMaoSuccessfulBindingImpl;
import databinding.FragmentSavedBankingServicesBindingImpl;
import databinding.FragmentSavedBillerBindingImpl;
import databinding.FragmentSavedPayeeBindingImpl;
import databinding.FragmentSearchCityDialogBindingImpl;
import databinding.FragmentSearchProvinceCityDialogBindingImpl;
import databinding.FragmentSearchProvinceDialogBindingImpl;
import databinding.FragmentSelectBranchBindingImpl;
import databinding.FragmentSelectCountryBindingImpl;
import databinding.FragmentSelectFullRedemptionDialogBindingImpl;
import databinding.FragmentSelectProductBindingImpl;
import databinding.FragmentShareAccountBindingImpl;
import databinding.FragmentSrdsFormsDialogBindingImpl;
import databinding.FragmentStatementOfAccountDialogBindingImpl;
import databinding.FragmentStep7DoneApplicationBindingImpl;
import databinding.FragmentSuccessChangePinDialogBindingImpl;
import databinding.FragmentTermsHoldOnDialogBindingImpl;
import databinding.FragmentTermsUpdateDialogBindingImpl;
import databinding.FragmentCalbeTiaDetailsBindingImpl;
import databinding.FragmentTransaactionShareUpdateSettlementAccountBindingImpl;
import databinding.FragmentTransactionDetailsBindingImpl;
import databinding.FragmentZenlaVanCardlessWithdrawalBindingImpl;
import databinding.FragmentZenlaVanDetailsBindingImpl;
import databinding.FragmentZenlaVanFundTransferBindingImpl;
import databinding.FragmentZenlaVanInvestmentBindingImpl;
import databinding.FragmentZenlaVanOrderCheckbookBindingImpl;
import databinding.FragmentZenlaVanPayBillsBindingImpl;
import databinding.FragmentZenlaVanPayBillsV2BindingImpl;
import databinding.FragmentZenlaVanRedeemBindingImpl;
import databinding.FragmentTransactionsBindingImpl;
import databinding.FragmentUitfBindingImpl;
import databinding.FragmentUitfEnrollmentSuccessBindingImpl;
import databinding.FragmentUnlinkSuccessDialogBindingImpl;
import databinding.FragmentUnregisterBindingImpl;
import databinding.FragmentUnregisterObveTraAlmostThereFragmentBindingImpl;
import databinding.FragmentUnregisterObveTraConfirmBindingImpl;
import databinding.FragmentUnregisterObveTraFinalCheckBindingImpl;
import databinding.FragmentUnregisterObveTraSuccessfulBindingImpl;
import databinding.FragmentUnregisteredDeviceInitialBindingImpl;
import databinding.FragmentUnregisteredDeviceQrScanBindingImpl;
import databinding.FragmentUpdateProfilePendingRequestDialogBindingImpl;
import databinding.FragmentUpgradeAccountBindingImpl;
import databinding.FragmentUpgradeAccountConfirmationBindingImpl;
import databinding.FragmentUsCitizenDialogBindingImpl;
import databinding.FragmentUserAdvisoryBannerDialogBindingImpl;
import databinding.FragmentUserInactivityDialogBindingImpl;
import databinding.FragmentValidateUpdateSettlementAccountDialogBindingImpl;
import databinding.FragmentViewMyAccountBindingImpl;
import databinding.FragmentWealthAppCardDialogBindingImpl;
import databinding.FragmentWebDialogBindingImpl;
import databinding.GreetingsDateTimeShimmerBindingImpl;
import databinding.ItemListUitfShimmerBindingImpl;
import databinding.LayoutBankingServicesBindingImpl;
import databinding.LayoutBannersBindingImpl;
import databinding.LayoutDestinationAccountBindingImpl;
import databinding.LayoutFavoritesBindingImpl;
import databinding.LayoutServicesBindingImpl;

import f1.DataBinderMapper;
import f1.DataBindingComponent;
import f1.ViewDataBinding;

import v2.BranchDialogFragment;

/**
 * Resolves a layout resource id and its inflated root view to the generated binding for that
 * layout. A known layout must arrive with its layout-name tag on the root view. A view with no tag
 * throws RuntimeException, and a tag naming another layout throws IllegalArgumentException. Ids
 * the map does not know give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local ids from 1 to 287, and the initial capacity
   * of 287 matches the highest local id. SparseIntArray.get returns 0 for a missing key, and no
   * local id is 0, so 0 means the layout has no binding here.
   */
  public static final SparseIntArray sparseIntArray = new SparseIntArray(287);

  /**
   * These constants cover only local ids 251 to 287, the range handled by the group-5 switch
   * below. The 201 to 250 range is matched with literal case numbers instead. Each value must
   * equal what sparseIntArray stores for its layout, or that layout falls through to the default
   * branch and yields null.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 251;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHARECARDLESSWITHDRAWAL = 252;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHAREDETAILS = 253;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHAREFUNDTRANSFER = 254;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHAREINVESTMENT = 255;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHAREORDERCHECKBOOK = 256;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHAREPAYBILLS = 257;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHAREPAYBILLSV2 = 258;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHAREREDEEM = 259;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 260;

  private static final int LAYOUT_FRAGMENTUITF = 261;

  private static final int LAYOUT_FRAGMENTUITFENROLLMENTSUCCESS = 262;

  private static final int LAYOUT_FRAGMENTUNLINKSUCCESSDIALOG = 263;

  private static final int LAYOUT_FRAGMENTUNREGISTER = 264;

  private static final int LAYOUT_FRAGMENTUNREGISTERDEVICETRANSFERALMOSTTHEREFRAGMENT = 265;

  private static final int LAYOUT_FRAGMENTUNREGISTERDEVICETRANSFERCONFIRM = 266;

  private static final int LAYOUT_FRAGMENTUNREGISTERDEVICETRANSFERFINALCHECK = 267;

  private static final int LAYOUT_FRAGMENTUNREGISTERDEVICETRANSFERSUCCESSFUL = 268;

  private static final int LAYOUT_FRAGMENTUNREGISTEREDDEVICEINITIAL = 269;

  private static final int LAYOUT_FRAGMENTUNREGISTEREDDEVICEQRSCAN = 270;

  private static final int LAYOUT_FRAGMENTUPDATEPROFILEPENDINGREQUESTDIALOG = 271;

  private static final int LAYOUT_FRAGMENTUPGRADEACCOUNT = 272;

  private static final int LAYOUT_FRAGMENTUPGRADEACCOUNTCONFIRMATION = 273;

  private static final int LAYOUT_FRAGMENTUSCITIZENDIALOG = 274;

  private static final int LAYOUT_FRAGMENTUSERADVISORYBANNERDIALOG = 275;

  private static final int LAYOUT_FRAGMENTUSERINACTIVITYDIALOG = 276;

  private static final int LAYOUT_FRAGMENTVALIDATEUPDATESETTLEMENTACCOUNTDIALOG = 277;

  private static final int LAYOUT_FRAGMENTVIEWMYACCOUNT = 278;

  private static final int LAYOUT_FRAGMENTWEALTHAPPCARDDIALOG = 279;

  private static final int LAYOUT_FRAGMENTWEBDIALOG = 280;

  private static final int LAYOUT_GREETINGSDATETIMESHIMMER = 281;

  private static final int LAYOUT_ITEMLISTUITFSHIMMER = 282;

  private static final int LAYOUT_LAYOUTBANKINGSERVICES = 283;

  private static final int LAYOUT_LAYOUTBANNERS = 284;

  private static final int LAYOUT_LAYOUTDESTINATIONACCOUNT = 285;

  private static final int LAYOUT_LAYOUTFAVORITES = 286;

  /**
   * This is the highest local id and equals the map's initial capacity. A new layout placed after
   * it needs a new constant, a new case, and possibly a larger capacity.
   */
  private static final int LAYOUT_LAYOUTSERVICES = 287;

  /**
   * Each tagged layout gets exactly one binding per call. The tag is checked before any views are
   * mapped, so a wrong tag never leaves a half-built binding behind.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered layoutId yields 0 here and falls straight through to the final null return.
    int localizedLayoutId = sparseIntArray.get(layoutId);
    // The strict greater-than test also rejects negative values, so only ids 1 and up are
    // dispatched.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case below. The null check therefore guards all
      // 287 layouts before any grouping happens.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException, not the IllegalArgumentException used for
      // a wrong tag. Callers that catch one type will not catch the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of fifty.
      int group = (localizedLayoutId - 1) / 50;
      // The minus one keeps the last id of each block in its own group. For example, (50 - 1) / 50
      // = 0 and (51 - 1) / 50 = 1, so 50 goes to group 0 and 51 to group 1. Likewise 201 gives 4
      // and 251 gives 5.
      if(group == 0) {
        return bindLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
      }
      if(group == 1) {
        return bindLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
      }
      if(group == 2) {
        return bindLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
      }
      if(group == 3) {
        return bindLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
      }
      // Group 4 (ids 201 to 250) is handled in the else branch further down, not here. This branch
      // handles only group 5 (ids 251 to 300). Any group above 5 matches neither and ends at the
      // null return.
      if(group != 4) {
        if(group == 5) {
          // Only 251 to 287 have cases in this switch. Any other id in group 5 reaches default and
          // the method returns null.
          switch(localizedLayoutId) {
            // Every case follows the same rule. The tag must equal "layout/<name>_0" exactly and
            // case-sensitively, including the _0 suffix. If the tag is not a String, equals
            // returns false and the case throws the same invalid-tag exception.
            case  LAYOUT_FRAGMENTTRANSACTIONDETAILS:
              if(!"layout/fragment_transaction_details_0".equals(tag)) {
                // The received tag is passed along with the message text, so the exception shows
                // which tag actually reached this layout.
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_transaction_details is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              // Cases that only call the two-argument constructor leave view mapping and the first
              // invalidate to the binding class. Cases with a block body below do those steps
              // inline.
              return new FragmentTransactionDetailsBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTTRANSACTIONSHARECARDLESSWITHDRAWAL:
              if(!"layout/fragment_transaction_share_cardless_withdrawal_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_transaction_share_cardless_withdrawal is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentZenlaVanCardlessWithdrawalBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTTRANSACTIONSHAREDETAILS:
              if(!"layout/fragment_transaction_share_details_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_transaction_share_details is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentZenlaVanDetailsBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTTRANSACTIONSHAREFUNDTRANSFER:
              if(!"layout/fragment_transaction_share_fund_transfer_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_transaction_share_fund_transfer is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentZenlaVanFundTransferBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTTRANSACTIONSHAREINVESTMENT:
              if(!"layout/fragment_transaction_share_investment_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_transaction_share_investment is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentZenlaVanInvestmentBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTTRANSACTIONSHAREORDERCHECKBOOK:
              if(!"layout/fragment_transaction_share_order_checkbook_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_transaction_share_order_checkbook is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentZenlaVanOrderCheckbookBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTTRANSACTIONSHAREPAYBILLS:
              if(!"layout/fragment_transaction_share_pay_bills_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_transaction_share_pay_bills is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentZenlaVanPayBillsBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTTRANSACTIONSHAREPAYBILLSV2:
              if(!"layout/fragment_transaction_share_pay_bills_v2_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_transaction_share_pay_bills_v2 is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentZenlaVanPayBillsV2BindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTTRANSACTIONSHAREREDEEM:
              if(!"layout/fragment_transaction_share_redeem_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_transaction_share_redeem is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentZenlaVanRedeemBindingImpl(bindingComponent, view);
            // The block cases share one sequence. First the tag is checked, then the views are
            // mapped, the typed views are pulled out, the binding is built, its flags are set, the
            // root is cleared and attached, and finally everything is invalidated. The braces
            // scope viewsWithIds, boundViews and binding to this case, so the same names can be
            // reused in other cases.
            case  LAYOUT_FRAGMENTTRANSACTIONS: {
              if(!"layout/fragment_transactions_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_transactions is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = FragmentTransactionsBindingImpl.viewsWithIds;
              // The count passed to mapBindings is the number of slots in the result. Index 0 is
              // the root, and the highest index read below is one less than the count. Here 4
              // gives indices 0 to 3.
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                  FragmentTransactionsBindingImpl.viewsWithIds);
              // Each index is cast to the widget type the layout declares at that position. If a
              // view in the layout changes type or position, the cast throws ClassCastException
              // when the binding is created.
              AppCompatTextView boundView1 = (AppCompatTextView) boundViews[1];
              NestedScrollView boundView2 = (NestedScrollView) boundViews[2];
              RecyclerView boundView3 = (RecyclerView) boundViews[3];
              FragmentTransactionsBindingImpl binding = new FragmentTransactionsBindingImpl(bindingComponent, view, 0);
              // -1L has all 64 bits set, so every tracked field starts out dirty before the first
              // binding pass.
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              // By this point the root's layout-name tag has already been checked and then
              // cleared. setRootTag then attaches the binding to the inflated view.
              binding.setRootTag(view);
              // invalidateAll comes last, after the flags and the root tag are in place.
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_FRAGMENTUITF:
              if(!"layout/fragment_uitf_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_uitf is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentUitfBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTUITFENROLLMENTSUCCESS:
              if(!"layout/fragment_uitf_enrollment_success_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_uitf_enrollment_success is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentUitfEnrollmentSuccessBindingImpl(bindingComponent, view);
            // Root index 0 is a ConstraintLayout in this layout. The cast on the root must change
            // if the layout's top-level element changes.
            case  LAYOUT_FRAGMENTUNLINKSUCCESSDIALOG: {
              if(!"layout/fragment_unlink_success_dialog_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_unlink_success_dialog is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = FragmentUnlinkSuccessDialogBindingImpl.viewsWithIds;
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                  FragmentUnlinkSuccessDialogBindingImpl.viewsWithIds);
              // The count of 3 gives indices 0 to 2. The button at index 2 and the layout at index
              // 1 are both read, but only the button goes to the constructor.
              AppCompatButton boundView2 = (AppCompatButton) boundViews[2];
              ConstraintLayout boundView1 = (ConstraintLayout) boundViews[1];
              FragmentUnlinkSuccessDialogBindingImpl binding =
                  new FragmentUnlinkSuccessDialogBindingImpl(bindingComponent, view, boundView2);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_FRAGMENTUNREGISTER: {
              if(!"layout/fragment_unregister_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_unregister is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = FragmentUnregisterBindingImpl.viewsWithIds;
              // The count of 19 covers indices 0 to 18. Index 18 is the highest read, and the root
              // at index 0 is a LinearLayoutCompat, not a ConstraintLayout.
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 19, null,
                  FragmentUnregisterBindingImpl.viewsWithIds);
              LinearLayoutCompat boundView11 = (LinearLayoutCompat) boundViews[11];
              LinearLayoutCompat boundView14 = (LinearLayoutCompat) boundViews[14];
              LinearLayoutCompat boundView16 = (LinearLayoutCompat) boundViews[16];
              AppCompatButton boundView18 = (AppCompatButton) boundViews[18];
              AppCompatButton boundView15 = (AppCompatButton) boundViews[15];
              AppCompatButton boundView17 = (AppCompatButton) boundViews[17];
              AppCompatButton boundView13 = (AppCompatButton) boundViews[13];
              AppCompatButton boundView12 = (AppCompatButton) boundViews[12];
              LinearLayout boundView4 = (LinearLayout) boundViews[4];
              LinearLayout boundView6 = (LinearLayout) boundViews[6];
              LinearLayout boundView8 = (LinearLayout) boundViews[8];
              NestedScrollView boundView1 = (NestedScrollView) boundViews[1];
              AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
              AppCompatTextView boundView5 = (AppCompatTextView) boundViews[5];
              AppCompatTextView boundView7 = (AppCompatTextView) boundViews[7];
              AppCompatTextView boundView9 = (AppCompatTextView) boundViews[9];
              AppCompatTextView boundView2 = (AppCompatTextView) boundViews[2];
              TextView boundView10 = (TextView) boundViews[10];
              // The constructor takes the views by parameter position, not by index order.
              // Swapping two arguments of the same type compiles, but it binds the wrong view.
              FragmentUnregisterBindingImpl binding = new FragmentUnregisterBindingImpl(bindingComponent, view,
                  boundView18, boundView15, boundView17, boundView13, boundView12, boundView3, boundView5,
                  boundView7, boundView9, boundView2);
              binding.dirtyFlags = -1L;
              ((LinearLayoutCompat) boundViews[0]).setTag(null);
              // This root was cleared through a LinearLayoutCompat cast, which matches this
              // layout's top-level element.
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_FRAGMENTUNREGISTERDEVICETRANSFERALMOSTTHEREFRAGMENT:
              if(!"layout/fragment_unregister_device_transfer_almost_there_fragment_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_unregister_device_transfer_almost_there_fragment is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentUnregisterObveTraAlmostThereFragmentBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTUNREGISTERDEVICETRANSFERCONFIRM: {
              if(!"layout/fragment_unregister_device_transfer_confirm_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_unregister_device_transfer_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = FragmentUnregisterObveTraConfirmBindingImpl.viewsWithIds;
              // The count of 22 covers indices 0 to 21. The highest index read is 21.
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 22, null,
                  FragmentUnregisterObveTraConfirmBindingImpl.viewsWithIds);
              AppCompatImageView boundView4 = (AppCompatImageView) boundViews[4];
              AppCompatButton boundView20 = (AppCompatButton) boundViews[20];
              AppCompatButton boundView21 = (AppCompatButton) boundViews[21];
              MaterialCardView boundView13 = (MaterialCardView) boundViews[13];
              ConstraintLayout boundView3 = (ConstraintLayout) boundViews[3];
              Guideline boundView2 = (Guideline) boundViews[2];
              AppCompatImageView boundView1 = (AppCompatImageView) boundViews[1];
              AppCompatTextView boundView14 = (AppCompatTextView) boundViews[14];
              AppCompatTextView boundView7 = (AppCompatTextView) boundViews[7];
              AppCompatTextView boundView6 = (AppCompatTextView) boundViews[6];
              AppCompatTextView boundView18 = (AppCompatTextView) boundViews[18];
              AppCompatTextView boundView16 = (AppCompatTextView) boundViews[16];
              AppCompatTextView boundView11 = (AppCompatTextView) boundViews[11];
              AppCompatTextView boundView9 = (AppCompatTextView) boundViews[9];
              AppCompatTextView boundView15 = (AppCompatTextView) boundViews[15];
              AppCompatTextView boundView8 = (AppCompatTextView) boundViews[8];
              AppCompatTextView boundView19 = (AppCompatTextView) boundViews[19];
              AppCompatTextView boundView17 = (AppCompatTextView) boundViews[17];
              AppCompatTextView boundView12 = (AppCompatTextView) boundViews[12];
              AppCompatTextView boundView10 = (AppCompatTextView) boundViews[10];
              AppCompatTextView boundView5 = (AppCompatTextView) boundViews[5];
              FragmentUnregisterObveTraConfirmBindingImpl binding =
                  new FragmentUnregisterObveTraConfirmBindingImpl(bindingComponent, view, 0);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_FRAGMENTUNREGISTERDEVICETRANSFERFINALCHECK: {
              if(!"layout/fragment_unregister_device_transfer_final_check_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_unregister_device_transfer_final_check is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = FragmentUnregisterObveTraFinalCheckBindingImpl.viewsWithIds;
              // The count of 10 covers indices 0 to 9.
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 10, null,
                  FragmentUnregisterObveTraFinalCheckBindingImpl.viewsWithIds);
              AppCompatImageView boundView4 = (AppCompatImageView) boundViews[4];
              AppCompatButton boundView8 = (AppCompatButton) boundViews[8];
              AppCompatButton boundView9 = (AppCompatButton) boundViews[9];
              ConstraintLayout boundView2 = (ConstraintLayout) boundViews[2];
              ConstraintLayout boundView3 = (ConstraintLayout) boundViews[3];
              AppCompatImageView boundView1 = (AppCompatImageView) boundViews[1];
              AppCompatTextView boundView6 = (AppCompatTextView) boundViews[6];
              AppCompatTextView boundView5 = (AppCompatTextView) boundViews[5];
              AppCompatTextView boundView7 = (AppCompatTextView) boundViews[7];
              // Only four of the mapped views are passed here, in the order button 8, button 9,
              // layout 3, text 7.
              FragmentUnregisterObveTraFinalCheckBindingImpl binding =
                  new FragmentUnregisterObveTraFinalCheckBindingImpl(bindingComponent, view, boundView8,
                      boundView9, boundView3, boundView7);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_FRAGMENTUNREGISTERDEVICETRANSFERSUCCESSFUL: {
              if(!"layout/fragment_unregister_device_transfer_successful_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_unregister_device_transfer_successful is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = FragmentUnregisterObveTraSuccessfulBindingImpl.viewsWithIds;
              // The count of 5 covers indices 0 to 4.
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                  FragmentUnregisterObveTraSuccessfulBindingImpl.viewsWithIds);
              AppCompatButton boundView4 = (AppCompatButton) boundViews[4];
              ConstraintLayout boundView2 = (ConstraintLayout) boundViews[2];
              AppCompatImageView boundView1 = (AppCompatImageView) boundViews[1];
              AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
              FragmentUnregisterObveTraSuccessfulBindingImpl binding =
                  new FragmentUnregisterObveTraSuccessfulBindingImpl(bindingComponent, view, boundView4,
                      boundView3);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_FRAGMENTUNREGISTEREDDEVICEINITIAL:
              if(!"layout/fragment_unregistered_device_initial_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_unregistered_device_initial is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentUnregisteredDeviceInitialBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTUNREGISTEREDDEVICEQRSCAN:
              if(!"layout/fragment_unregistered_device_qr_scan_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_unregistered_device_qr_scan is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentUnregisteredDeviceQrScanBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTUPDATEPROFILEPENDINGREQUESTDIALOG: {
              if(!"layout/fragment_update_profile_pending_request_dialog_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_update_profile_pending_request_dialog is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = FragmentUpdateProfilePendingRequestDialogBindingImpl.viewsWithIds;
              // The count of 9 covers indices 0 to 8. The root at index 0 is cast to
              // ConstraintLayout, while several inner views are LinearLayoutCompat.
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                  FragmentUpdateProfilePendingRequestDialogBindingImpl.viewsWithIds);
              AppCompatButton boundView5 = (AppCompatButton) boundViews[5];
              AppCompatButton boundView6 = (AppCompatButton) boundViews[6];
              AppCompatButton boundView8 = (AppCompatButton) boundViews[8];
              LinearLayoutCompat boundView4 = (LinearLayoutCompat) boundViews[4];
              LinearLayoutCompat boundView7 = (LinearLayoutCompat) boundViews[7];
              LinearLayoutCompat boundView2 = (LinearLayoutCompat) boundViews[2];
              AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
              AppCompatTextView boundView1 = (AppCompatTextView) boundViews[1];
              // Only button 8 and text 3 go to the constructor. The other views are read but not
              // passed.
              FragmentUpdateProfilePendingRequestDialogBindingImpl binding =
                  new FragmentUpdateProfilePendingRequestDialogBindingImpl(bindingComponent, view, boundView8,
                      boundView3);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_FRAGMENTUPGRADEACCOUNT:
              if(!"layout/fragment_upgrade_account_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_upgrade_account is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentUpgradeAccountBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTUPGRADEACCOUNTCONFIRMATION:
              if(!"layout/fragment_upgrade_account_confirmation_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_upgrade_account_confirmation is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentUpgradeAccountConfirmationBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTUSCITIZENDIALOG:
              if(!"layout/fragment_us_citizen_dialog_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_us_citizen_dialog is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentUsCitizenDialogBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTUSERADVISORYBANNERDIALOG:
              if(!"layout/fragment_user_advisory_banner_dialog_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_user_advisory_banner_dialog is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentUserAdvisoryBannerDialogBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTUSERINACTIVITYDIALOG:
              if(!"layout/fragment_user_inactivity_dialog_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_user_inactivity_dialog is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentUserInactivityDialogBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTVALIDATEUPDATESETTLEMENTACCOUNTDIALOG: {
              if(!"layout/fragment_validate_update_settlement_account_dialog_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_validate_update_settlement_account_dialog is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = FragmentValidateUpdateSettlementAccountDialogBindingImpl.viewsWithIds;
              // The count of 15 covers indices 0 to 14. The root is a LinearLayoutCompat, and it
              // is cleared through that type below.
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 15, null,
                  FragmentValidateUpdateSettlementAccountDialogBindingImpl.viewsWithIds);
              AppCompatButton boundView11 = (AppCompatButton) boundViews[11];
              AppCompatButton boundView10 = (AppCompatButton) boundViews[10];
              AppCompatButton boundView7 = (AppCompatButton) boundViews[7];
              AppCompatButton boundView13 = (AppCompatButton) boundViews[13];
              AppCompatButton boundView8 = (AppCompatButton) boundViews[8];
              AppCompatButton boundView14 = (AppCompatButton) boundViews[14];
              AppCompatImageView boundView2 = (AppCompatImageView) boundViews[2];
              LinearLayoutCompat boundView9 = (LinearLayoutCompat) boundViews[9];
              LinearLayoutCompat boundView6 = (LinearLayoutCompat) boundViews[6];
              LinearLayoutCompat boundView12 = (LinearLayoutCompat) boundViews[12];
              LinearLayoutCompat boundView1 = (LinearLayoutCompat) boundViews[1];
              LinearLayoutCompat boundView3 = (LinearLayoutCompat) boundViews[3];
              AppCompatTextView boundView5 = (AppCompatTextView) boundViews[5];
              AppCompatTextView boundView4 = (AppCompatTextView) boundViews[4];
              // Ten views are passed, several of them of the same type, so argument order is the
              // only thing tying each parameter to its index.
              FragmentValidateUpdateSettlementAccountDialogBindingImpl binding =
                  new FragmentValidateUpdateSettlementAccountDialogBindingImpl(bindingComponent, view, boundView11,
                      boundView10, boundView13, boundView8, boundView14, boundView9, boundView6, boundView12,
                      boundView5, boundView4);
              binding.dirtyFlags = -1L;
              ((LinearLayoutCompat) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_FRAGMENTVIEWMYACCOUNT:
              if(!"layout/fragment_view_my_account_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_view_my_account is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentViewMyAccountBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTWEALTHAPPCARDDIALOG:
              if(!"layout/fragment_wealth_app_card_dialog_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_wealth_app_card_dialog is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentWealthAppCardDialogBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTWEBDIALOG:
              if(!"layout/fragment_web_dialog_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_web_dialog is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FragmentWebDialogBindingImpl(bindingComponent, view);
            case  LAYOUT_GREETINGSDATETIMESHIMMER: {
              if(!"layout/greetings_date_time_shimmer_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for greetings_date_time_shimmer is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = GreetingsDateTimeShimmerBindingImpl.viewsWithIds;
              // The count of 4 covers indices 0 to 3. Views 3 and 2 are passed in that order.
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                  GreetingsDateTimeShimmerBindingImpl.viewsWithIds);
              LinearLayoutCompat boundView1 = (LinearLayoutCompat) boundViews[1];
              AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
              AppCompatTextView boundView2 = (AppCompatTextView) boundViews[2];
              GreetingsDateTimeShimmerBindingImpl binding =
                  new GreetingsDateTimeShimmerBindingImpl(bindingComponent, view, boundView3, boundView2);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_ITEMLISTUITFSHIMMER: {
              if(!"layout/item_list_uitf_shimmer_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for item_list_uitf_shimmer is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ItemListUitfShimmerBindingImpl.viewsWithIds;
              // The count of 17 covers indices 0 to 16. This case also reads index 0 into a local
              // and passes it to the constructor as the root.
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 17, null,
                  ItemListUitfShimmerBindingImpl.viewsWithIds);
              FrameLayout boundView1 = (FrameLayout) boundViews[1];
              AppCompatImageView boundView16 = (AppCompatImageView) boundViews[16];
              AppCompatTextView boundView10 = (AppCompatTextView) boundViews[10];
              AppCompatTextView boundView7 = (AppCompatTextView) boundViews[7];
              AppCompatTextView boundView4 = (AppCompatTextView) boundViews[4];
              AppCompatTextView boundView15 = (AppCompatTextView) boundViews[15];
              LinearLayout boundView13 = (LinearLayout) boundViews[13];
              ConstraintLayout boundView14 = (ConstraintLayout) boundViews[14];
              ConstraintLayout boundView0 = (ConstraintLayout) boundViews[0];
              AppCompatTextView boundView12 = (AppCompatTextView) boundViews[12];
              AppCompatTextView boundView9 = (AppCompatTextView) boundViews[9];
              AppCompatTextView boundView6 = (AppCompatTextView) boundViews[6];
              AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
              LinearLayoutCompat boundView2 = (LinearLayoutCompat) boundViews[2];
              LinearLayoutCompat boundView11 = (LinearLayoutCompat) boundViews[11];
              LinearLayoutCompat boundView8 = (LinearLayoutCompat) boundViews[8];
              LinearLayoutCompat boundView5 = (LinearLayoutCompat) boundViews[5];
              // boundView0 is the first view argument here, ahead of the text views 12, 9, 6 and
              // 3.
              ItemListUitfShimmerBindingImpl binding = new ItemListUitfShimmerBindingImpl(bindingComponent, view,
                  boundView0, boundView12, boundView9, boundView6, boundView3);
              binding.dirtyFlags = -1L;
              // This case differs from the rest. The root is cleared through the binding's
              // rootLayout field, and the binding is attached with a keyed setTag on the view
              // instead of setRootTag.
              binding.rootLayout.setTag(null);
              // Marks the root view as owned by this binding.
              view.setTag(2131428086, binding);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_LAYOUTBANKINGSERVICES: {
              if(!"layout/layout_banking_services_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for layout_banking_services is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = LayoutBankingServicesBindingImpl.viewsWithIds;
              // The count of 31 covers indices 0 to 30. All thirty non-root views are passed to
              // the constructor.
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 31, null,
                  LayoutBankingServicesBindingImpl.viewsWithIds);
              ConstraintLayout boundView13 = (ConstraintLayout) boundViews[13];
              AppCompatImageView boundView4 = (AppCompatImageView) boundViews[4];
              AppCompatImageView boundView8 = (AppCompatImageView) boundViews[8];
              AppCompatImageView boundView12 = (AppCompatImageView) boundViews[12];
              AppCompatImageView boundView18 = (AppCompatImageView) boundViews[18];
              AppCompatImageView boundView22 = (AppCompatImageView) boundViews[22];
              AppCompatImageView boundView26 = (AppCompatImageView) boundViews[26];
              AppCompatImageView boundView30 = (AppCompatImageView) boundViews[30];
              AppCompatImageView boundView2 = (AppCompatImageView) boundViews[2];
              AppCompatImageView boundView6 = (AppCompatImageView) boundViews[6];
              AppCompatImageView boundView10 = (AppCompatImageView) boundViews[10];
              AppCompatImageView boundView16 = (AppCompatImageView) boundViews[16];
              AppCompatImageView boundView20 = (AppCompatImageView) boundViews[20];
              AppCompatImageView boundView24 = (AppCompatImageView) boundViews[24];
              AppCompatImageView boundView28 = (AppCompatImageView) boundViews[28];
              MaterialCardView boundView1 = (MaterialCardView) boundViews[1];
              MaterialCardView boundView5 = (MaterialCardView) boundViews[5];
              MaterialCardView boundView9 = (MaterialCardView) boundViews[9];
              MaterialCardView boundView15 = (MaterialCardView) boundViews[15];
              MaterialCardView boundView19 = (MaterialCardView) boundViews[19];
              MaterialCardView boundView23 = (MaterialCardView) boundViews[23];
              MaterialCardView boundView27 = (MaterialCardView) boundViews[27];
              AppCompatImageView boundView14 = (AppCompatImageView) boundViews[14];
              AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
              AppCompatTextView boundView7 = (AppCompatTextView) boundViews[7];
              AppCompatTextView boundView11 = (AppCompatTextView) boundViews[11];
              AppCompatTextView boundView17 = (AppCompatTextView) boundViews[17];
              AppCompatTextView boundView21 = (AppCompatTextView) boundViews[21];
              AppCompatTextView boundView25 = (AppCompatTextView) boundViews[25];
              AppCompatTextView boundView29 = (AppCompatTextView) boundViews[29];
              // The argument order groups the views by type, not by index. Any edit to this layout
              // must preserve the exact parameter order of the constructor.
              LayoutBankingServicesBindingImpl binding = new LayoutBankingServicesBindingImpl(bindingComponent, view,
                  boundView13, boundView4, boundView8, boundView12, boundView18, boundView22, boundView26,
                  boundView30, boundView2, boundView6, boundView10, boundView16, boundView20, boundView24,
                  boundView28, boundView1, boundView5, boundView9, boundView15, boundView19, boundView23,
                  boundView27, boundView14, boundView3, boundView7, boundView11, boundView17, boundView21,
                  boundView25, boundView29);
              binding.dirtyFlags = -1L;
              ((FlexboxLayout) boundViews[0]).setTag(null);
              // The root here is a FlexboxLayout, so the cast above must stay in step with the
              // layout's top-level element.
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_LAYOUTBANNERS: {
              if(!"layout/layout_banners_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for layout_banners is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = LayoutBannersBindingImpl.viewsWithIds;
              // The count of 4 covers indices 0 to 3. The banner pager at index 1 is read but not
              // passed, and only the indicator and the text are passed.
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                  LayoutBannersBindingImpl.viewsWithIds);
              BannerViewPager boundView1 = (BannerViewPager) boundViews[1];
              IndicatorView boundView2 = (IndicatorView) boundViews[2];
              AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
              LayoutBannersBindingImpl binding =
                  new LayoutBannersBindingImpl(bindingComponent, view, boundView2, boundView3);
              binding.dirtyFlags = -1L;
              ((LinearLayoutCompat) boundViews[0]).setTag(null);
              // The root of this layout is a LinearLayoutCompat.
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_LAYOUTDESTINATIONACCOUNT:
              if(!"layout/layout_destination_account_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for layout_destination_account is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new LayoutDestinationAccountBindingImpl(bindingComponent, view);
            case  LAYOUT_LAYOUTFAVORITES: {
              if(!"layout/layout_favorites_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for layout_favorites is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = LayoutFavoritesBindingImpl.viewsWithIds;
              // The count of 17 covers indices 0 to 16. Images, cards and texts are each passed as
              // a block in ascending index steps of 4.
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 17, null,
                  LayoutFavoritesBindingImpl.viewsWithIds);
              AppCompatImageView boundView4 = (AppCompatImageView) boundViews[4];
              AppCompatImageView boundView8 = (AppCompatImageView) boundViews[8];
              AppCompatImageView boundView12 = (AppCompatImageView) boundViews[12];
              AppCompatImageView boundView16 = (AppCompatImageView) boundViews[16];
              AppCompatImageView boundView2 = (AppCompatImageView) boundViews[2];
              AppCompatImageView boundView6 = (AppCompatImageView) boundViews[6];
              AppCompatImageView boundView10 = (AppCompatImageView) boundViews[10];
              AppCompatImageView boundView14 = (AppCompatImageView) boundViews[14];
              MaterialCardView boundView1 = (MaterialCardView) boundViews[1];
              MaterialCardView boundView5 = (MaterialCardView) boundViews[5];
              MaterialCardView boundView9 = (MaterialCardView) boundViews[9];
              MaterialCardView boundView13 = (MaterialCardView) boundViews[13];
              AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
              AppCompatTextView boundView7 = (AppCompatTextView) boundViews[7];
              AppCompatTextView boundView11 = (AppCompatTextView) boundViews[11];
              AppCompatTextView boundView15 = (AppCompatTextView) boundViews[15];
              LayoutFavoritesBindingImpl binding = new LayoutFavoritesBindingImpl(bindingComponent, view,
                  boundView4, boundView8, boundView12, boundView16, boundView2, boundView6, boundView10,
                  boundView14, boundView1, boundView5, boundView9, boundView13, boundView3, boundView7,
                  boundView11, boundView15);
              binding.dirtyFlags = -1L;
              ((FrameLayout) boundViews[0]).setTag(null);
              // The root is the carbon FrameLayout imported above, not the platform FrameLayout,
              // and the cast depends on that import.
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_LAYOUTSERVICES: {
              if(!"layout/layout_services_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for layout_services is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = LayoutServicesBindingImpl.viewsWithIds;
              // The count of 18 covers indices 0 to 17. Index 17 is read but not passed to the
              // constructor.
              Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 18, null,
                  LayoutServicesBindingImpl.viewsWithIds);
              LinearLayoutCompat boundView13 = (LinearLayoutCompat) boundViews[13];
              LinearLayoutCompat boundView17 = (LinearLayoutCompat) boundViews[17];
              LinearLayoutCompat boundView7 = (LinearLayoutCompat) boundViews[7];
              LinearLayoutCompat boundView4 = (LinearLayoutCompat) boundViews[4];
              LinearLayoutCompat boundView1 = (LinearLayoutCompat) boundViews[1];
              LinearLayoutCompat boundView16 = (LinearLayoutCompat) boundViews[16];
              LinearLayoutCompat boundView10 = (LinearLayoutCompat) boundViews[10];
              AppCompatImageView boundView14 = (AppCompatImageView) boundViews[14];
              AppCompatImageView boundView8 = (AppCompatImageView) boundViews[8];
              AppCompatImageView boundView5 = (AppCompatImageView) boundViews[5];
              AppCompatImageView boundView2 = (AppCompatImageView) boundViews[2];
              AppCompatImageView boundView11 = (AppCompatImageView) boundViews[11];
              AppCompatTextView boundView15 = (AppCompatTextView) boundViews[15];
              AppCompatTextView boundView9 = (AppCompatTextView) boundViews[9];
              AppCompatTextView boundView6 = (AppCompatTextView) boundViews[6];
              AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
              AppCompatTextView boundView12 = (AppCompatTextView) boundViews[12];
              LayoutServicesBindingImpl binding = new LayoutServicesBindingImpl(bindingComponent, view,
                  boundView13, boundView7, boundView4, boundView1, boundView10, boundView14, boundView8,
                  boundView5, boundView2, boundView11, boundView15, boundView9, boundView6, boundView3,
                  boundView12);
              binding.dirtyFlags = -1L;
              ((FlexboxLayout) boundViews[0]).setTag(null);
              // Like layout_banking_services, this root is a FlexboxLayout.
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            // Reached by group-5 ids with no case. The method then returns null.
            default:
              break;
          }
        }
      } else {
        // This is group 4, ids 201 to 250, which are matched by literal numbers rather than named
        // constants. These literals must stay aligned with the values stored in sparseIntArray.
        switch(localizedLayoutId) {
          // Every case in this switch only checks the tag and calls the two-argument constructor.
          // None of them maps views inline.
          case 201:
            if(!"layout/fragment_nominate_settlement_account_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_nominate_settlement_account_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentNominateSettlementAccountDialogBindingImpl(bindingComponent, view);
          case 202:
            if(!"layout/fragment_ixsafen_initial_screen_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_ixsafen_initial_screen is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentIxsafenInitialScreenBindingImpl(bindingComponent, view);
          case 203:
            if(!"layout/fragment_ixsafen_select_id_type_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_ixsafen_select_id_type is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentIxsafenSelectIdTypeBindingImpl(bindingComponent, view);
          case 204:
            if(!"layout/fragment_order_checkbook_confirm_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_order_checkbook_confirm is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentOrderCheckbookConfirmBindingImpl(bindingComponent, view);
          case 205:
            if(!"layout/fragment_pay_bills_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_pay_bills is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentPayBillsBindingImpl(bindingComponent, view);
          case 206:
            if(!"layout/fragment_pay_bills_v2_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_pay_bills_v2 is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentPayBillsV2BindingImpl(bindingComponent, view);
          case 207:
            if(!"layout/fragment_pay_this_card_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_pay_this_card_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentPayThisCardDialogBindingImpl(bindingComponent, view);
          case 208:
            if(!"layout/fragment_pesonet_reminder_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_pesonet_reminder_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentPesonetReminderDialogBindingImpl(bindingComponent, view);
          case 209:
            if(!"layout/fragment_phylsis_verification_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_phylsis_verification is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentPhylsisVerificationBindingImpl(bindingComponent, view);
          case 210:
            if(!"layout/fragment_principal_transaction_history_list_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_principal_transaction_history_list is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentPrincipalTransactionHistoryListBindingImpl(bindingComponent, view);
          case 211:
            if(!"layout/fragment_proceed_to_id_scanner_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_proceed_to_id_scanner is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentProceedToIdScannerBindingImpl(bindingComponent, view);
          case 212:
            if(!"layout/fragment_products_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_products is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentProductsBindingImpl(bindingComponent, view);
          case 213:
            if(!"layout/fragment_qr_scan_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_qr_scan is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentQrScanBindingImpl(bindingComponent, view);
          case 214:
            if(!"layout/fragment_questions_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_questions is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentQuestionsBindingImpl(bindingComponent, view);
          case 215:
            if(!"layout/fragment_reason_for_updating_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_reason_for_updating is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentReasonForUpdatingBindingImpl(bindingComponent, view);
          case 216:
            if(!"layout/fragment_redemption_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_redemption is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentRedemptionBindingImpl(bindingComponent, view);
          case 217:
            if(!"layout/fragment_redemption_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_redemption_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentRedemptionDialogBindingImpl(bindingComponent, view);
          case 218:
            if(!"layout/fragment_redemption_funds_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_redemption_funds is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentRedemptionFundsBindingImpl(bindingComponent, view);
          case 219:
            if(!"layout/fragment_redemption_history_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_redemption_history is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentRedemptionHistoryBindingImpl(bindingComponent, view);
          case 220:
            if(!"layout/fragment_redemption_history_details_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_redemption_history_details is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentRedemptionHistoryDetailsBindingImpl(bindingComponent, view);
          case 221:
            if(!"layout/fragment_registered_device_transfer_prepare_qr_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_registered_device_transfer_prepare_qr is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentRegisteredObveTraPrepareQrBindingImpl(bindingComponent, view);
          case 222:
            if(!"layout/fragment_registered_transfer_device_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_registered_transfer_device is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentRegisteredTransferDeviceBindingImpl(bindingComponent, view);
          case 223:
            if(!"layout/fragment_registered_transfer_device_confirm_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_registered_transfer_device_confirm_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentRegisteredTransferDeviceConfirmDialogBindingImpl(bindingComponent, view);
          case 224:
            if(!"layout/fragment_registered_transfer_device_generate_qr_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_registered_transfer_device_generate_qr is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentRegisteredTransferDeviceGenerateQrBindingImpl(bindingComponent, view);
          case 225:
            if(!"layout/fragment_registered_transfer_device_initial_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_registered_transfer_device_initial is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentRegisteredTransferDeviceInitialBindingImpl(bindingComponent, view);
          case 226:
            if(!"layout/fragment_retry_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_retry_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentRetryDialogBindingImpl(bindingComponent, view);
          case 227:
            if(!"layout/fragment_review_details_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_review_details is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentReviewDetailsBindingImpl(bindingComponent, view);
          case 228:
            if(!"layout/fragment_risk_profile_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_risk_profile is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentRiskProfileBindingImpl(bindingComponent, view);
          case 229:
            if(!"layout/fragment_save_account_opening_application_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_save_account_opening_application is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentSaveAccountOpeningApplicationBindingImpl(bindingComponent, view);
          case 230:
            if(!"layout/fragment_save_application_maf_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_save_application_maf is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentSaveApplicationMafBindingImpl(bindingComponent, view);
          case 231:
            if(!"layout/fragment_save_mao_successful_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_save_mao_successful is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentSaveMaoSuccessfulBindingImpl(bindingComponent, view);
          case 232:
            if(!"layout/fragment_saved_banking_services_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_saved_banking_services is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentSavedBankingServicesBindingImpl(bindingComponent, view);
          case 233:
            if(!"layout/fragment_saved_biller_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_saved_biller is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentSavedBillerBindingImpl(bindingComponent, view);
          case 234:
            if(!"layout/fragment_saved_payee_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_saved_payee is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentSavedPayeeBindingImpl(bindingComponent, view);
          case 235:
            if(!"layout/fragment_search_city_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_search_city_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentSearchCityDialogBindingImpl(bindingComponent, view);
          case 236:
            if(!"layout/fragment_search_province_city_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_search_province_city_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentSearchProvinceCityDialogBindingImpl(bindingComponent, view);
          case 237:
            if(!"layout/fragment_search_province_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_search_province_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentSearchProvinceDialogBindingImpl(bindingComponent, view);
          case 238:
            if(!"layout/fragment_select_branch_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_select_branch is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentSelectBranchBindingImpl(bindingComponent, view);
          case 239:
            if(!"layout/fragment_select_country_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_select_country is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentSelectCountryBindingImpl(bindingComponent, view);
          case 240:
            if(!"layout/fragment_select_full_redemption_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_select_full_redemption_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentSelectFullRedemptionDialogBindingImpl(bindingComponent, view);
          case 241:
            if(!"layout/fragment_select_product_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_select_product is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentSelectProductBindingImpl(bindingComponent, view);
          case 242:
            if(!"layout/fragment_share_account_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_share_account is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentShareAccountBindingImpl(bindingComponent, view);
          case 243:
            if(!"layout/fragment_srds_forms_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_srds_forms_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentSrdsFormsDialogBindingImpl(bindingComponent, view);
          case 244:
            if(!"layout/fragment_statement_of_account_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_statement_of_account_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentStatementOfAccountDialogBindingImpl(bindingComponent, view);
          case 245:
            if(!"layout/fragment_step7_done_application_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_step7_done_application is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentStep7DoneApplicationBindingImpl(bindingComponent, view);
          case 246:
            if(!"layout/fragment_success_change_pin_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_success_change_pin_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentSuccessChangePinDialogBindingImpl(bindingComponent, view);
          case 247:
            if(!"layout/fragment_terms_hold_on_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_terms_hold_on_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentTermsHoldOnDialogBindingImpl(bindingComponent, view);
          case 248:
            if(!"layout/fragment_terms_update_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_terms_update_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentTermsUpdateDialogBindingImpl(bindingComponent, view);
          case 249:
            if(!"layout/fragment_time_deposit_details_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_time_deposit_details is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentCalbeTiaDetailsBindingImpl(bindingComponent, view);
          // Matching is letter for letter, so the tag string and the error text must use the same
          // layout name as the file.
          case 250:
            if(!"layout/fragment_transaaction_share_update_settlement_account_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_transaaction_share_update_settlement_account is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new FragmentTransaactionShareUpdateSettlementAccountBindingImpl(bindingComponent, view);
          // Group-4 ids with no case fall out of the switch to the null return.
          default:
            break;
        }
      }
    }
    // Null is returned for an unregistered layout, a group above 5, or an id with no case in its
    // switch.
    return null;
  }

  /**
   * This overload handles layouts inflated as several root views. It never builds a binding: it
   * either throws or returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The length test runs first, so views[0] is never read from an empty array. Only the first
    // view's tag is checked. A null array throws NullPointerException at views.length.
    if(views.length != 0 && sparseIntArray.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached for unknown layouts, for an empty array, and for known layouts whose first view has
    // a tag.
    return null;
  }
}
