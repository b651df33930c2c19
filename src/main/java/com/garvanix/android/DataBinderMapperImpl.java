/*
 * Turns an inflated layout's root view into its generated binding, keyed by the layout id that the
 * data binding library passes in. A static SparseIntArray, filled once in the static block and
 * shared under three field names, turns each layout id into a dense local index counted from 1.
 * bindLayout splits that index into groups of fifty and hands the view and its root tag to one of
 * four static factory methods or to one of two switches of its own. Each case checks the root tag
 * against the tag string of its layout, then builds the binding. getLayoutId runs the reverse
 * path, from a tag back to a layout id.
 */
package com.garvanix.android;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;
import carbon.widget.FrameLayout;
import com.chaos.view.PinView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import app.databinding.PinEntryBinding;
import app.databinding.EventBinding;
import app.databinding.CaptureBinding;
import app.databinding.TabsBinding;
import app.databinding.CameraBindingImpl;
import app.databinding.BottomNavBinding;
import app.databinding.ReviewPanelBinding;
import app.databinding.WebViewBinding5;
import app.databinding.SignatureBinding2;
import app.databinding.OrderActionBinding;
import app.databinding.PinEntryBinding3;
import app.databinding.LoadingButtonsBinding;
import app.databinding.PinCodeBinding;
import app.databinding.SignaturePadBinding;
import app.databinding.ActionCardBinding;
import app.databinding.SimpleBinding2;
import app.databinding.ProgressActionBinding3;
import app.databinding.LoginBinding;
import app.databinding.EditFieldBinding;
import app.databinding.PaymentSummaryBinding5;
import app.databinding.PaymentStatusBinding;
import app.databinding.TransferSummaryBinding;
import app.databinding.AbstractToolbarBinding;
import app.databinding.SubscriptionTabsBinding;
import app.databinding.ToggleLayoutBinding;
import app.databinding.ToolbarButtonsBinding;
import app.databinding.AppBarBinder;
import app.databinding.EventDetailsBinding;
import app.databinding.ManageTransactionBinding;
import app.databinding.DetailsHeaderBinding;
import app.databinding.TabsBinding3;
import app.databinding.CardActionBinding;
import app.databinding.PagerSectionBinding;
import app.databinding.PdfViewBinding;
import app.databinding.SectionCardBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.ProfileCardBinding3;
import app.databinding.ItemCardBinding2;
import app.databinding.ListScreenBinding3;
import app.databinding.ActionButtonsBinding9;
import app.databinding.SingleButtonCameraBinding;
import app.databinding.TransferFormBinding;
import app.databinding.CameraBinding2;
import app.databinding.CameraBinding3;
import app.databinding.ButtonsBinding4;
import app.databinding.PaymentSummaryBinding10;
import app.databinding.ButtonPanelBinding3;
import app.databinding.PaymentSummaryBinding12;
import app.databinding.PinEntryBinding6;
import app.databinding.ProgressActionBinding4;
import app.databinding.ButtonsBinding;
import app.databinding.ConfirmDialogBinding4;
import app.databinding.ConsentBinding;
import app.databinding.ConsentDialogBinding2;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.DetailScreenBinding;
import app.databinding.EventFormBinding;
import app.databinding.ItemDetailBinding2;
import app.databinding.ListScreenBinding2;
import app.databinding.LoadingStateBinding;
import app.databinding.ProgressListBinding2;
import app.databinding.ScannerBinding2;
import app.databinding.ScheduledTransfersBinding;
import app.databinding.ScrollContentBindingImpl;
import app.databinding.ScrollListBinding;
import app.databinding.StatusCardBinding;
import app.databinding.ActionButtonsBinding8;
import app.databinding.ButtonLabelsBinding;
import app.databinding.CardGridBinding;
import app.databinding.ContentBinding;
import app.databinding.DetailsTextBinding;
import app.databinding.DialogButtonsBinding2;
import app.databinding.IconGridBinding;
import app.databinding.IndicatorBinding2;
import app.databinding.KeypadBinding;
import app.databinding.PlainFormBinding;
import app.databinding.SingleButtonBinding2;
import f1.d_2;
import f1.g_2;
import strings.StringTable;
import v2.BranchDialogFragment;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.ActionButtonsBinding;
import app.databinding.ProgressWebBinding;
import app.databinding.AccountDetailBinding;
import app.databinding.ActionPanelBinding2;
import app.databinding.CheckbookOrderBinding2;
import app.databinding.PaymentSummaryBinding2;
import app.databinding.OrderCheckbookBinding;
import app.databinding.HeaderRowBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.StatusViewBinding;
import app.databinding.TabbedToolbarBinding;
import app.databinding.CardPanelBinding;
import app.databinding.ProfileCardBinding;
import app.databinding.ActionButtonsBinding5;
import app.databinding.ProgressActionBinding2;
import app.databinding.PaymentSummaryBinding4;
import app.databinding.ProgressOverlayBinding;
import app.databinding.DetailsCardBinding;
import app.databinding.WebErrorBinding;
import app.databinding.ResultPanelBinding;
import app.databinding.DetailScreenBinding2;
import app.databinding.RecyclerBinding6;
import app.databinding.WebViewBinding8;
import app.databinding.ActionButtonsBinding7;
import app.databinding.CheckoutBindingImpl;
import app.databinding.OptionsBindingImpl;
import app.databinding.PaymentDetailsBinding3;
import app.databinding.FormEditBinding;
import app.databinding.AccountDetailBinding2;
import app.databinding.ActionButtonBinding2;
import app.databinding.CardBinding6;
import app.databinding.CheckoutFormBinding;
import app.databinding.EditFormBinding;
import app.databinding.SettingsBinding3;
import app.databinding.PhoneVerifyBinding;
import app.databinding.StatusPanelBinding;
import app.databinding.SimpleItemBinding;
import app.databinding.PaymentFormBinding3;
import app.databinding.PageBinding;
import app.databinding.WebPageBinding;
import app.databinding.ListScreenBinding4;
import app.databinding.PdfViewerBinding2;
import app.databinding.ActionPanelBinding3;
import app.databinding.DetailActionsBinding;
import app.databinding.LoginFormBinding2;
import app.databinding.ConsentButtonsBinding;
import app.databinding.ClickableFormBinding;
import app.databinding.PagerBinding2;
import app.databinding.MultiCardBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import me.relex.circleindicator.CircleIndicator3;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.databinding.RecyclerBinding;
import app.databinding.AccountFormBinding;
import app.databinding.ProgressCardBinding;
import app.databinding.ServicesBindingImpl;
import app.databinding.ProgressContentBinding;
import app.databinding.PayeeBillerBinding;
import app.databinding.CreditCardDetailBinding;
import app.databinding.ListProgressBinding;
import app.databinding.ListProgressBinding2;
import app.databinding.ActionButtonsBinding4;
import app.databinding.InfoRowBinding;
import app.databinding.ButtonPairBinding3;
import app.databinding.ButtonsBinding2;
import app.databinding.LoadingListBinding;
import app.databinding.ProgressButtonBinding2;
import app.databinding.PlainLayoutBinding;
import app.databinding.LabelBinding;
import app.databinding.ConfirmationBinding;
import app.databinding.ButtonBarBinding2;
import app.databinding.CardToggleBinding;
import app.databinding.ClickableBinding;
import app.databinding.LoadingPanelBinding;
import app.databinding.ProfileDetailsBinding;
import app.databinding.FormFieldsBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.FormBinding8;
import app.databinding.PaymentFormBinding2;
import app.databinding.SettingsToggleBinding;
import app.databinding.OptionsBinding;
import app.databinding.EventPanelBindingImpl;
import app.databinding.EventButtonBinding;
import app.databinding.ListItemBinding4;
import app.databinding.ScrollFormBinding;
import app.databinding.ProgressPageBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ScrollCardBinding2;
import app.databinding.SimpleCardBinding;
import app.databinding.PaymentDetailsBinding4;
import app.databinding.LoadingButtonBinding;
import app.databinding.PayeeHubBinding;
import app.databinding.ActionButtonBinding3;
import app.databinding.SingleButtonBinding4;
import app.databinding.ResultBinding;
import app.databinding.TransactionDetailBinding;
import app.databinding.ButtonBarBinding5;
import app.databinding.PaymentSheetBinding;
import app.databinding.ScreenBinding;
import app.databinding.EventButtonBinding2;
import app.databinding.LoginFormBinding3;
import androidx.appcompat.widget.AppCompatEditText;
import app.databinding.EventFragmentBinding;
import app.databinding.FragmentHostUnavailableDialogBindingImpl;
import app.databinding.FragmentHostUnavailableV2DialogBindingImpl;
import app.databinding.FragmentIdSubmittedErrorBindingImpl;
import app.databinding.FragmentInvestmentBindingImpl;
import app.databinding.FragmentJointOrAccountDialogBindingImpl;
import app.databinding.FragmentLoginAccessRejectedDialogBindingImpl;
import app.databinding.FragmentLoginDialogBindingImpl;
import app.databinding.FragmentMafAccountDetailsStep1BindingImpl;
import app.databinding.FragmentMafAccountDetailsStep2BindingImpl;
import app.databinding.FragmentMafAccountDetailsStep3BindingImpl;
import app.databinding.FragmentMafAccountDetailsStep4BindingImpl;
import app.databinding.FragmentMafAccountDetailsStep7BindingImpl;
import app.databinding.FragmentMafAccountDetailsStep8BindingImpl;
import app.databinding.FragmentMafProceedToIdScannerBindingImpl;
import app.databinding.FragmentMafSearchCityDialogBindingImpl;
import app.databinding.ProgressItemBinding;
import app.databinding.FragmentManageSavedBillersV2BindingImpl;
import app.databinding.SearchListBinding2;
import app.databinding.LoadingListBinding2;
import app.databinding.FragmentManageSavedPayeesV2BindingImpl;
import app.databinding.ScheduledTransfersBinding2;
import app.databinding.FragmentMaoNominateUsernamePasswordBindingImpl;
import app.databinding.FragmentMaoReadyOpenAccountBindingImpl;
import app.databinding.ProgressStatusBinding;
import app.databinding.FragmentMaoUnregisteredDeviceLoginBindingImpl;
import app.databinding.FragmentMeetingBindingImpl;
import app.databinding.MobileAccountApplicationBinding;
import app.databinding.FragmentMobileAccountNotAvailableBindingImpl;
import app.databinding.ProfileSettingsBinding;
import app.databinding.FragmentMultiFactorAuthenticationCardlessDialogBindingImpl;
import app.databinding.ConfirmationBinding2;
import app.databinding.FragmentMultiFactorAuthenticationChallengeDialogFragmentV2BindingImpl;
import app.databinding.FragmentMultiFactorAuthenticationChallengeDialogV2BindingImpl;
import app.databinding.LoadingBinding;
import app.databinding.FragmentMultiFactorAuthenticationDisableDialogBindingImpl;
import app.databinding.FragmentMultiFactorAuthenticationRejectedDialogBindingImpl;
import app.databinding.FragmentMyAccountsBindingImpl;
import app.databinding.RecyclerCardBinding;
import app.databinding.FragmentNoInternetBindingImpl;
import app.databinding.FragmentNoInternetDialogBindingImpl;
import app.databinding.FragmentNoInternetV2DialogBindingImpl;
import app.databinding.FragmentNominateAccountBindingImpl;
import app.databinding.ProgressCardBinding2;
import java.util.ArrayList;
import java.util.List;
import com.google.android.flexbox.FlexboxLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import databinding.FragmentIxsafenInitialScreenBindingImpl;
import app.databinding.GuidelineFormBinding;
import app.databinding.CheckbookDetailBinding;
import databinding.FragmentPayBillsBindingImpl;
import app.databinding.BillerListBinding;
import app.databinding.SummaryBinding3;
import app.databinding.ScrollActionBinding;
import databinding.FragmentPhylsisVerificationBindingImpl;
import databinding.FragmentProceedToIdScannerBindingImpl;
import databinding.FragmentProductsBindingImpl;
import databinding.FragmentQuestionsBindingImpl;
import databinding.FragmentReasonForUpdatingBindingImpl;
import app.databinding.ProgressPaymentBinding;
import app.databinding.ProgressListBinding;
import databinding.FragmentRedemptionHistoryDetailsBindingImpl;
import databinding.FragmentRegisteredObveTraPrepareQrBindingImpl;
import databinding.FragmentRegisteredTransferDeviceConfirmDialogBindingImpl;
import databinding.FragmentRegisteredTransferDeviceGenerateQrBindingImpl;
import databinding.FragmentRegisteredTransferDeviceInitialBindingImpl;
import databinding.FragmentRetryDialogBindingImpl;
import databinding.FragmentReviewDetailsBindingImpl;
import databinding.FragmentRiskProfileBindingImpl;
import databinding.FragmentSaveAccountOpeningApplicationBindingImpl;
import databinding.FragmentSaveApplicationMafBindingImpl;
import databinding.FragmentSaveMaoSuccessfulBindingImpl;
import app.databinding.RecyclerItemBinding;
import databinding.FragmentSavedBillerBindingImpl;
import databinding.FragmentSavedPayeeBindingImpl;
import app.databinding.SearchBarBinding2;
import app.databinding.SearchBinding2;
import app.databinding.ListHeaderBinding2;
import databinding.FragmentSelectBranchBindingImpl;
import app.databinding.CounterBinding;
import app.databinding.CounterBinding2;
import app.databinding.ButtonGroupBinding;
import app.databinding.ListProgressBinding3;
import databinding.FragmentSrdsFormsDialogBindingImpl;
import app.databinding.StatementBinding;
import databinding.FragmentStep7DoneApplicationBindingImpl;
import databinding.FragmentSuccessChangePinDialogBindingImpl;
import app.databinding.CalbeTiaDetailBinding2;
import databinding.FragmentTransaactionShareUpdateSettlementAccountBindingImpl;
import app.databinding.CardDetailBinding;
import databinding.FragmentZenlaVanDetailsBindingImpl;
import databinding.FragmentZenlaVanFundTransferBindingImpl;
import app.databinding.CardDetailBinding3;
import app.databinding.CheckbookResultBinding;
import app.databinding.FormDetailBinding;
import app.databinding.SummaryCardBinding;
import app.databinding.CardListBinding;
import databinding.FragmentTransactionsBindingImpl;
import app.databinding.ScrollDetailBinding;
import app.databinding.ProgressButtonsBinding2;
import databinding.FragmentUnregisterObveTraConfirmBindingImpl;
import databinding.FragmentUnregisterObveTraSuccessfulBindingImpl;
import databinding.FragmentUnregisteredDeviceInitialBindingImpl;
import app.databinding.ScannerBinding3;
import app.databinding.ActionPanelBinding;
import databinding.FragmentUpgradeAccountConfirmationBindingImpl;
import databinding.FragmentUsCitizenDialogBindingImpl;
import databinding.FragmentUserAdvisoryBannerDialogBindingImpl;
import databinding.FragmentViewMyAccountBindingImpl;
import databinding.FragmentWealthAppCardDialogBindingImpl;
import databinding.FragmentWebDialogBindingImpl;
import databinding.GreetingsDateTimeShimmerBindingImpl;
import app.databinding.FormFragmentBinding;

/**
 * Extends the library's DataBinderMapper, so the library calls getDataBinder, getLayoutId,
 * convertBrIdToString and collectDependencies on an instance. No instance field is declared, and
 * every layout lookup consults the one static map. The binding factories are public static, so
 * they can also be called with a local index directly, without going through the map. A layout id
 * that the map does not hold gives null from getDataBinder and 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to their internal layout indexes.
  public static final SparseIntArray LAYOUT_INDEX_BY_ID = new SparseIntArray(287);

  static {
    // The first put stores index 1, and each following put in this numeric run adds one, up to
    // 287, so this run alone hands out every index from 1 to 287 once. The keys rise too, but with
    // gaps: 2131623992 takes 23 and the next key, 2131623997, takes 24. Only the stored index
    // decides which case runs; the key is only what getDataBinder receives as layoutId.
    LAYOUT_INDEX_BY_ID.put(2131623970, 1);
    LAYOUT_INDEX_BY_ID.put(2131623971, 2);
    LAYOUT_INDEX_BY_ID.put(2131623972, 3);
    LAYOUT_INDEX_BY_ID.put(2131623973, 4);
    LAYOUT_INDEX_BY_ID.put(2131623974, 5);
    LAYOUT_INDEX_BY_ID.put(2131623975, 6);
    LAYOUT_INDEX_BY_ID.put(2131623976, 7);
    LAYOUT_INDEX_BY_ID.put(2131623977, 8);
    LAYOUT_INDEX_BY_ID.put(2131623978, 9);
    LAYOUT_INDEX_BY_ID.put(2131623979, 10);
    LAYOUT_INDEX_BY_ID.put(2131623980, 11);
    LAYOUT_INDEX_BY_ID.put(2131623981, 12);
    LAYOUT_INDEX_BY_ID.put(2131623982, 13);
    LAYOUT_INDEX_BY_ID.put(2131623983, 14);
    LAYOUT_INDEX_BY_ID.put(2131623984, 15);
    LAYOUT_INDEX_BY_ID.put(2131623985, 16);
    LAYOUT_INDEX_BY_ID.put(2131623986, 17);
    LAYOUT_INDEX_BY_ID.put(2131623987, 18);
    LAYOUT_INDEX_BY_ID.put(2131623988, 19);
    LAYOUT_INDEX_BY_ID.put(2131623989, 20);
    LAYOUT_INDEX_BY_ID.put(2131623990, 21);
    LAYOUT_INDEX_BY_ID.put(2131623991, 22);
    LAYOUT_INDEX_BY_ID.put(2131623992, 23);
    // The key jumps by five here while the index only steps from 23 to 24. bindLayout's group
    // arithmetic works on the index, so gaps between keys never shift a layout into another group.
    LAYOUT_INDEX_BY_ID.put(2131623997, 24);
    LAYOUT_INDEX_BY_ID.put(2131623998, 25);
    LAYOUT_INDEX_BY_ID.put(2131623999, 26);
    LAYOUT_INDEX_BY_ID.put(2131624000, 27);
    LAYOUT_INDEX_BY_ID.put(2131624001, 28);
    LAYOUT_INDEX_BY_ID.put(2131624002, 29);
    LAYOUT_INDEX_BY_ID.put(2131624003, 30);
    LAYOUT_INDEX_BY_ID.put(2131624007, 31);
    LAYOUT_INDEX_BY_ID.put(2131624008, 32);
    LAYOUT_INDEX_BY_ID.put(2131624009, 33);
    LAYOUT_INDEX_BY_ID.put(2131624010, 34);
    LAYOUT_INDEX_BY_ID.put(2131624011, 35);
    LAYOUT_INDEX_BY_ID.put(2131624012, 36);
    LAYOUT_INDEX_BY_ID.put(2131624013, 37);
    LAYOUT_INDEX_BY_ID.put(2131624014, 38);
    LAYOUT_INDEX_BY_ID.put(2131624015, 39);
    LAYOUT_INDEX_BY_ID.put(2131624016, 40);
    LAYOUT_INDEX_BY_ID.put(2131624017, 41);
    LAYOUT_INDEX_BY_ID.put(2131624018, 42);
    LAYOUT_INDEX_BY_ID.put(2131624019, 43);
    LAYOUT_INDEX_BY_ID.put(2131624021, 44);
    LAYOUT_INDEX_BY_ID.put(2131624023, 45);
    LAYOUT_INDEX_BY_ID.put(2131624024, 46);
    LAYOUT_INDEX_BY_ID.put(2131624025, 47);
    LAYOUT_INDEX_BY_ID.put(2131624026, 48);
    LAYOUT_INDEX_BY_ID.put(2131624027, 49);
    // Index 50 is the last one in group 0, since (50 - 1) / 50 = 0, so this layout is the final
    // case of createBindingForLayout and is checked against a StringTable tag rather than a
    // literal.
    LAYOUT_INDEX_BY_ID.put(2131624028, 50);
    // Index 51 opens group 1, because (51 - 1) / 50 = 1; from here to index 100 the layouts are
    // built by selectLayoutBinder.
    LAYOUT_INDEX_BY_ID.put(2131624029, 51);
    LAYOUT_INDEX_BY_ID.put(2131624030, 52);
    LAYOUT_INDEX_BY_ID.put(2131624031, 53);
    LAYOUT_INDEX_BY_ID.put(2131624032, 54);
    LAYOUT_INDEX_BY_ID.put(2131624033, 55);
    LAYOUT_INDEX_BY_ID.put(2131624034, 56);
    LAYOUT_INDEX_BY_ID.put(2131624035, 57);
    LAYOUT_INDEX_BY_ID.put(2131624040, 58);
    LAYOUT_INDEX_BY_ID.put(2131624041, 59);
    LAYOUT_INDEX_BY_ID.put(2131624042, 60);
    LAYOUT_INDEX_BY_ID.put(2131624043, 61);
    LAYOUT_INDEX_BY_ID.put(2131624044, 62);
    LAYOUT_INDEX_BY_ID.put(2131624045, 63);
    LAYOUT_INDEX_BY_ID.put(2131624046, 64);
    LAYOUT_INDEX_BY_ID.put(2131624048, 65);
    LAYOUT_INDEX_BY_ID.put(2131624049, 66);
    LAYOUT_INDEX_BY_ID.put(2131624055, 67);
    LAYOUT_INDEX_BY_ID.put(2131624057, 68);
    LAYOUT_INDEX_BY_ID.put(2131624058, 69);
    LAYOUT_INDEX_BY_ID.put(2131624059, 70);
    LAYOUT_INDEX_BY_ID.put(2131624060, 71);
    LAYOUT_INDEX_BY_ID.put(2131624061, 72);
    LAYOUT_INDEX_BY_ID.put(2131624062, 73);
    LAYOUT_INDEX_BY_ID.put(2131624064, 74);
    LAYOUT_INDEX_BY_ID.put(2131624065, 75);
    LAYOUT_INDEX_BY_ID.put(2131624066, 76);
    LAYOUT_INDEX_BY_ID.put(2131624067, 77);
    LAYOUT_INDEX_BY_ID.put(2131624068, 78);
    LAYOUT_INDEX_BY_ID.put(2131624070, 79);
    LAYOUT_INDEX_BY_ID.put(2131624071, 80);
    LAYOUT_INDEX_BY_ID.put(2131624072, 81);
    LAYOUT_INDEX_BY_ID.put(2131624073, 82);
    LAYOUT_INDEX_BY_ID.put(2131624074, 83);
    LAYOUT_INDEX_BY_ID.put(2131624075, 84);
    LAYOUT_INDEX_BY_ID.put(2131624076, 85);
    LAYOUT_INDEX_BY_ID.put(2131624077, 86);
    LAYOUT_INDEX_BY_ID.put(2131624078, 87);
    LAYOUT_INDEX_BY_ID.put(2131624079, 88);
    LAYOUT_INDEX_BY_ID.put(2131624080, 89);
    LAYOUT_INDEX_BY_ID.put(2131624083, 90);
    LAYOUT_INDEX_BY_ID.put(2131624084, 91);
    LAYOUT_INDEX_BY_ID.put(2131624085, 92);
    LAYOUT_INDEX_BY_ID.put(2131624095, 93);
    // The key leaps from 2131624095 to 2131624174 while the index goes from 93 to 94; no dispatch
    // step depends on how far apart two keys are, only on the index stored for each.
    LAYOUT_INDEX_BY_ID.put(2131624174, 94);
    LAYOUT_INDEX_BY_ID.put(2131624175, 95);
    LAYOUT_INDEX_BY_ID.put(2131624176, 96);
    LAYOUT_INDEX_BY_ID.put(2131624177, 97);
    LAYOUT_INDEX_BY_ID.put(2131624180, 98);
    LAYOUT_INDEX_BY_ID.put(2131624181, 99);
    // Index 100 is the last of group 1 ((100 - 1) / 50 = 1), so it is the final case of
    // selectLayoutBinder.
    LAYOUT_INDEX_BY_ID.put(2131624182, 100);
    // Index 101 starts group 2; indexes 101 to 150 are built by the static four-argument
    // getDataBinder.
    LAYOUT_INDEX_BY_ID.put(2131624183, 101);
    LAYOUT_INDEX_BY_ID.put(2131624184, 102);
    LAYOUT_INDEX_BY_ID.put(2131624185, 103);
    LAYOUT_INDEX_BY_ID.put(2131624186, 104);
    LAYOUT_INDEX_BY_ID.put(2131624187, 105);
    LAYOUT_INDEX_BY_ID.put(2131624188, 106);
    LAYOUT_INDEX_BY_ID.put(2131624189, 107);
    LAYOUT_INDEX_BY_ID.put(2131624190, 108);
    LAYOUT_INDEX_BY_ID.put(2131624191, 109);
    LAYOUT_INDEX_BY_ID.put(2131624192, 110);
    LAYOUT_INDEX_BY_ID.put(2131624193, 111);
    LAYOUT_INDEX_BY_ID.put(2131624194, 112);
    LAYOUT_INDEX_BY_ID.put(2131624196, 113);
    LAYOUT_INDEX_BY_ID.put(2131624197, 114);
    LAYOUT_INDEX_BY_ID.put(2131624198, 115);
    LAYOUT_INDEX_BY_ID.put(2131624199, 116);
    LAYOUT_INDEX_BY_ID.put(2131624200, 117);
    LAYOUT_INDEX_BY_ID.put(2131624201, 118);
    LAYOUT_INDEX_BY_ID.put(2131624202, 119);
    LAYOUT_INDEX_BY_ID.put(2131624203, 120);
    LAYOUT_INDEX_BY_ID.put(2131624204, 121);
    LAYOUT_INDEX_BY_ID.put(2131624205, 122);
    LAYOUT_INDEX_BY_ID.put(2131624206, 123);
    LAYOUT_INDEX_BY_ID.put(2131624207, 124);
    LAYOUT_INDEX_BY_ID.put(2131624208, 125);
    LAYOUT_INDEX_BY_ID.put(2131624209, 126);
    LAYOUT_INDEX_BY_ID.put(2131624210, 127);
    LAYOUT_INDEX_BY_ID.put(2131624211, 128);
    LAYOUT_INDEX_BY_ID.put(2131624212, 129);
    LAYOUT_INDEX_BY_ID.put(2131624213, 130);
    LAYOUT_INDEX_BY_ID.put(2131624214, 131);
    LAYOUT_INDEX_BY_ID.put(2131624215, 132);
    LAYOUT_INDEX_BY_ID.put(2131624216, 133);
    LAYOUT_INDEX_BY_ID.put(2131624217, 134);
    LAYOUT_INDEX_BY_ID.put(2131624218, 135);
    LAYOUT_INDEX_BY_ID.put(2131624219, 136);
    LAYOUT_INDEX_BY_ID.put(2131624220, 137);
    LAYOUT_INDEX_BY_ID.put(2131624223, 138);
    LAYOUT_INDEX_BY_ID.put(2131624224, 139);
    LAYOUT_INDEX_BY_ID.put(2131624225, 140);
    LAYOUT_INDEX_BY_ID.put(2131624226, 141);
    LAYOUT_INDEX_BY_ID.put(2131624227, 142);
    LAYOUT_INDEX_BY_ID.put(2131624228, 143);
    LAYOUT_INDEX_BY_ID.put(2131624229, 144);
    LAYOUT_INDEX_BY_ID.put(2131624230, 145);
    LAYOUT_INDEX_BY_ID.put(2131624231, 146);
    LAYOUT_INDEX_BY_ID.put(2131624233, 147);
    LAYOUT_INDEX_BY_ID.put(2131624234, 148);
    LAYOUT_INDEX_BY_ID.put(2131624235, 149);
    // Index 150 ends group 2 ((150 - 1) / 50 = 2), the last case of the static getDataBinder.
    LAYOUT_INDEX_BY_ID.put(2131624236, 150);
    // Index 151 starts group 3; indexes 151 to 200 go to createBinding.
    LAYOUT_INDEX_BY_ID.put(2131624237, 151);
    LAYOUT_INDEX_BY_ID.put(2131624238, 152);
    LAYOUT_INDEX_BY_ID.put(2131624239, 153);
    LAYOUT_INDEX_BY_ID.put(2131624240, 154);
    LAYOUT_INDEX_BY_ID.put(2131624241, 155);
    LAYOUT_INDEX_BY_ID.put(2131624242, 156);
    LAYOUT_INDEX_BY_ID.put(2131624243, 157);
    LAYOUT_INDEX_BY_ID.put(2131624247, 158);
    LAYOUT_INDEX_BY_ID.put(2131624248, 159);
    LAYOUT_INDEX_BY_ID.put(2131624249, 160);
    LAYOUT_INDEX_BY_ID.put(2131624250, 161);
    LAYOUT_INDEX_BY_ID.put(2131624251, 162);
    LAYOUT_INDEX_BY_ID.put(2131624252, 163);
    LAYOUT_INDEX_BY_ID.put(2131624253, 164);
    LAYOUT_INDEX_BY_ID.put(2131624256, 165);
    LAYOUT_INDEX_BY_ID.put(2131624257, 166);
    LAYOUT_INDEX_BY_ID.put(2131624258, 167);
    LAYOUT_INDEX_BY_ID.put(2131624259, 168);
    LAYOUT_INDEX_BY_ID.put(2131624260, 169);
    LAYOUT_INDEX_BY_ID.put(2131624261, 170);
    LAYOUT_INDEX_BY_ID.put(2131624262, 171);
    LAYOUT_INDEX_BY_ID.put(2131624263, 172);
    LAYOUT_INDEX_BY_ID.put(2131624264, 173);
    LAYOUT_INDEX_BY_ID.put(2131624265, 174);
    LAYOUT_INDEX_BY_ID.put(2131624266, 175);
    LAYOUT_INDEX_BY_ID.put(2131624267, 176);
    LAYOUT_INDEX_BY_ID.put(2131624268, 177);
    LAYOUT_INDEX_BY_ID.put(2131624269, 178);
    LAYOUT_INDEX_BY_ID.put(2131624270, 179);
    LAYOUT_INDEX_BY_ID.put(2131624271, 180);
    LAYOUT_INDEX_BY_ID.put(2131624273, 181);
    LAYOUT_INDEX_BY_ID.put(2131624280, 182);
    LAYOUT_INDEX_BY_ID.put(2131624281, 183);
    LAYOUT_INDEX_BY_ID.put(2131624282, 184);
    LAYOUT_INDEX_BY_ID.put(2131624283, 185);
    LAYOUT_INDEX_BY_ID.put(2131624284, 186);
    LAYOUT_INDEX_BY_ID.put(2131624285, 187);
    LAYOUT_INDEX_BY_ID.put(2131624286, 188);
    LAYOUT_INDEX_BY_ID.put(2131624287, 189);
    LAYOUT_INDEX_BY_ID.put(2131624288, 190);
    LAYOUT_INDEX_BY_ID.put(2131624289, 191);
    LAYOUT_INDEX_BY_ID.put(2131624290, 192);
    LAYOUT_INDEX_BY_ID.put(2131624291, 193);
    LAYOUT_INDEX_BY_ID.put(2131624292, 194);
    LAYOUT_INDEX_BY_ID.put(2131624293, 195);
    LAYOUT_INDEX_BY_ID.put(2131624294, 196);
    LAYOUT_INDEX_BY_ID.put(2131624295, 197);
    LAYOUT_INDEX_BY_ID.put(2131624296, 198);
    LAYOUT_INDEX_BY_ID.put(2131624297, 199);
    // Index 200 closes group 3 ((200 - 1) / 50 = 3) and is the last case of createBinding.
    LAYOUT_INDEX_BY_ID.put(2131624298, 200);
    // Index 201 starts group 4; bindLayout handles 201 to 250 in the literal-numbered switch of
    // its else branch rather than in a separate method.
    LAYOUT_INDEX_BY_ID.put(2131624299, 201);
    LAYOUT_INDEX_BY_ID.put(2131624305, 202);
    LAYOUT_INDEX_BY_ID.put(2131624306, 203);
    LAYOUT_INDEX_BY_ID.put(2131624307, 204);
    LAYOUT_INDEX_BY_ID.put(2131624308, 205);
    LAYOUT_INDEX_BY_ID.put(2131624309, 206);
    LAYOUT_INDEX_BY_ID.put(2131624310, 207);
    LAYOUT_INDEX_BY_ID.put(2131624311, 208);
    LAYOUT_INDEX_BY_ID.put(2131624312, 209);
    LAYOUT_INDEX_BY_ID.put(2131624313, 210);
    LAYOUT_INDEX_BY_ID.put(2131624314, 211);
    LAYOUT_INDEX_BY_ID.put(2131624315, 212);
    LAYOUT_INDEX_BY_ID.put(2131624316, 213);
    LAYOUT_INDEX_BY_ID.put(2131624317, 214);
    LAYOUT_INDEX_BY_ID.put(2131624318, 215);
    LAYOUT_INDEX_BY_ID.put(2131624319, 216);
    LAYOUT_INDEX_BY_ID.put(2131624320, 217);
    LAYOUT_INDEX_BY_ID.put(2131624321, 218);
    LAYOUT_INDEX_BY_ID.put(2131624322, 219);
    LAYOUT_INDEX_BY_ID.put(2131624323, 220);
    LAYOUT_INDEX_BY_ID.put(2131624324, 221);
    LAYOUT_INDEX_BY_ID.put(2131624325, 222);
    LAYOUT_INDEX_BY_ID.put(2131624326, 223);
    LAYOUT_INDEX_BY_ID.put(2131624327, 224);
    LAYOUT_INDEX_BY_ID.put(2131624328, 225);
    LAYOUT_INDEX_BY_ID.put(2131624329, 226);
    LAYOUT_INDEX_BY_ID.put(2131624330, 227);
    LAYOUT_INDEX_BY_ID.put(2131624333, 228);
    LAYOUT_INDEX_BY_ID.put(2131624334, 229);
    LAYOUT_INDEX_BY_ID.put(2131624335, 230);
    LAYOUT_INDEX_BY_ID.put(2131624336, 231);
    LAYOUT_INDEX_BY_ID.put(2131624337, 232);
    LAYOUT_INDEX_BY_ID.put(2131624338, 233);
    LAYOUT_INDEX_BY_ID.put(2131624339, 234);
    LAYOUT_INDEX_BY_ID.put(2131624340, 235);
    LAYOUT_INDEX_BY_ID.put(2131624341, 236);
    LAYOUT_INDEX_BY_ID.put(2131624342, 237);
    LAYOUT_INDEX_BY_ID.put(2131624343, 238);
    LAYOUT_INDEX_BY_ID.put(2131624344, 239);
    LAYOUT_INDEX_BY_ID.put(2131624345, 240);
    LAYOUT_INDEX_BY_ID.put(2131624346, 241);
    LAYOUT_INDEX_BY_ID.put(2131624347, 242);
    LAYOUT_INDEX_BY_ID.put(2131624349, 243);
    LAYOUT_INDEX_BY_ID.put(2131624350, 244);
    LAYOUT_INDEX_BY_ID.put(2131624351, 245);
    LAYOUT_INDEX_BY_ID.put(2131624352, 246);
    LAYOUT_INDEX_BY_ID.put(2131624353, 247);
    LAYOUT_INDEX_BY_ID.put(2131624354, 248);
    LAYOUT_INDEX_BY_ID.put(2131624355, 249);
    // Index 250 ends group 4 ((250 - 1) / 50 = 4), the last literal case in bindLayout's else
    // branch.
    LAYOUT_INDEX_BY_ID.put(2131624356, 250);
    // Index 251 starts group 5 ((251 - 1) / 50 = 5); from here the cases use the LAYOUT_ constants
    // declared below the map.
    LAYOUT_INDEX_BY_ID.put(2131624357, 251);
    LAYOUT_INDEX_BY_ID.put(2131624358, 252);
    LAYOUT_INDEX_BY_ID.put(2131624359, 253);
    LAYOUT_INDEX_BY_ID.put(2131624360, 254);
    LAYOUT_INDEX_BY_ID.put(2131624361, 255);
    LAYOUT_INDEX_BY_ID.put(2131624362, 256);
    LAYOUT_INDEX_BY_ID.put(2131624363, 257);
    LAYOUT_INDEX_BY_ID.put(2131624364, 258);
    LAYOUT_INDEX_BY_ID.put(2131624366, 259);
    LAYOUT_INDEX_BY_ID.put(2131624367, 260);
    LAYOUT_INDEX_BY_ID.put(2131624368, 261);
    LAYOUT_INDEX_BY_ID.put(2131624369, 262);
    LAYOUT_INDEX_BY_ID.put(2131624370, 263);
    LAYOUT_INDEX_BY_ID.put(2131624371, 264);
    LAYOUT_INDEX_BY_ID.put(2131624372, 265);
    LAYOUT_INDEX_BY_ID.put(2131624373, 266);
    LAYOUT_INDEX_BY_ID.put(2131624374, 267);
    LAYOUT_INDEX_BY_ID.put(2131624375, 268);
    LAYOUT_INDEX_BY_ID.put(2131624376, 269);
    LAYOUT_INDEX_BY_ID.put(2131624377, 270);
    LAYOUT_INDEX_BY_ID.put(2131624379, 271);
    LAYOUT_INDEX_BY_ID.put(2131624380, 272);
    LAYOUT_INDEX_BY_ID.put(2131624381, 273);
    LAYOUT_INDEX_BY_ID.put(2131624382, 274);
    LAYOUT_INDEX_BY_ID.put(2131624383, 275);
    LAYOUT_INDEX_BY_ID.put(2131624384, 276);
    LAYOUT_INDEX_BY_ID.put(2131624385, 277);
    LAYOUT_INDEX_BY_ID.put(2131624386, 278);
    LAYOUT_INDEX_BY_ID.put(2131624387, 279);
    LAYOUT_INDEX_BY_ID.put(2131624388, 280);
    LAYOUT_INDEX_BY_ID.put(2131624390, 281);
    LAYOUT_INDEX_BY_ID.put(2131624424, 282);
    LAYOUT_INDEX_BY_ID.put(2131624454, 283);
    LAYOUT_INDEX_BY_ID.put(2131624455, 284);
    LAYOUT_INDEX_BY_ID.put(2131624461, 285);
    LAYOUT_INDEX_BY_ID.put(2131624463, 286);
    // Index 287 closes the numeric run and lands in group 5 ((287 - 1) / 50 = 5), where it reaches
    // the LAYOUT_LAYOUTSERVICES case. A new entry after it needs a fresh index and a case in the
    // group that index falls in, or bindLayout returns null for it.
    LAYOUT_INDEX_BY_ID.put(2131624477, 287);
    // The layouts of binding bases that their screens inflate by name (ids given by aapt).
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_account_application_success, 288);
    // These keys come from R.layout constants rather than literals, so they follow whatever ids
    // the resource build assigns. Indexes 288 to 296 continue straight on from 287, all in group
    // 5, and each has its own LAYOUT_ constant and case.
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_account_linking, 289);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_id_photo, 290);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_id_capture, 291);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_biller_list, 292);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_saved_payments, 293);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_transfer_info, 294);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_transaction_confirmation, 295);
    LAYOUT_INDEX_BY_ID.put(R.layout.card_detail, 296);
    // Screens that inflate their layout by name and bind it through a base no entry above builds.
    LAYOUT_INDEX_BY_ID.put(R.layout.abstract_list_3, 297);
    // From 297 to 333 the indexes keep rising by one with no gap; 297 to 300 sit in group 5 and
    // 301 to 333 in group 6, and both groups share one switch in bindLayout, so each of these
    // finds its case whichever group it is in.
    LAYOUT_INDEX_BY_ID.put(R.layout.activation_layout, 298);
    LAYOUT_INDEX_BY_ID.put(R.layout.base_loading, 299);
    LAYOUT_INDEX_BY_ID.put(R.layout.button_label, 300);
    LAYOUT_INDEX_BY_ID.put(R.layout.button_three_text, 301);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_application_success, 302);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_base_action, 303);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_policy_screen, 304);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_redemption_cop, 305);
    LAYOUT_INDEX_BY_ID.put(R.layout.item_notification_bar, 306);
    LAYOUT_INDEX_BY_ID.put(R.layout.seek_bar_panel, 307);
    LAYOUT_INDEX_BY_ID.put(R.layout.text_item, 308);
    LAYOUT_INDEX_BY_ID.put(R.layout.verification_status_fragment_layout, 309);
    LAYOUT_INDEX_BY_ID.put(R.layout.activity_uitf_confirm, 310);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_kyc, 311);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_transaction_detail, 312);
    LAYOUT_INDEX_BY_ID.put(R.layout.profile_input, 313);
    LAYOUT_INDEX_BY_ID.put(R.layout.account_list, 314);
    LAYOUT_INDEX_BY_ID.put(R.layout.account_form3, 315);
    LAYOUT_INDEX_BY_ID.put(R.layout.loading_form, 316);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_abstract_form_3_g, 317);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_direct_investment, 318);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_name_details, 319);
    LAYOUT_INDEX_BY_ID.put(R.layout.account_application_form, 320);
    LAYOUT_INDEX_BY_ID.put(R.layout.button_panel, 321);
    LAYOUT_INDEX_BY_ID.put(R.layout.view_general_bottom_sheet_message_style_2, 322);
    LAYOUT_INDEX_BY_ID.put(R.layout.action_bar, 323);
    LAYOUT_INDEX_BY_ID.put(R.layout.button_pair, 324);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_id_details, 325);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_upgrade_later, 326);
    LAYOUT_INDEX_BY_ID.put(R.layout.text_input_form, 327);
    LAYOUT_INDEX_BY_ID.put(R.layout.in_screen, 328);
    LAYOUT_INDEX_BY_ID.put(R.layout.account_application_successful, 329);
    LAYOUT_INDEX_BY_ID.put(R.layout.content_qr, 330);
    LAYOUT_INDEX_BY_ID.put(R.layout.panel, 331);
    LAYOUT_INDEX_BY_ID.put(R.layout.activity_fund_transfer_success, 332);
    // 333 is the last index of this run. The next put starts at 341, so no entry stores 334 to 340
    // and no key can lead to them.
    LAYOUT_INDEX_BY_ID.put(R.layout.button_bar_6, 333);
    // The log-in sheets: password (edit_text_form) and challenge (subscription_actions).
    LAYOUT_INDEX_BY_ID.put(R.layout.edit_text_form, 341);
    // With 341 at edit_text_form, this short run covers 341 to 344, all in group 6 because (341 -
    // 1) / 50 = 6; each has a LAYOUT_ constant and a case in the group-5/6 switch.
    LAYOUT_INDEX_BY_ID.put(R.layout.subscription_actions, 342);
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_account, 343);
    // 344 is the highest index any put stores. An index above 350 would fall into group 7, which
    // bindLayout does not dispatch, so such a layout would end in the final null return.
    LAYOUT_INDEX_BY_ID.put(R.layout.recycler, 344);
    // DeleteFavoriteDialog inflates the delete-favourite sheet (135, LabelBinding) under the name titled_item.
    LAYOUT_INDEX_BY_ID.put(R.layout.titled_item, 135);
    // InquiryLogsFragment inflates the cardless withdrawal's log (116, EventPanelBindingImpl) under the name fragment_inquiry_logs.
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_inquiry_logs, 116);
    // ShareAccountFragment inflates the share-account screen (242, EventFormBinding) under the name fragment_payment_pager.
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_payment_pager, 242);
    // TransactionDetailsFragment inflates the history receipt (251, ScrollContentBindingImpl) under the name content_base.
    LAYOUT_INDEX_BY_ID.put(R.layout.content_base, 251);
    // RedemptionDialogFragment inflates the redemption sheet (240, ButtonGroupBinding) under the name transfer_actions.
    LAYOUT_INDEX_BY_ID.put(R.layout.transfer_actions, 240);
    // ObveTraFragment inflates the device transfer screen (222, ProfileBinding2, a FragmentObveTraBinding) under the name fragment_device_transfer.
    LAYOUT_INDEX_BY_ID.put(R.layout.fragment_device_transfer, 222);
  }

  /**
   * Java runs static initializers in source order, so the static block above has filled the map
   * before this field is assigned. The field holds the same object as LAYOUT_INDEX_BY_ID, so a put
   * through either name is seen through both; bindLayout and the View[] overload read the map
   * through this name.
   */
  public static final SparseIntArray sparseIntArray = LAYOUT_INDEX_BY_ID;

  /**
   * These constants cover only local ids 251 to 332, the range handled by the group-5/6 switch
   * below. The 201 to 250 range is matched with literal case numbers instead. Each value must
   * equal what sparseIntArray stores for its layout, or that layout falls through to the default
   * branch and yields null.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 251;

  /**
   * Java only accepts compile-time constants as case labels; static final ints initialised with
   * literals qualify, which lets the group-5/6 switch name these values instead of repeating the
   * numbers.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONSHARECARDLESSWITHDRAWAL = 252;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHAREDETAILS = 253;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHAREFUNDTRANSFER = 254;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHAREINVESTMENT = 255;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHAREORDERCHECKBOOK = 256;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHAREPAYBILLS = 257;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHAREPAYBILLSV2 = 258;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHAREREDEEM = 259;

  /**
   * 260 is one of the indexes whose case builds its binding inline from a view array rather than
   * through a two-argument constructor.
   */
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

  /**
   * 282's case is the one in its switch that passes slot 0 of the view array into the binding's
   * constructor.
   */
  private static final int LAYOUT_ITEMLISTUITFSHIMMER = 282;

  private static final int LAYOUT_LAYOUTBANKINGSERVICES = 283;

  private static final int LAYOUT_LAYOUTBANNERS = 284;

  private static final int LAYOUT_LAYOUTDESTINATIONACCOUNT = 285;

  private static final int LAYOUT_LAYOUTFAVORITES = 286;

  private static final int LAYOUT_LAYOUTSERVICES = 287;

  /**
   * Opens the constants for the first R.layout run of the static block; 288 to 296 each pair with
   * one put there and one braced case in the switch.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTAPPLICATIONSUCCESS = 288;

  private static final int LAYOUT_FRAGMENTACCOUNTLINKING = 289;

  private static final int LAYOUT_FRAGMENTIDPHOTO = 290;

  private static final int LAYOUT_FRAGMENTIDCAPTURE = 291;

  private static final int LAYOUT_FRAGMENTBILLERLIST = 292;

  private static final int LAYOUT_FRAGMENTSAVEDPAYMENTS = 293;

  private static final int LAYOUT_FRAGMENTTRANSFERINFO = 294;

  private static final int LAYOUT_FRAGMENTTRANSACTIONCONFIRMATION = 295;

  private static final int LAYOUT_CARDDETAIL = 296;

  /**
   * 297 starts the second R.layout run, whose indexes continue without a gap up to 333.
   */
  private static final int LAYOUT_ABSTRACTLIST3 = 297;

  private static final int LAYOUT_ACTIVATIONLAYOUT = 298;

  private static final int LAYOUT_BASELOADING = 299;

  private static final int LAYOUT_BUTTONLABEL = 300;

  private static final int LAYOUT_BUTTONTHREETEXT = 301;

  private static final int LAYOUT_FRAGMENTAPPLICATIONSUCCESS = 302;

  private static final int LAYOUT_FRAGMENTBASEACTION = 303;

  private static final int LAYOUT_FRAGMENTPOLICYSCREEN = 304;

  private static final int LAYOUT_FRAGMENTREDEMPTIONCOP = 305;

  private static final int LAYOUT_ITEMNOTIFICATIONBAR = 306;

  private static final int LAYOUT_SEEKBARPANEL = 307;

  private static final int LAYOUT_TEXTITEM = 308;

  private static final int LAYOUT_VERIFICATIONSTATUSFRAGMENTLAYOUT = 309;

  private static final int LAYOUT_ACTIVITYUITFCONFIRM = 310;

  private static final int LAYOUT_FRAGMENTKYC = 311;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAIL = 312;

  private static final int LAYOUT_PROFILEINPUT = 313;

  private static final int LAYOUT_ACCOUNTLIST = 314;

  private static final int LAYOUT_ACCOUNTFORM3 = 315;

  private static final int LAYOUT_LOADINGFORM = 316;

  private static final int LAYOUT_FRAGMENTABSTRACTFORM3G = 317;

  private static final int LAYOUT_FRAGMENTDIRECTINVESTMENT = 318;

  private static final int LAYOUT_FRAGMENTNAMEDETAILS = 319;

  private static final int LAYOUT_ACCOUNTAPPLICATIONFORM = 320;

  private static final int LAYOUT_BUTTONPANEL = 321;

  private static final int LAYOUT_VIEWGENERALBOTTOMSHEETMESSAGESTYLE2 = 322;

  private static final int LAYOUT_ACTIONBAR = 323;

  private static final int LAYOUT_BUTTONPAIR = 324;

  private static final int LAYOUT_FRAGMENTIDDETAILS = 325;

  private static final int LAYOUT_FRAGMENTUPGRADELATER = 326;

  private static final int LAYOUT_TEXTINPUTFORM = 327;

  private static final int LAYOUT_INSCREEN = 328;

  private static final int LAYOUT_ACCOUNTAPPLICATIONSUCCESSFUL = 329;

  private static final int LAYOUT_CONTENTQR = 330;

  private static final int LAYOUT_PANEL = 331;

  private static final int LAYOUT_ACTIVITYFUNDTRANSFERSUCCESS = 332;

  /**
   * 333 ends the consecutive run; no constant takes any value from 334 to 340.
   */
  private static final int LAYOUT_BUTTONBAR6 = 333;

  /**
   * 341 skips 334 to 340 and still falls in group 6, since (341 - 1) / 50 = 6.
   */
  private static final int LAYOUT_EDITTEXTFORM = 341;

  private static final int LAYOUT_SUBSCRIPTIONACTIONS = 342;

  private static final int LAYOUT_FRAGMENTACCOUNT = 343;

  /**
   * 344 is the largest constant and the largest index the map holds; its case finds its
   * RecyclerView by id instead of from an array.
   */
  private static final int LAYOUT_RECYCLER = 344;

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The cast to d_2 runs before any lookup, so a component of another type throws
    // ClassCastException even for a layout that is not in the map; a null component passes the
    // cast unchanged and reaches the bindings as null.
    return bindLayout((d_2) bindingComponent, view, layoutId);
  }

  /**
   * Returns the binding for a layout id, or null when the id is not in the map or its index has no
   * case. It throws RuntimeException when the root view has no tag and IllegalArgumentException
   * when the tag does not match the layout of the index. Groups 0 to 3 go to static helpers;
   * groups 4 to 6 are handled in this method.
   */
  private ViewDataBinding bindLayout(d_2 bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and every index stored by the
    // static block is at least 1, so 0 here means the layout is not one this mapper binds.
    int localizedLayoutId = sparseIntArray.get(layoutId);
    // An unknown layout id skips the tag test and falls through to the null return at the end, so
    // a view without a tag is only rejected when its layout is one this mapper binds.
    if(localizedLayoutId > 0) {
      // The root tag is read once and passed on to every handler. Each handler compares it with a
      // String, so a tag of any other type never matches and ends in IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before a group is chosen, so none of the handlers below ever receives a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of fifty.
      int group = (localizedLayoutId - 1) / 50;
      // Worked groups: index 1 gives (1 - 1) / 50 = 0, index 50 gives 49 / 50 = 0, index 51 gives
      // 1, index 250 gives 4, index 251 gives 5 and index 344 gives 6. Integer division keeps each
      // block of fifty together.
      if(group == 0) {
        // Indexes 1 to 50 go to createBindingForLayout, whose result is returned unchanged, null
        // included.
        return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
      }
      if(group == 1) {
        // Indexes 51 to 100 go to selectLayoutBinder, which builds its error messages by appending
        // the tag with plain string concatenation.
        return selectLayoutBinder(bindingComponent, view, localizedLayoutId, tag);
      }
      if(group == 2) {
        // Four arguments select the static getDataBinder overload that handles 101 to 150, not the
        // three-argument instance method the library calls, so this line does not call back into
        // itself.
        return getDataBinder(bindingComponent, view, localizedLayoutId, tag);
      }
      if(group == 3) {
        // Indexes 151 to 200 go to createBinding; like the three calls above, its result is
        // returned as it comes, null included.
        return createBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Group 4 (ids 201 to 250) is handled in the else branch further down, not here. This branch
      // handles groups 5 and 6 (ids 251 to 350). Any group above 6 matches neither and ends at the
      // null return.
      if(group != 4) {
        // Groups 5 and 6 share one switch, so an index there needs only a case label; which of the
        // two groups it belongs to changes nothing about the code that runs.
        if(group == 5 || group == 6) {
          // Only 251 to 332 have cases in this switch. Any other id in groups 5 and 6 reaches
          // default and the method returns null.
          switch(localizedLayoutId) {
            // The map also stores 251 for R.layout.content_base, so that key and this layout's own
            // key both reach this case and its single tag test. The binding is built through a
            // two-argument constructor that receives only the component and the root view.
            case  LAYOUT_FRAGMENTTRANSACTIONDETAILS:
              // Each expected tag has the form layout/ plus the layout name plus _0, here
              // layout/fragment_transaction_details_0. The literal is the receiver of equals, so
              // the test is made by String.equals, and the tag object's own equals is not called.
              if(!"layout/fragment_transaction_details_0".equals(tag)) {
                // The message is built by passing the tag and this fixed text to
                // BranchDialogFragment.concat, the helper every case in this switch uses for its
                // IllegalArgumentException.
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_transaction_details is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new ScrollContentBindingImpl(bindingComponent, view);
            case  LAYOUT_FRAGMENTTRANSACTIONSHARECARDLESSWITHDRAWAL:
              if(!"layout/fragment_transaction_share_cardless_withdrawal_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_transaction_share_cardless_withdrawal is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              // Index 252 builds CardDetailBinding; index 296 further down builds
              // app.databinding.CardDetailBinding, which is the same imported class, so two
              // layouts share one binding type and differ only in the tag each must carry.
              return new CardDetailBinding(bindingComponent, view);
            case  LAYOUT_FRAGMENTTRANSACTIONSHAREDETAILS:
              if(!"layout/fragment_transaction_share_details_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_transaction_share_details is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              // Index 253's binding comes from the databinding package rather than
              // app.databinding, as the import list shows; the constructor call has the same
              // two-argument shape as the app.databinding cases.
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
              return new CardDetailBinding3(bindingComponent, view);
            case  LAYOUT_FRAGMENTTRANSACTIONSHAREORDERCHECKBOOK:
              if(!"layout/fragment_transaction_share_order_checkbook_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_transaction_share_order_checkbook is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new CheckbookResultBinding(bindingComponent, view);
            case  LAYOUT_FRAGMENTTRANSACTIONSHAREPAYBILLS:
              if(!"layout/fragment_transaction_share_pay_bills_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_transaction_share_pay_bills is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FormDetailBinding(bindingComponent, view);
            case  LAYOUT_FRAGMENTTRANSACTIONSHAREPAYBILLSV2:
              if(!"layout/fragment_transaction_share_pay_bills_v2_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_transaction_share_pay_bills_v2 is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new SummaryCardBinding(bindingComponent, view);
            case  LAYOUT_FRAGMENTTRANSACTIONSHAREREDEEM:
              if(!"layout/fragment_transaction_share_redeem_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_transaction_share_redeem is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new CardListBinding(bindingComponent, view);
            // Index 260 builds its binding inline: after the tag test it fetches a 4-slot array
            // from g_2.n, casts slots 1 to 3, constructs the binding, then sets its flags, clears
            // slot 0's tag, calls setRootTag and finally invalidateAll.
            case  LAYOUT_FRAGMENTTRANSACTIONS: {
              if(!"layout/fragment_transactions_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_transactions is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = FragmentTransactionsBindingImpl.viewsWithIds;
              // The fourth argument is null and the fifth is the static table of the binding class
              // this case builds. The count 4 is one more than the highest slot read, slot 3, so
              // adding a view to the layout means raising the count as well as adding a cast.
              Object[] boundViews = g_2.n(bindingComponent, view, 4, null,
                  FragmentTransactionsBindingImpl.viewsWithIds);
              AppCompatTextView boundView1 = (AppCompatTextView) boundViews[1];
              NestedScrollView boundView2 = (NestedScrollView) boundViews[2];
              RecyclerView boundView3 = (RecyclerView) boundViews[3];
              // The constructor takes none of the cast slots: it receives the component, the root
              // view and 0.
              FragmentTransactionsBindingImpl binding = new FragmentTransactionsBindingImpl(bindingComponent, view, 0);
              // -1L has all 64 bits set in two's complement, so whichever bit the binding later
              // tests in dirtyFlags reads as set; a smaller value would leave some bits clear.
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              // setRootTag gets the root view passed in, not slot 0, and it runs after slot 0's
              // tag has been cleared; the inline cases of this switch keep that order.
              binding.setRootTag(view);
              // invalidateAll is the last call before the binding is returned; cases that use a
              // two-argument constructor make no such call in this method.
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_FRAGMENTUITF:
              if(!"layout/fragment_uitf_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_uitf is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new DetailScreenBinding(bindingComponent, view);
            case  LAYOUT_FRAGMENTUITFENROLLMENTSUCCESS:
              if(!"layout/fragment_uitf_enrollment_success_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_uitf_enrollment_success is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new ScrollDetailBinding(bindingComponent, view);
            // Index 263 reads a 3-slot array: slot 1 is cast to ConstraintLayout and slot 2 to
            // AppCompatButton, and the constructor receives the button from slot 2.
            case  LAYOUT_FRAGMENTUNLINKSUCCESSDIALOG: {
              if(!"layout/fragment_unlink_success_dialog_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_unlink_success_dialog is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object[] boundViews = g_2.n(bindingComponent, view, 3, null,
                  SingleButtonBinding2.sViewIds);
              AppCompatButton boundView2 = (AppCompatButton) boundViews[2];
              ConstraintLayout boundView1 = (ConstraintLayout) boundViews[1];
              // SingleButtonBinding2 gets the component, the view and the button from slot 2; the
              // ConstraintLayout at slot 1 is not among its arguments.
              SingleButtonBinding2 binding =
                  new SingleButtonBinding2(bindingComponent, view, boundView2);
              // This binding names its flag field mDirtyFlags while index 260's uses dirtyFlags;
              // the name comes from the binding class, so a case copied for another binding must
              // use the name that class declares.
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            // Index 264 reads 19 slots, casts 1 to 18, and clears slot 0 as a LinearLayoutCompat
            // rather than the ConstraintLayout most cases here use; a root of another type would
            // throw ClassCastException at that cast.
            case  LAYOUT_FRAGMENTUNREGISTER: {
              if(!"layout/fragment_unregister_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_unregister is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object[] boundViews = g_2.n(bindingComponent, view, 19, null,
                  KeypadBinding.VIEW_INDEXES);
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
              // KeypadBinding takes ten slots in this order: 18, 15, 17, 13, 12, 3, 5, 7, 9, 2.
              // The argument order is not the slot order, so a new view must go in at the position
              // the constructor expects.
              KeypadBinding binding = new KeypadBinding(bindingComponent, view,
                  boundView18, boundView15, boundView17, boundView13, boundView12, boundView3, boundView5,
                  boundView7, boundView9, boundView2);
              binding.dirtyFlags = -1L;
              ((LinearLayoutCompat) boundViews[0]).setTag(null);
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
              return new ProgressButtonsBinding2(bindingComponent, view);
            // Index 266 maps 22 slots and casts 1 to 21, each cast checking that the view at that
            // slot has the expected type.
            case  LAYOUT_FRAGMENTUNREGISTERDEVICETRANSFERCONFIRM: {
              if(!"layout/fragment_unregister_device_transfer_confirm_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_unregister_device_transfer_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = FragmentUnregisterObveTraConfirmBindingImpl.viewsWithIds;
              Object[] boundViews = g_2.n(bindingComponent, view, 22, null,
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
              // FragmentUnregisterObveTraConfirmBindingImpl takes only the component, the view and
              // 0, none of the 21 cast slots.
              FragmentUnregisterObveTraConfirmBindingImpl binding =
                  new FragmentUnregisterObveTraConfirmBindingImpl(bindingComponent, view, 0);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            // Index 267 reads 10 slots; slots 1 to 9 are cast, and slot 0 is cleared as a
            // ConstraintLayout after construction.
            case  LAYOUT_FRAGMENTUNREGISTERDEVICETRANSFERFINALCHECK: {
              if(!"layout/fragment_unregister_device_transfer_final_check_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_unregister_device_transfer_final_check is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object[] boundViews = g_2.n(bindingComponent, view, 10, null,
                  ActionButtonsBinding8.sViewsWithIds);
              AppCompatImageView boundView4 = (AppCompatImageView) boundViews[4];
              AppCompatButton boundView8 = (AppCompatButton) boundViews[8];
              AppCompatButton boundView9 = (AppCompatButton) boundViews[9];
              ConstraintLayout boundView2 = (ConstraintLayout) boundViews[2];
              ConstraintLayout boundView3 = (ConstraintLayout) boundViews[3];
              AppCompatImageView boundView1 = (AppCompatImageView) boundViews[1];
              AppCompatTextView boundView6 = (AppCompatTextView) boundViews[6];
              AppCompatTextView boundView5 = (AppCompatTextView) boundViews[5];
              AppCompatTextView boundView7 = (AppCompatTextView) boundViews[7];
              // ActionButtonsBinding8 takes slots 8, 9, 3 and 7 in that order: two buttons, a
              // ConstraintLayout and a text view.
              ActionButtonsBinding8 binding =
                  new ActionButtonsBinding8(bindingComponent, view, boundView8,
                      boundView9, boundView3, boundView7);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            // Index 268 reads 5 slots, from the image view at 1 to the button at 4.
            case  LAYOUT_FRAGMENTUNREGISTERDEVICETRANSFERSUCCESSFUL: {
              if(!"layout/fragment_unregister_device_transfer_successful_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_unregister_device_transfer_successful is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = FragmentUnregisterObveTraSuccessfulBindingImpl.viewsWithIds;
              Object[] boundViews = g_2.n(bindingComponent, view, 5, null,
                  FragmentUnregisterObveTraSuccessfulBindingImpl.viewsWithIds);
              AppCompatButton boundView4 = (AppCompatButton) boundViews[4];
              ConstraintLayout boundView2 = (ConstraintLayout) boundViews[2];
              AppCompatImageView boundView1 = (AppCompatImageView) boundViews[1];
              AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
              // The constructor takes slot 4, the button, before slot 3, the text view, the
              // reverse of slot order.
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
              return new ScannerBinding3(bindingComponent, view);
            // Index 271 reads 9 slots, three buttons, three LinearLayoutCompats and two text
            // views, with slot 0 cleared as a ConstraintLayout.
            case  LAYOUT_FRAGMENTUPDATEPROFILEPENDINGREQUESTDIALOG: {
              if(!"layout/fragment_update_profile_pending_request_dialog_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_update_profile_pending_request_dialog is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object[] boundViews = g_2.n(bindingComponent, view, 9, null,
                  DialogButtonsBinding2.sViewsWithIds);
              AppCompatButton boundView5 = (AppCompatButton) boundViews[5];
              AppCompatButton boundView6 = (AppCompatButton) boundViews[6];
              AppCompatButton boundView8 = (AppCompatButton) boundViews[8];
              LinearLayoutCompat boundView4 = (LinearLayoutCompat) boundViews[4];
              LinearLayoutCompat boundView7 = (LinearLayoutCompat) boundViews[7];
              LinearLayoutCompat boundView2 = (LinearLayoutCompat) boundViews[2];
              AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
              AppCompatTextView boundView1 = (AppCompatTextView) boundViews[1];
              // DialogButtonsBinding2 takes slot 8, a button, then slot 3, a text view.
              DialogButtonsBinding2 binding =
                  new DialogButtonsBinding2(bindingComponent, view, boundView8,
                      boundView3);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            // Index 272 builds ActionPanelBinding through the two-argument constructor; all view
            // setup for it happens outside this method.
            case  LAYOUT_FRAGMENTUPGRADEACCOUNT:
              if(!"layout/fragment_upgrade_account_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_upgrade_account is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new ActionPanelBinding(bindingComponent, view);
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
              return new ConfirmDialogBinding3(bindingComponent, view);
            // Index 277 reads 15 slots and clears slot 0 as a LinearLayoutCompat. Its binding,
            // PlainFormBinding, is the class the button_bar_6 case below constructs with ten
            // nulls.
            case  LAYOUT_FRAGMENTVALIDATEUPDATESETTLEMENTACCOUNTDIALOG: {
              if(!"layout/fragment_validate_update_settlement_account_dialog_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for fragment_validate_update_settlement_account_dialog is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object[] boundViews = g_2.n(bindingComponent, view, 15, null,
                  PlainFormBinding.sViewsWithIds);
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
              // Here PlainFormBinding receives slots 11, 10, 13, 8, 14, 9, 6, 12, 5 and 4 in that
              // order: five buttons, three LinearLayoutCompats and two text views.
              PlainFormBinding binding =
                  new PlainFormBinding(bindingComponent, view, boundView11,
                      boundView10, boundView13, boundView8, boundView14, boundView9, boundView6, boundView12,
                      boundView5, boundView4);
              binding.mDirtyFlags = -1L;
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
            // Index 281 reads a 4-slot array; slot 1 is a LinearLayoutCompat and slots 2 and 3 are
            // text views.
            case  LAYOUT_GREETINGSDATETIMESHIMMER: {
              if(!"layout/greetings_date_time_shimmer_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag,
                    "The tag for greetings_date_time_shimmer is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = GreetingsDateTimeShimmerBindingImpl.viewsWithIds;
              Object[] boundViews = g_2.n(bindingComponent, view, 4, null,
                  GreetingsDateTimeShimmerBindingImpl.viewsWithIds);
              LinearLayoutCompat boundView1 = (LinearLayoutCompat) boundViews[1];
              AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
              AppCompatTextView boundView2 = (AppCompatTextView) boundViews[2];
              // CounterBinding takes slot 3 before slot 2.
              CounterBinding binding = new CounterBinding(bindingComponent, view, boundView3, boundView2);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            // Index 282 reads 17 slots, including a carbon FrameLayout at slot 1 and a
            // ConstraintLayout at slot 0 that is kept as a local.
            case  LAYOUT_ITEMLISTUITFSHIMMER: {
              if(!"layout/item_list_uitf_shimmer_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for item_list_uitf_shimmer is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object[] boundViews = g_2.n(bindingComponent, view, 17, null,
                  DetailsTextBinding.viewIdMap);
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
              // DetailsTextBinding takes slots 0, 12, 9, 6 and 3; it is the one case in this
              // switch that passes slot 0 to the constructor.
              DetailsTextBinding binding = new DetailsTextBinding(bindingComponent, view,
                  boundView0, boundView12, boundView9, boundView6, boundView3);
              binding.dirtyFlags = -1L;
              // The tag is cleared through the binding's rootLayout field instead of by casting
              // slot 0 as the other inline cases here do.
              binding.rootLayout.setTag(null);
              // Marks the root view as owned by this binding.
              view.setTag(2131428086, binding);
              // This case stores the binding on the root with a keyed setTag and makes no
              // setRootTag call, unlike the other inline cases of this switch; invalidateAll still
              // comes last.
              binding.invalidateAll();
              return binding;
            }
            // Index 283 reads 31 slots, the largest count in this file, and clears slot 0 as a
            // FlexboxLayout; every slot from 1 to 30 is cast.
            case  LAYOUT_LAYOUTBANKINGSERVICES: {
              if(!"layout/layout_banking_services_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for layout_banking_services is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object[] boundViews = g_2.n(bindingComponent, view, 31, null,
                  IconGridBinding.idIndexMap);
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
              // IconGridBinding takes all thirty in grouped order: 13; the image views 4, 8, 12,
              // 18, 22, 26, 30 and 2, 6, 10, 16, 20, 24, 28; the cards 1, 5, 9, 15, 19, 23, 27;
              // then 14 and the text views 3, 7, 11, 17, 21, 25, 29.
              IconGridBinding binding = new IconGridBinding(bindingComponent, view,
                  boundView13, boundView4, boundView8, boundView12, boundView18, boundView22, boundView26,
                  boundView30, boundView2, boundView6, boundView10, boundView16, boundView20, boundView24,
                  boundView28, boundView1, boundView5, boundView9, boundView15, boundView19, boundView23,
                  boundView27, boundView14, boundView3, boundView7, boundView11, boundView17, boundView21,
                  boundView25, boundView29);
              // This binding's flag field is pendingFlags; the value written is the same all-ones
              // -1L that other bindings store under dirtyFlags or mDirtyFlags.
              binding.pendingFlags = -1L;
              ((FlexboxLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            // Index 284 reads 4 slots: a BannerViewPager at 1, an IndicatorView at 2 and a text
            // view at 3.
            case  LAYOUT_LAYOUTBANNERS: {
              if(!"layout/layout_banners_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for layout_banners is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object[] boundViews = g_2.n(bindingComponent, view, 4, null,
                  IndicatorBinding2.viewIndices);
              BannerViewPager boundView1 = (BannerViewPager) boundViews[1];
              IndicatorView boundView2 = (IndicatorView) boundViews[2];
              AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
              // IndicatorBinding2 takes slot 2 and slot 3; slot 0 is cleared as a
              // LinearLayoutCompat afterwards.
              IndicatorBinding2 binding =
                  new IndicatorBinding2(bindingComponent, view, boundView2, boundView3);
              binding.dirtyFlags = -1L;
              ((LinearLayoutCompat) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_LAYOUTDESTINATIONACCOUNT:
              if(!"layout/layout_destination_account_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for layout_destination_account is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new FormFragmentBinding(bindingComponent, view);
            // Index 286 reads 17 slots. The unqualified FrameLayout in this file is
            // carbon.widget.FrameLayout from the imports, so slot 0 must be an instance of that
            // class for the clearing cast to pass.
            case  LAYOUT_LAYOUTFAVORITES: {
              if(!"layout/layout_favorites_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for layout_favorites is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object[] boundViews = g_2.n(bindingComponent, view, 17, null,
                  CardGridBinding.sViewsWithIds);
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
              // CardGridBinding takes sixteen slots: image views 4, 8, 12, 16, 2, 6, 10, 14, cards
              // 1, 5, 9, 13, then text views 3, 7, 11, 15.
              CardGridBinding binding = new CardGridBinding(bindingComponent, view,
                  boundView4, boundView8, boundView12, boundView16, boundView2, boundView6, boundView10,
                  boundView14, boundView1, boundView5, boundView9, boundView13, boundView3, boundView7,
                  boundView11, boundView15);
              binding.dirtyFlags = -1L;
              ((FrameLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            // Index 287 reads 18 slots and clears slot 0 as a FlexboxLayout, like index 283.
            case  LAYOUT_LAYOUTSERVICES: {
              if(!"layout/layout_services_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for layout_services is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object[] boundViews = g_2.n(bindingComponent, view, 18, null,
                  ContentBinding.sViewsWithIds);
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
              // ContentBinding takes fifteen slots in this order: 13, 7, 4, 1, 10, 14, 8, 5, 2,
              // 11, 15, 9, 6, 3, 12.
              ContentBinding binding = new ContentBinding(bindingComponent, view,
                  boundView13, boundView7, boundView4, boundView1, boundView10, boundView14, boundView8,
                  boundView5, boundView2, boundView11, boundView15, boundView9, boundView6, boundView3,
                  boundView12);
              // The field written is mDirtyFlags; within this switch the three spellings
              // dirtyFlags, mDirtyFlags and pendingFlags each belong to their binding class.
              binding.mDirtyFlags = -1L;
              ((FlexboxLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            // From 288 on, each case body sits in braces and most name their binding with a fully
            // qualified class name instead of an import; the tag test and two-argument
            // construction work as in the cases above.
            case  LAYOUT_FRAGMENTACCOUNTAPPLICATIONSUCCESS: {
              if(!"layout/fragment_account_application_success_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_account_application_success is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              // SummaryBinding2 is not in the import list, so this qualified name is the only
              // reference tying index 288 to that class.
              return new app.databinding.SummaryBinding2(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTACCOUNTLINKING: {
              if(!"layout/fragment_account_linking_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_account_linking is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.ItemDetailBinding(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTIDPHOTO: {
              if(!"layout/fragment_id_photo_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_id_photo is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.ActionButtonsBinding6(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTIDCAPTURE: {
              if(!"layout/fragment_id_capture_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_id_capture is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.ChoiceButtonsBinding(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTBILLERLIST: {
              if(!"layout/fragment_biller_list_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_biller_list is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.RecyclerListBinding(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTSAVEDPAYMENTS: {
              if(!"layout/fragment_saved_payments_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_saved_payments is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.RecyclerListBindingImpl(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTTRANSFERINFO: {
              if(!"layout/fragment_transfer_info_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_transfer_info is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.LoadingDetailBinding(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTTRANSACTIONCONFIRMATION: {
              if(!"layout/fragment_transaction_confirmation_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_transaction_confirmation is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.TransactionDetailsBinding2(bindingComponent, view);
            }
            case  LAYOUT_CARDDETAIL: {
              if(!"layout/card_detail_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for card_detail is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.CardDetailBinding(bindingComponent, view);
            }
            // The map stores 297 for R.layout.abstract_list_3, the first entry of the second
            // R.layout run.
            case  LAYOUT_ABSTRACTLIST3: {
              if(!"layout/abstract_list_3_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for abstract_list_3 is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              // ListHeaderBinding3 is named in full; a layout with a different tag reaching 297
              // throws before this line.
              return new app.databinding.ListHeaderBinding3(bindingComponent, view);
            }
            case  LAYOUT_ACTIVATIONLAYOUT: {
              if(!"layout/activation_layout_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for activation_layout is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.ButtonBarBinding3(bindingComponent, view);
            }
            case  LAYOUT_BASELOADING: {
              if(!"layout/base_loading_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for base_loading is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.ProgressOverlayBinding2(bindingComponent, view);
            }
            case  LAYOUT_BUTTONLABEL: {
              if(!"layout/button_label_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for button_label is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.ActionButtonBinding4(bindingComponent, view);
            }
            case  LAYOUT_BUTTONTHREETEXT: {
              if(!"layout/button_three_text_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for button_three_text is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.ActionBinding(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTAPPLICATIONSUCCESS: {
              if(!"layout/fragment_application_success_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_application_success is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.CheckbookHeaderBinding(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTBASEACTION: {
              if(!"layout/fragment_base_action_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_base_action is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.ThreeButtonBinding2(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTPOLICYSCREEN: {
              if(!"layout/fragment_policy_screen_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_policy_screen is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.DialogBinding(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTREDEMPTIONCOP: {
              if(!"layout/fragment_redemption_cop_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_redemption_cop is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.LoadingPanelBinding2(bindingComponent, view);
            }
            case  LAYOUT_ITEMNOTIFICATIONBAR: {
              if(!"layout/item_notification_bar_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for item_notification_bar is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.DialogActionsBinding2(bindingComponent, view);
            }
            case  LAYOUT_SEEKBARPANEL: {
              if(!"layout/seek_bar_panel_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for seek_bar_panel is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.SeekBarBinding(bindingComponent, view);
            }
            case  LAYOUT_TEXTITEM: {
              if(!"layout/text_item_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for text_item is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.ActionButtonsBinding11(bindingComponent, view);
            }
            case  LAYOUT_VERIFICATIONSTATUSFRAGMENTLAYOUT: {
              if(!"layout/verification_status_fragment_layout_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for verification_status_fragment_layout is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.ContactsListBinding(bindingComponent, view);
            }
            case  LAYOUT_ACTIVITYUITFCONFIRM: {
              if(!"layout/activity_uitf_confirm_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for activity_uitf_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.PaymentSummaryBinding8(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTKYC: {
              if(!"layout/fragment_kyc_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_kyc is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.ButtonPairBinding2(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTTRANSACTIONDETAIL: {
              if(!"layout/fragment_transaction_detail_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_transaction_detail is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.TransactionDetailsBinding3(bindingComponent, view);
            }
            case  LAYOUT_PROFILEINPUT: {
              if(!"layout/profile_input_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for profile_input is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.ProfileInputBinding(bindingComponent, view);
            }
            case  LAYOUT_ACCOUNTLIST: {
              if(!"layout/account_list_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for account_list is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.AccountListBinding(bindingComponent, view);
            }
            case  LAYOUT_ACCOUNTFORM3: {
              if(!"layout/account_form3_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for account_form3 is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.AccountForm3Binding(bindingComponent, view);
            }
            case  LAYOUT_LOADINGFORM: {
              if(!"layout/loading_form_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for loading_form is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.TwoButtonBinding2(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTABSTRACTFORM3G: {
              if(!"layout/fragment_abstract_form_3_g_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_abstract_form_3_g is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.SubmitFormBinding(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTDIRECTINVESTMENT: {
              if(!"layout/fragment_direct_investment_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_direct_investment is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.FormPagerBinding(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTNAMEDETAILS: {
              if(!"layout/fragment_name_details_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_name_details is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.FormBinding3(bindingComponent, view);
            }
            case  LAYOUT_ACCOUNTAPPLICATIONFORM: {
              if(!"layout/account_application_form_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for account_application_form is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.AccountApplicationBinding(bindingComponent, view);
            }
            case  LAYOUT_BUTTONPANEL: {
              if(!"layout/button_panel_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for button_panel is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.ActionButtonsBinding2(bindingComponent, view);
            }
            case  LAYOUT_VIEWGENERALBOTTOMSHEETMESSAGESTYLE2: {
              if(!"layout/view_general_bottom_sheet_message_style_2_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for view_general_bottom_sheet_message_style_2 is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.ButtonsPanelBinding(bindingComponent, view);
            }
            case  LAYOUT_ACTIONBAR: {
              if(!"layout/action_bar_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for action_bar is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.ButtonGridBinding(bindingComponent, view);
            }
            case  LAYOUT_BUTTONPAIR: {
              if(!"layout/button_pair_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for button_pair is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.ActionsBindingImpl(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTIDDETAILS: {
              if(!"layout/fragment_id_details_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_id_details is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.LoginFormBinding(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTUPGRADELATER: {
              if(!"layout/fragment_upgrade_later_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for fragment_upgrade_later is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.CardActionBinding2(bindingComponent, view);
            }
            case  LAYOUT_TEXTINPUTFORM: {
              if(!"layout/text_input_form_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for text_input_form is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.InputFormBindingImpl(bindingComponent, view);
            }
            case  LAYOUT_INSCREEN: {
              if(!"layout/in_screen_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for in_screen is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.LoadingBinding3(bindingComponent, view);
            }
            case  LAYOUT_ACCOUNTAPPLICATIONSUCCESSFUL: {
              if(!"layout/account_application_successful_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for account_application_successful is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              // This class is in a bindings package, neither app.databinding nor databinding, and
              // no import names it; moving it means editing this qualified name.
              return new bindings.AccountApplicationSuccessfulBinding(bindingComponent, view);
            }
            case  LAYOUT_CONTENTQR: {
              if(!"layout/content_qr_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for content_qr is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              // content_qr's binding is in the databinding package and, like the class above, is
              // referenced only through this qualified name.
              return new databinding.ContentQrBinding(bindingComponent, view);
            }
            case  LAYOUT_PANEL: {
              if(!"layout/panel_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for panel is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              // LoadingListBinding2 is named through the import list, so the short name resolves
              // to app.databinding.LoadingListBinding2.
              return new LoadingListBinding2(bindingComponent, view);
            }
            case  LAYOUT_ACTIVITYFUNDTRANSFERSUCCESS: {
              if(!"layout/activity_fund_transfer_success_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for activity_fund_transfer_success is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              return new app.databinding.ActivityFundTransferSuccessBindingImpl(bindingComponent, view);
            }
            // Index 333 builds no view array; the tag test is followed directly by a
            // PlainFormBinding constructed with null for all ten view parameters, so none of its
            // view arguments carries a view from this method.
            case  LAYOUT_BUTTONBAR6: {
              if(!"layout/button_bar_6_0".equals(tag)) {
                String message = BranchDialogFragment.concat(tag, "The tag for button_bar_6 is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              // SettlementSuccessDialogFragment's sheet: ButtonBarBinding6 finds its texts and buttons by id.
              return new PlainFormBinding(bindingComponent, view, null, null, null, null, null, null, null, null, null, null);
            }
            // From 341 the cases build the exception in a single expression; the resulting
            // IllegalArgumentException carries the same kind of message as the cases above.
            case  LAYOUT_EDITTEXTFORM: {
              if(!"layout/edit_text_form_0".equals(tag)) {
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for edit_text_form is invalid. Received: "));
              }
              // edit_text_form gets app.databinding.CheckoutBinding, a different class from
              // CheckoutBindingImpl, which index 69 constructs.
              return new app.databinding.CheckoutBinding(bindingComponent, view);
            }
            case  LAYOUT_SUBSCRIPTIONACTIONS: {
              if(!"layout/subscription_actions_0".equals(tag)) {
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for subscription_actions is invalid. Received: "));
              }
              return new app.databinding.SubscriptionActionsBindingImpl(bindingComponent, view);
            }
            case  LAYOUT_FRAGMENTACCOUNT: {
              if(!"layout/fragment_account_0".equals(tag)) {
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_account is invalid. Received: "));
              }
              // fragment_account shares AccountDetailBinding2 with index 94,
              // fragment_account_details, so one class is built for two layouts and only the tag
              // tells them apart.
              return new app.databinding.AccountDetailBinding2(bindingComponent, view);
            }
            // Index 344 takes its RecyclerView from findViewById on the root instead of from an
            // array; if no child has that id, findViewById returns null and the constructor
            // receives null.
            case  LAYOUT_RECYCLER: {
              if(!"layout/recycler_0".equals(tag)) {
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for recycler is invalid. Received: "));
              }
              // A page of PayeePagerAdapter (payee2.PayeeFragment): RecyclerBinding finds its views by id.
              return new RecyclerBinding(bindingComponent, view, (RecyclerView) view.findViewById(R.id.recyclerView));
            }
            // Reached by group-5 and group-6 ids with no case. The method then returns null.
            default:
              // The break leaves the switch, and control then falls to the final return null after
              // the if and else blocks.
              break;
          }
        }
      } else {
        // Group 4 uses the literals 201 to 250 as case labels instead of named constants; the
        // cases run in ascending order and each of the fifty numbers has one.
        switch(localizedLayoutId) {
          // Cases 201 and 210 both build ScrollListBinding, so these two layouts differ only in
          // the tag each must carry.
          case 201:
            if(!"layout/fragment_nominate_settlement_account_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_nominate_settlement_account_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ScrollListBinding(bindingComponent, view);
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
            return new GuidelineFormBinding(bindingComponent, view);
          case 204:
            if(!"layout/fragment_order_checkbook_confirm_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_order_checkbook_confirm is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new CheckbookDetailBinding(bindingComponent, view);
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
            return new BillerListBinding(bindingComponent, view);
          case 207:
            if(!"layout/fragment_pay_this_card_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_pay_this_card_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new SummaryBinding3(bindingComponent, view);
          case 208:
            if(!"layout/fragment_pesonet_reminder_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_pesonet_reminder_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ScrollActionBinding(bindingComponent, view);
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
            // Second use of ScrollListBinding, for fragment_principal_transaction_history_list;
            // the class receives only the component and the root view here, as at 201.
            return new ScrollListBinding(bindingComponent, view);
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
            return new ScannerBinding2(bindingComponent, view);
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
            return new LoadingStateBinding(bindingComponent, view);
          case 217:
            if(!"layout/fragment_redemption_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_redemption_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ListScreenBinding2(bindingComponent, view);
          case 218:
            if(!"layout/fragment_redemption_funds_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_redemption_funds is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ProgressPaymentBinding(bindingComponent, view);
          case 219:
            if(!"layout/fragment_redemption_history_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_redemption_history is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ProgressListBinding(bindingComponent, view);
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
            // The map also stores 222 for R.layout.fragment_device_transfer, so that key and this
            // layout's own key reach this one tag test. ProfileBinding2 is not imported and is
            // named in full.
            return new app.databinding.ProfileBinding2(bindingComponent, view);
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
            return new RecyclerItemBinding(bindingComponent, view);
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
            return new SearchBarBinding2(bindingComponent, view);
          case 236:
            if(!"layout/fragment_search_province_city_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_search_province_city_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new SearchBinding2(bindingComponent, view);
          case 237:
            if(!"layout/fragment_search_province_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_search_province_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ListHeaderBinding2(bindingComponent, view);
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
            return new CounterBinding2(bindingComponent, view);
          case 240:
            if(!"layout/fragment_select_full_redemption_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_select_full_redemption_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // The map also stores 240 for R.layout.transfer_actions, so both keys arrive at this
            // case and its single tag test before ButtonGroupBinding is built.
            return new ButtonGroupBinding(bindingComponent, view);
          case 241:
            if(!"layout/fragment_select_product_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_select_product is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ListProgressBinding3(bindingComponent, view);
          case 242:
            if(!"layout/fragment_share_account_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_share_account is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // The map also stores 242 for R.layout.fragment_payment_pager, so both keys share this
            // case and its one tag test.
            return new EventFormBinding(bindingComponent, view);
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
            return new StatementBinding(bindingComponent, view);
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
            return new ConsentDialogBinding2(bindingComponent, view);
          case 248:
            if(!"layout/fragment_terms_update_dialog_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_terms_update_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new ConsentBinding(bindingComponent, view);
          case 249:
            if(!"layout/fragment_time_deposit_details_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag, "The tag for fragment_time_deposit_details is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            return new CalbeTiaDetailBinding2(bindingComponent, view);
          case 250:
            if(!"layout/fragment_transaaction_share_update_settlement_account_0".equals(tag)) {
              String message = BranchDialogFragment.concat(tag,
                  "The tag for fragment_transaaction_share_update_settlement_account is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // The layout name in the tag is spelled transaaction, and the literal must match the
            // tag character for character, so the spelling here and in the tag have to agree.
            return new FragmentTransaactionShareUpdateSettlementAccountBindingImpl(bindingComponent, view);
          default:
            break;
        }
      }
    }
    // Null is returned for an unregistered layout, a group above 6, or an id with no case in its
    // switch.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The three tests run left to right: an empty array stops at the length test, so views[0] is
    // only read when at least one view exists and the layout is in the map.
    if(views.length != 0 && sparseIntArray.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every path that does not throw returns null here; this overload builds no binding for a set
    // of root views.
    return null;
  }


  // Creates the binding for a layout id; the tag must be the layout's expected root tag.
  public static g_2 createBindingForLayout(d_2 bindingComponent,
      View view, int layoutId, Object tag) {
    // Handles indexes 1 to 50. Each case reads both its expected tag and its error text from
    // StringTable by number: case k uses 25851 - 2k for the tag and the next number for the text,
    // so case 1 uses 25849 and 25850 and case 50 uses 25751 and 25752.
    switch(layoutId) {
      // Case 1 is the first inline case of this method; its steps run tag test, array, casts,
      // construction, flags, tag clearing on three views, then t(view) and l().
      case 1: {
        // The looked-up string is the receiver of equals, so a tag of another type, or a different
        // string, fails the test. The lookup runs on each call; this method keeps no copy of the
        // result.
        if (!StringTable.lookup(25849).equals(tag)) {
          // The message here goes through BranchDialogFragment.format, not the concat helper used
          // by the methods for 101 to 344, with the tag as its first argument.
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25850));
          throw new IllegalArgumentException(message);
        }
        // Case 1 reads 10 slots; slots 1 to 9 are cast, including an AppBarLayout at 4, a Toolbar
        // at 5 and a FragmentContainerView at 9.
        Object[] views = g_2.n(bindingComponent, view, 10, null, DetailsHeaderBinding.sViewsWithIds);
        AppBarLayout layout = (AppBarLayout) views[4];
        ImageView view1 = (ImageView) views[6];
        FrameLayout layout1 = (FrameLayout) views[3];
        AppCompatTextView view2 = (AppCompatTextView) views[1];
        AppCompatTextView view3 = (AppCompatTextView) views[2];
        FragmentContainerView view4 = (FragmentContainerView) views[9];
        AppCompatImageView view5 = (AppCompatImageView) views[8];
        Toolbar toolbar = (Toolbar) views[5];
        AppCompatTextView view6 = (AppCompatTextView) views[7];
        // DetailsHeaderBinding takes slots 6, 1, 2, 8, 5 and 7 in that order: the image view, two
        // text views, the compat image view, the toolbar and one more text view.
        DetailsHeaderBinding binding = new DetailsHeaderBinding(bindingComponent, view, view1, view2, view3, view5, toolbar, view6);
        binding.mDirtyFlags = -1L;
        // Besides slot 0, two named fields of the binding, titleCaption and titleText, have their
        // tags cleared; the other inline cases of this method clear slot 0 or a single root field.
        binding.titleCaption.setTag(null);
        binding.titleText.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        // The inline cases of this method and of createBinding call t(view) and then l() where the
        // other factories call setRootTag and invalidateAll; the order of the two calls is the
        // same in each of those cases.
        binding.t(view);
        // l() is the last call before the binding is returned, after the tags are cleared and
        // t(view) has run.
        binding.l();
        return binding;
      }
      case 2: {
        if (!StringTable.lookup(25847).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25848));
          throw new IllegalArgumentException(message);
        }
        // Case 2 builds WebViewBinding5 through the two-argument constructor, so nothing after the
        // tag test runs in this method for it.
        return new WebViewBinding5(bindingComponent, view);
      }
      case 3: {
        if (!StringTable.lookup(25845).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25846));
          throw new IllegalArgumentException(message);
        }
        // Case 3 reads 6 slots, an AppBarLayout at 1 through a button at 5.
        Object[] views = g_2.n(bindingComponent, view, 6, null, PdfViewBinding.viewIds);
        AppBarLayout layout = (AppBarLayout) views[1];
        AppCompatButton button = (AppCompatButton) views[5];
        PDFView view1 = (PDFView) views[4];
        Toolbar toolbar = (Toolbar) views[2];
        AppCompatTextView view2 = (AppCompatTextView) views[3];
        // PdfViewBinding takes slot 5, the button, slot 4, the PDFView, slot 2, the toolbar, and
        // slot 3, the title text, in that order.
        PdfViewBinding binding = new PdfViewBinding(bindingComponent, view, button, view1, toolbar, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 4: {
        if (!StringTable.lookup(25843).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25844));
          throw new IllegalArgumentException(message);
        }
        return new ProfileCardBinding3(bindingComponent, view);
      }
      case 5: {
        if (!StringTable.lookup(25841).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25842));
          throw new IllegalArgumentException(message);
        }
        return new ListScreenBinding3(bindingComponent, view);
      }
      case 6: {
        if (!StringTable.lookup(25839).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25840));
          throw new IllegalArgumentException(message);
        }
        return new SingleButtonCameraBinding(bindingComponent, view);
      }
      case 7: {
        if (!StringTable.lookup(25837).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25838));
          throw new IllegalArgumentException(message);
        }
        return new CameraBinding2(bindingComponent, view);
      }
      case 8: {
        if (!StringTable.lookup(25835).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25836));
          throw new IllegalArgumentException(message);
        }
        return new CameraBinding3(bindingComponent, view);
      }
      case 9: {
        if (!StringTable.lookup(25833).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25834));
          throw new IllegalArgumentException(message);
        }
        return new PaymentSummaryBinding10(bindingComponent, view);
      }
      case 10: {
        if (!StringTable.lookup(25831).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25832));
          throw new IllegalArgumentException(message);
        }
        return new PaymentSummaryBinding12(bindingComponent, view);
      }
      case 11: {
        if (!StringTable.lookup(25829).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25830));
          throw new IllegalArgumentException(message);
        }
        return new ProgressActionBinding4(bindingComponent, view);
      }
      case 12: {
        if (!StringTable.lookup(25827).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25828));
          throw new IllegalArgumentException(message);
        }
        return new EventBinding(bindingComponent, view);
      }
      case 13: {
        if (!StringTable.lookup(25825).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25826));
          throw new IllegalArgumentException(message);
        }
        return new TabsBinding(bindingComponent, view);
      }
      case 14: {
        if (!StringTable.lookup(25823).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25824));
          throw new IllegalArgumentException(message);
        }
        // Case 14 reads 4 slots; slot 0 is cleared as a CoordinatorLayout, the only root of that
        // type in this file.
        Object[] views = g_2.n(bindingComponent, view, 4, null, BottomNavBinding.viewIdMap);
        BottomNavigationView view1 = (BottomNavigationView) views[3];
        FrameLayout layout = (FrameLayout) views[2];
        FragmentContainerView view2 = (FragmentContainerView) views[1];
        // BottomNavBinding takes slot 3, the BottomNavigationView, then slot 2, the carbon
        // FrameLayout.
        BottomNavBinding binding = new BottomNavBinding(bindingComponent, view, view1, layout);
        binding.dirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 15: {
        if (!StringTable.lookup(25821).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25822));
          throw new IllegalArgumentException(message);
        }
        return new ReviewPanelBinding(bindingComponent, view);
      }
      case 16: {
        if (!StringTable.lookup(25819).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25820));
          throw new IllegalArgumentException(message);
        }
        return new OrderActionBinding(bindingComponent, view);
      }
      case 17: {
        if (!StringTable.lookup(25817).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25818));
          throw new IllegalArgumentException(message);
        }
        return new LoadingButtonsBinding(bindingComponent, view);
      }
      case 18: {
        if (!StringTable.lookup(25815).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25816));
          throw new IllegalArgumentException(message);
        }
        return new SignaturePadBinding(bindingComponent, view);
      }
      case 19: {
        if (!StringTable.lookup(25813).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25814));
          throw new IllegalArgumentException(message);
        }
        // Case 19 casts slot 1 to android.widget.FrameLayout by its full name, because the
        // unqualified FrameLayout in this file is the carbon widget; the two names refer to
        // different classes.
        Object[] views = g_2.n(bindingComponent, view, 4, null, SimpleBinding2.sViewsWithIds);
        android.widget.FrameLayout layout = (android.widget.FrameLayout) views[1];
        ProgressBar bar = (ProgressBar) views[3];
        WebView view1 = (WebView) views[2];
        // SimpleBinding2 takes the component, the view and 0, none of the three cast slots.
        SimpleBinding2 binding = new SimpleBinding2(bindingComponent, view, 0);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 20: {
        if (!StringTable.lookup(25811).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25812));
          throw new IllegalArgumentException(message);
        }
        return new LoginBinding(bindingComponent, view);
      }
      case 21: {
        if (!StringTable.lookup(25809).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25810));
          throw new IllegalArgumentException(message);
        }
        return new PaymentSummaryBinding5(bindingComponent, view);
      }
      case 22: {
        if (!StringTable.lookup(25807).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25808));
          throw new IllegalArgumentException(message);
        }
        return new TransferSummaryBinding(bindingComponent, view);
      }
      case 23: {
        if (!StringTable.lookup(25805).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25806));
          throw new IllegalArgumentException(message);
        }
        return new SubscriptionTabsBinding(bindingComponent, view);
      }
      case 24: {
        if (!StringTable.lookup(25803).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25804));
          throw new IllegalArgumentException(message);
        }
        return new EventDetailsBinding(bindingComponent, view);
      }
      case 25: {
        if (!StringTable.lookup(25801).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25802));
          throw new IllegalArgumentException(message);
        }
        // Case 25 reads 7 slots: a carbon FrameLayout at 1, an AppBarLayout at 2, a Toolbar at 3,
        // a title at 4, a TabLayout at 5 and a ViewPager at 6.
        Object[] views = g_2.n(bindingComponent, view, 7, null, TabsBinding3.sViewsWithIds);
        AppBarLayout layout = (AppBarLayout) views[2];
        TabLayout layout1 = (TabLayout) views[5];
        Toolbar toolbar = (Toolbar) views[3];
        AppCompatTextView view1 = (AppCompatTextView) views[4];
        FrameLayout layout2 = (FrameLayout) views[1];
        ViewPager pager = (ViewPager) views[6];
        // TabsBinding3 takes slots 5, 3, 4 and 6; index 85 builds TabbedToolbarBinding from the
        // same positions in the same order.
        TabsBinding3 binding = new TabsBinding3(bindingComponent, view, layout1, toolbar, view1, pager);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 26: {
        if (!StringTable.lookup(25799).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25800));
          throw new IllegalArgumentException(message);
        }
        return new PagerSectionBinding(bindingComponent, view);
      }
      case 27: {
        if (!StringTable.lookup(25797).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25798));
          throw new IllegalArgumentException(message);
        }
        // Case 27 reads 5 slots; slot 1 holds an included layout rather than a single view of a
        // fixed type.
        Object[] views = g_2.n(bindingComponent, view, 5, null, SimpleTextBinding.viewIds);
        Object includedView = views[1];
        // AppBarBinder.bind runs only when slot 1 is non-null, so a layout without the include
        // skips the call instead of throwing on a null view.
        if (includedView != null) {
          AppBarBinder.bind((View) includedView);
        }
        AppCompatTextView view1 = (AppCompatTextView) views[3];
        LinearLayoutCompat compat = (LinearLayoutCompat) views[4];
        AppCompatTextView view2 = (AppCompatTextView) views[2];
        SimpleTextBinding binding = new SimpleTextBinding(bindingComponent, view, 0);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 28: {
        if (!StringTable.lookup(25795).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25796));
          throw new IllegalArgumentException(message);
        }
        return new ItemCardBinding2(bindingComponent, view);
      }
      case 29: {
        if (!StringTable.lookup(25793).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25794));
          throw new IllegalArgumentException(message);
        }
        return new ActionButtonsBinding9(bindingComponent, view);
      }
      case 30: {
        if (!StringTable.lookup(25791).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25792));
          throw new IllegalArgumentException(message);
        }
        return new TransferFormBinding(bindingComponent, view);
      }
      case 31: {
        if (!StringTable.lookup(25789).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25790));
          throw new IllegalArgumentException(message);
        }
        // Case 31 reads 9 slots: three buttons, an image view and four text views.
        Object[] views = g_2.n(bindingComponent, view, 9, null, ButtonsBinding4.viewIds);
        AppCompatButton button = (AppCompatButton) views[2];
        AppCompatButton button1 = (AppCompatButton) views[3];
        AppCompatButton button2 = (AppCompatButton) views[7];
        AppCompatImageView view1 = (AppCompatImageView) views[1];
        AppCompatTextView view2 = (AppCompatTextView) views[5];
        AppCompatTextView view3 = (AppCompatTextView) views[6];
        AppCompatTextView view4 = (AppCompatTextView) views[4];
        AppCompatTextView view5 = (AppCompatTextView) views[8];
        // ButtonsBinding4 takes the buttons at slots 2, 3 and 7, then the text view at slot 8.
        ButtonsBinding4 binding = new ButtonsBinding4(bindingComponent, view, button, button1, button2, view5);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 32: {
        if (!StringTable.lookup(25787).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25788));
          throw new IllegalArgumentException(message);
        }
        return new ButtonPanelBinding3(bindingComponent, view);
      }
      case 33: {
        if (!StringTable.lookup(25785).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25786));
          throw new IllegalArgumentException(message);
        }
        // Case 33 reads 22 slots and casts every one of 0 to 21; slot 0 is an
        // android.widget.FrameLayout here and is kept for the constructor.
        Object[] views = g_2.n(bindingComponent, view, 22, null, PinEntryBinding6.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) views[2];
        AppCompatButton button = (AppCompatButton) views[21];
        AppCompatButton button1 = (AppCompatButton) views[20];
        AppCompatTextView view1 = (AppCompatTextView) views[15];
        MaterialCardView view2 = (MaterialCardView) views[12];
        Guideline guideline = (Guideline) views[1];
        AppCompatImageView view3 = (AppCompatImageView) views[3];
        AppCompatTextView view4 = (AppCompatTextView) views[4];
        AppCompatTextView view5 = (AppCompatTextView) views[14];
        AppCompatTextView view6 = (AppCompatTextView) views[10];
        AppCompatTextView view7 = (AppCompatTextView) views[7];
        android.widget.FrameLayout layout1 = (android.widget.FrameLayout) views[0];
        ProgressBar bar = (ProgressBar) views[9];
        ProgressBar bar1 = (ProgressBar) views[19];
        AppCompatTextView view8 = (AppCompatTextView) views[6];
        AppCompatTextView view9 = (AppCompatTextView) views[13];
        PinView view10 = (PinView) views[17];
        AppCompatTextView view11 = (AppCompatTextView) views[11];
        AppCompatTextView view12 = (AppCompatTextView) views[18];
        AppCompatTextView view13 = (AppCompatTextView) views[16];
        AppCompatTextView view14 = (AppCompatTextView) views[5];
        AppCompatTextView view15 = (AppCompatTextView) views[8];
        // PinEntryBinding6 receives sixteen views, by slot: 2, 21, 20, 15, 14, 10, 0, 9, 19, 6,
        // 13, 17, 11, 18, 16, 8.
        PinEntryBinding6 binding = new PinEntryBinding6(bindingComponent, view, layout, button, button1, view1, view5, view6, layout1, bar, bar1,
            view8, view9, view10, view11, view12, view13, view15);
        binding.dirtyFlags = -1L;
        // Slot 0 went into the constructor, and its tag is cleared through the binding's
        // rootLayout field rather than through a second cast.
        binding.rootLayout.setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 34: {
        if (!StringTable.lookup(25783).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25784));
          throw new IllegalArgumentException(message);
        }
        // Case 34 reads the same 22 slot positions as case 33 with the same types from 1 to 21;
        // slot 0 is only cast later, as a ConstraintLayout, when its tag is cleared.
        Object[] views = g_2.n(bindingComponent, view, 22, null, PinEntryBinding.sViewIds);
        ConstraintLayout layout = (ConstraintLayout) views[2];
        AppCompatButton button = (AppCompatButton) views[21];
        AppCompatButton button1 = (AppCompatButton) views[20];
        AppCompatTextView view1 = (AppCompatTextView) views[15];
        MaterialCardView view2 = (MaterialCardView) views[12];
        Guideline guideline = (Guideline) views[1];
        AppCompatImageView view3 = (AppCompatImageView) views[3];
        AppCompatTextView view4 = (AppCompatTextView) views[4];
        AppCompatTextView view5 = (AppCompatTextView) views[14];
        AppCompatTextView view6 = (AppCompatTextView) views[10];
        AppCompatTextView view7 = (AppCompatTextView) views[7];
        ProgressBar bar = (ProgressBar) views[9];
        ProgressBar bar1 = (ProgressBar) views[19];
        AppCompatTextView view8 = (AppCompatTextView) views[6];
        AppCompatTextView view9 = (AppCompatTextView) views[13];
        PinView view10 = (PinView) views[17];
        AppCompatTextView view11 = (AppCompatTextView) views[11];
        AppCompatTextView view12 = (AppCompatTextView) views[18];
        AppCompatTextView view13 = (AppCompatTextView) views[16];
        AppCompatTextView view14 = (AppCompatTextView) views[5];
        AppCompatTextView view15 = (AppCompatTextView) views[8];
        // PinEntryBinding takes case 33's list minus slot 0: 2, 21, 20, 15, 14, 10, 9, 19, 6, 13,
        // 17, 11, 18, 16, 8.
        PinEntryBinding binding = new PinEntryBinding(bindingComponent, view, layout, button, button1, view1, view5, view6, bar, bar1, view8, view9,
            view10, view11, view12, view13, view15);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 35: {
        if (!StringTable.lookup(25781).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25782));
          throw new IllegalArgumentException(message);
        }
        return new CaptureBinding(bindingComponent, view);
      }
      case 36: {
        if (!StringTable.lookup(25779).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25780));
          throw new IllegalArgumentException(message);
        }
        return new CameraBindingImpl(bindingComponent, view);
      }
      case 37: {
        if (!StringTable.lookup(25777).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25778));
          throw new IllegalArgumentException(message);
        }
        // Case 37 builds ReviewPanelBinding, the class case 15 builds; case 45 likewise repeats
        // SubscriptionTabsBinding from case 23. Each pair is told apart only by its StringTable
        // tag.
        return new ReviewPanelBinding(bindingComponent, view);
      }
      case 38: {
        if (!StringTable.lookup(25775).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25776));
          throw new IllegalArgumentException(message);
        }
        return new SignatureBinding2(bindingComponent, view);
      }
      case 39: {
        if (!StringTable.lookup(25773).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25774));
          throw new IllegalArgumentException(message);
        }
        // Case 39 reads the same 22 slots as case 33, with slot 0 again an
        // android.widget.FrameLayout.
        Object[] views = g_2.n(bindingComponent, view, 22, null, PinEntryBinding3.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) views[2];
        AppCompatButton button = (AppCompatButton) views[21];
        AppCompatButton button1 = (AppCompatButton) views[20];
        AppCompatTextView view1 = (AppCompatTextView) views[15];
        MaterialCardView view2 = (MaterialCardView) views[12];
        Guideline guideline = (Guideline) views[1];
        AppCompatImageView view3 = (AppCompatImageView) views[3];
        AppCompatTextView view4 = (AppCompatTextView) views[4];
        AppCompatTextView view5 = (AppCompatTextView) views[14];
        AppCompatTextView view6 = (AppCompatTextView) views[10];
        AppCompatTextView view7 = (AppCompatTextView) views[7];
        android.widget.FrameLayout layout1 = (android.widget.FrameLayout) views[0];
        ProgressBar bar = (ProgressBar) views[9];
        ProgressBar bar1 = (ProgressBar) views[19];
        AppCompatTextView view8 = (AppCompatTextView) views[6];
        AppCompatTextView view9 = (AppCompatTextView) views[13];
        PinView view10 = (PinView) views[17];
        AppCompatTextView view11 = (AppCompatTextView) views[11];
        AppCompatTextView view12 = (AppCompatTextView) views[18];
        AppCompatTextView view13 = (AppCompatTextView) views[16];
        AppCompatTextView view14 = (AppCompatTextView) views[5];
        AppCompatTextView view15 = (AppCompatTextView) views[8];
        // PinEntryBinding3 takes thirteen slots: 2, 21, 20, 15, 14, 10, 0, 19, 13, 17, 11, 18, 16.
        PinEntryBinding3 binding = new PinEntryBinding3(bindingComponent, view, layout, button, button1, view1, view5, view6, layout1, bar1, view9,
            view10, view11, view12, view13);
        binding.mDirtyFlags = -1L;
        // This binding's root field is called layoutRoot, where PinEntryBinding6 uses rootLayout;
        // the name comes from each binding class.
        binding.layoutRoot.setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 40: {
        if (!StringTable.lookup(25771).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25772));
          throw new IllegalArgumentException(message);
        }
        // Case 40 reads the same 22 positions, and slot 0 is cleared as a ConstraintLayout.
        Object[] views = g_2.n(bindingComponent, view, 22, null, PinCodeBinding.idIndexMap);
        ConstraintLayout layout = (ConstraintLayout) views[2];
        AppCompatButton button = (AppCompatButton) views[21];
        AppCompatButton button1 = (AppCompatButton) views[20];
        AppCompatTextView view1 = (AppCompatTextView) views[15];
        MaterialCardView view2 = (MaterialCardView) views[12];
        Guideline guideline = (Guideline) views[1];
        AppCompatImageView view3 = (AppCompatImageView) views[3];
        AppCompatTextView view4 = (AppCompatTextView) views[4];
        AppCompatTextView view5 = (AppCompatTextView) views[14];
        AppCompatTextView view6 = (AppCompatTextView) views[10];
        AppCompatTextView view7 = (AppCompatTextView) views[7];
        ProgressBar bar = (ProgressBar) views[9];
        ProgressBar bar1 = (ProgressBar) views[19];
        AppCompatTextView view8 = (AppCompatTextView) views[6];
        AppCompatTextView view9 = (AppCompatTextView) views[13];
        PinView view10 = (PinView) views[17];
        AppCompatTextView view11 = (AppCompatTextView) views[11];
        AppCompatTextView view12 = (AppCompatTextView) views[18];
        AppCompatTextView view13 = (AppCompatTextView) views[16];
        AppCompatTextView view14 = (AppCompatTextView) views[5];
        AppCompatTextView view15 = (AppCompatTextView) views[8];
        // PinCodeBinding takes twelve slots: 2, 21, 20, 15, 14, 10, 19, 13, 17, 11, 18, 16.
        PinCodeBinding binding = new PinCodeBinding(bindingComponent, view, layout, button, button1, view1, view5, view6, bar1, view9, view10,
            view11, view12, view13);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 41: {
        if (!StringTable.lookup(25769).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25770));
          throw new IllegalArgumentException(message);
        }
        return new ActionCardBinding(bindingComponent, view);
      }
      case 42: {
        if (!StringTable.lookup(25767).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25768));
          throw new IllegalArgumentException(message);
        }
        return new ProgressActionBinding3(bindingComponent, view);
      }
      case 43: {
        if (!StringTable.lookup(25765).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25766));
          throw new IllegalArgumentException(message);
        }
        return new EditFieldBinding(bindingComponent, view);
      }
      case 44: {
        if (!StringTable.lookup(25763).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25764));
          throw new IllegalArgumentException(message);
        }
        return new PaymentStatusBinding(bindingComponent, view);
      }
      case 45: {
        if (!StringTable.lookup(25761).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25762));
          throw new IllegalArgumentException(message);
        }
        // Second use of SubscriptionTabsBinding, paired with case 23; only the StringTable entries
        // 25761 and 25762 set this case apart.
        return new SubscriptionTabsBinding(bindingComponent, view);
      }
      case 46: {
        if (!StringTable.lookup(25759).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25760));
          throw new IllegalArgumentException(message);
        }
        return new ToggleLayoutBinding(bindingComponent, view);
      }
      case 47: {
        if (!StringTable.lookup(25757).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25758));
          throw new IllegalArgumentException(message);
        }
        return new ToolbarButtonsBinding(bindingComponent, view);
      }
      case 48: {
        if (!StringTable.lookup(25755).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25756));
          throw new IllegalArgumentException(message);
        }
        return new ManageTransactionBinding(bindingComponent, view);
      }
      case 49: {
        if (!StringTable.lookup(25753).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25754));
          throw new IllegalArgumentException(message);
        }
        return new CardActionBinding(bindingComponent, view);
      }
      case 50: {
        if (!StringTable.lookup(25751).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25752));
          throw new IllegalArgumentException(message);
        }
        return new SectionCardBinding(bindingComponent, view);
      }
      // bindLayout only sends 1 to 50 here, and each has a case; a direct call with another number
      // gets null.
      default: {
        return null;
      }
    }
  }


    // Builds the binding for the given layout id after checking the root view's layout tag.
    public static ViewDataBinding selectLayoutBinder(d_2 bindingComponent, View rootView, final int layoutId, Object tag) {
        // Handles 51 to 100. Each case returns as soon as the tag matches and otherwise throws;
        // the message appends the tag with +, so any object shows through its toString.
        switch (layoutId) {
                case 51: {
                    // The literal is the receiver of equals, so the test never dereferences the
                    // tag.
                    if ("layout/activity_mps_success_0".equals(tag)) {
                        return new MultiCardBinding(bindingComponent, rootView);
                    }
                    // This text is built in place, without the BranchDialogFragment helpers the
                    // other methods use.
                    throw new IllegalArgumentException("The tag for activity_mps_success is invalid. Received: " + tag);
                }
                case 52: {
                    if ("layout/activity_nominate_change_password_0".equals(tag)) {
                        return new ActionPanelBinding3(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_nominate_change_password is invalid. Received: " + tag);
                }
                case 53: {
                    if ("layout/activity_nominate_new_password_0".equals(tag)) {
                        return new DetailActionsBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_nominate_new_password is invalid. Received: " + tag);
                }
                case 54: {
                    if ("layout/activity_non_existing_user_0".equals(tag)) {
                        return new LoginFormBinding2(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_non_existing_user is invalid. Received: " + tag);
                }
                case 55: {
                    if ("layout/activity_not_filipino_citizen_0".equals(tag)) {
                        return new ConsentButtonsBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_not_filipino_citizen is invalid. Received: " + tag);
                }
                case 56: {
                    if ("layout/activity_notification_message_0".equals(tag)) {
                        return new ClickableFormBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification_message is invalid. Received: " + tag);
                }
                case 57: {
                    if ("layout/activity_on_boarding_bspactivity_0".equals(tag)) {
                        // Case 57 reads 3 slots: the android.widget.FrameLayout root at 0, a
                        // ViewPager2 at 1 and a CircleIndicator3 at 2.
                        Object[] bindings = g_2.n(bindingComponent, rootView, 3, null, PagerBinding2.sViewsWithIds);
                        android.widget.FrameLayout rootLayout = (android.widget.FrameLayout) bindings[0];
                        CircleIndicator3 indicator = (CircleIndicator3) bindings[2];
                        ViewPager2 pager = (ViewPager2) bindings[1];
                        // PagerBinding2 takes slot 0 and slot 1, the root layout and the pager.
                        PagerBinding2 binding = new PagerBinding2(bindingComponent, rootView, rootLayout, pager);
                        binding.mDirtyFlags = -1L;
                        // The root's tag is cleared through the binding's container field rather
                        // than by a second cast of slot 0.
                        binding.container.setTag(null);
                        binding.setRootTag(rootView);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_on_boarding_bspactivity is invalid. Received: " + tag);
                }
                case 58: {
                    if ("layout/activity_opening_account_location_0".equals(tag)) {
                        return new ActionButtonsBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_opening_account_location is invalid. Received: " + tag);
                }
                case 59: {
                    if ("layout/activity_order_checkbook_details_0".equals(tag)) {
                        return new AccountDetailBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_checkbook_details is invalid. Received: " + tag);
                }
                case 60: {
                    if ("layout/activity_order_checkbook_failed_0".equals(tag)) {
                        return new CheckbookOrderBinding2(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_checkbook_failed is invalid. Received: " + tag);
                }
                case 61: {
                    if ("layout/activity_order_checkbook_success_0".equals(tag)) {
                        return new OrderCheckbookBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_checkbook_success is invalid. Received: " + tag);
                }
                case 62: {
                    if ("layout/activity_pay_bills_confirm_0".equals(tag)) {
                        return new PaymentSummaryBinding2(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_bills_confirm is invalid. Received: " + tag);
                }
                case 63: {
                    if ("layout/activity_pay_bills_confirm_v2_0".equals(tag)) {
                        return new CardPanelBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_bills_confirm_v2 is invalid. Received: " + tag);
                }
                case 64: {
                    if ("layout/activity_pay_bills_failed_v2_0".equals(tag)) {
                        return new ProfileCardBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_bills_failed_v2 is invalid. Received: " + tag);
                }
                case 65: {
                    if ("layout/activity_pay_bills_success_0".equals(tag)) {
                        return new PaymentSummaryBinding4(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_bills_success is invalid. Received: " + tag);
                }
                case 66: {
                    if ("layout/activity_pay_bills_success_v2_0".equals(tag)) {
                        return new DetailsCardBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_bills_success_v2 is invalid. Received: " + tag);
                }
                case 67: {
                    if ("layout/activity_product_details_0".equals(tag)) {
                        return new RecyclerBinding6(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
                }
                case 68: {
                    if ("layout/activity_ready_open_account_0".equals(tag)) {
                        return new ActionButtonsBinding7(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_ready_open_account is invalid. Received: " + tag);
                }
                case 69: {
                    if ("layout/activity_redemption_confirm_0".equals(tag)) {
                        return new CheckoutBindingImpl(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_redemption_confirm is invalid. Received: " + tag);
                }
                case 70: {
                    if ("layout/activity_redemption_success_0".equals(tag)) {
                        return new PaymentDetailsBinding3(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_redemption_success is invalid. Received: " + tag);
                }
                case 71: {
                    if ("layout/activity_reset_password_0".equals(tag)) {
                        return new FormEditBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
                }
                case 72: {
                    if ("layout/activity_reset_password_success_0".equals(tag)) {
                        return new ActionButtonBinding2(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_reset_password_success is invalid. Received: " + tag);
                }
                case 73: {
                    if ("layout/activity_risk_profile_success_0".equals(tag)) {
                        return new CardBinding6(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_risk_profile_success is invalid. Received: " + tag);
                }
                case 74: {
                    if ("layout/activity_security_0".equals(tag)) {
                        return new SettingsBinding3(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
                }
                case 75: {
                    if ("layout/activity_share_account_qr_0".equals(tag)) {
                        return new StatusPanelBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_account_qr is invalid. Received: " + tag);
                }
                case 76: {
                    if ("layout/activity_share_account_tab_0".equals(tag)) {
                        Object[] bindings = g_2.n(bindingComponent, rootView, 3, null, SimpleItemBinding.viewIds);
                        Object includedView = bindings[1];
                        // Case 76 reads 3 slots; the conditional gives null when the include at
                        // slot 1 is absent, so the constructor is then called with null for the
                        // app bar.
                        AppBarBinder appBar = includedView != null ? AppBarBinder.bind((View) includedView) : null;
                        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
                        // SimpleItemBinding takes the component, the view and the app bar; the
                        // FragmentContainerView at slot 2 is cast before this line.
                        SimpleItemBinding binding = new SimpleItemBinding(bindingComponent, rootView, appBar);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(rootView);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_share_account_tab is invalid. Received: " + tag);
                }
                case 77: {
                    if ("layout/activity_sign_up_0".equals(tag)) {
                        // activity_sign_up's binding is in the databinding package and named in
                        // full; no import covers it.
                        return new databinding.PaymentDetailsBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
                }
                case 78: {
                    if ("layout/activity_specific_risk_disclosure_statement_0".equals(tag)) {
                        return new WebPageBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_specific_risk_disclosure_statement is invalid. Received: " + tag);
                }
                case 79: {
                    if ("layout/activity_statement_of_account_0".equals(tag)) {
                        // Case 79 reads 7 slots, one more than case 3, with an image view at 4
                        // that pushes the PDFView and button up to 5 and 6.
                        Object[] bindings = g_2.n(bindingComponent, rootView, 7, null, PdfViewerBinding2.viewIdMap);
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
                        AppCompatButton button = (AppCompatButton) bindings[6];
                        AppCompatImageView imageView = (AppCompatImageView) bindings[4];
                        PDFView pdfView = (PDFView) bindings[5];
                        Toolbar toolbar = (Toolbar) bindings[2];
                        AppCompatTextView textView = (AppCompatTextView) bindings[3];
                        // PdfViewerBinding2 takes the button at 6, the image view at 4, the
                        // PDFView at 5, the toolbar at 2 and the title at 3.
                        PdfViewerBinding2 binding = new PdfViewerBinding2(bindingComponent, rootView, button, imageView, pdfView, toolbar, textView);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(rootView);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_statement_of_account is invalid. Received: " + tag);
                }
                case 80: {
                    if ("layout/activity_terms_0".equals(tag)) {
                        return new ProgressWebBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
                }
                case 81: {
                    if ("layout/activity_terms_v2_0".equals(tag)) {
                        return new ActionPanelBinding2(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_terms_v2 is invalid. Received: " + tag);
                }
                case 82: {
                    if ("layout/activity_transaction_history_0".equals(tag)) {
                        // Case 82 handles its include at slot 1 as case 76 does, giving null when
                        // the slot is empty.
                        Object[] bindings = g_2.n(bindingComponent, rootView, 3, null, HeaderRowBinding.viewIdMap);
                        Object includedView = bindings[1];
                        AppBarBinder appBar = includedView != null ? AppBarBinder.bind((View) includedView) : null;
                        LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[2];
                        // HeaderRowBinding takes the app bar, possibly null, then the
                        // LinearLayoutCompat from slot 2.
                        HeaderRowBinding binding = new HeaderRowBinding(bindingComponent, rootView, appBar, linearLayout);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(rootView);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
                }
                case 83: {
                    if ("layout/activity_transaction_share_0".equals(tag)) {
                        // Case 83 reads 2 slots; the FragmentContainerView at slot 1 is cast, and
                        // the constructor takes only the component, the view and 0.
                        Object[] bindings = g_2.n(bindingComponent, rootView, 2, null, SimpleLayoutBinding.sViewsWithIds);
                        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
                        SimpleLayoutBinding binding = new SimpleLayoutBinding(bindingComponent, rootView, 0);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(rootView);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_transaction_share is invalid. Received: " + tag);
                }
                case 84: {
                    if ("layout/activity_transaction_share_v2_0".equals(tag)) {
                        // Case 84 follows case 83's shape with StatusViewBinding and its
                        // ID_TO_INDEX table.
                        Object[] bindings = g_2.n(bindingComponent, rootView, 2, null, StatusViewBinding.ID_TO_INDEX);
                        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
                        StatusViewBinding binding = new StatusViewBinding(bindingComponent, rootView, 0);
                        // StatusViewBinding's flag field is pendingFlags, where case 83's binding
                        // uses mDirtyFlags.
                        binding.pendingFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(rootView);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_transaction_share_v2 is invalid. Received: " + tag);
                }
                case 85: {
                    if ("layout/activity_transaction_v2_history_0".equals(tag)) {
                        // Case 85 reads the slot positions of case 25 and passes TabLayout 5,
                        // Toolbar 3, title 4 and ViewPager 6 in the same order.
                        Object[] bindings = g_2.n(bindingComponent, rootView, 7, null, TabbedToolbarBinding.viewIndexByResId);
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
                        TabLayout tabLayout = (TabLayout) bindings[5];
                        Toolbar toolbar = (Toolbar) bindings[3];
                        AppCompatTextView textView = (AppCompatTextView) bindings[4];
                        FrameLayout frameLayout = (FrameLayout) bindings[1];
                        ViewPager pager = (ViewPager) bindings[6];
                        TabbedToolbarBinding binding = new TabbedToolbarBinding(bindingComponent, rootView, tabLayout, toolbar, textView, pager);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(rootView);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_transaction_v2_history is invalid. Received: " + tag);
                }
                case 86: {
                    if ("layout/activity_uitf_agreement_1_0".equals(tag)) {
                        return new ActionButtonsBinding5(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_uitf_agreement_1 is invalid. Received: " + tag);
                }
                case 87: {
                    if ("layout/activity_uitf_agreement_2_0".equals(tag)) {
                        return new ProgressActionBinding2(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_uitf_agreement_2 is invalid. Received: " + tag);
                }
                case 88: {
                    if ("layout/activity_uitf_agreement_3_0".equals(tag)) {
                        return new ProgressOverlayBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_uitf_agreement_3 is invalid. Received: " + tag);
                }
                case 89: {
                    if ("layout/activity_uitf_waiver_suitability_results_0".equals(tag)) {
                        return new WebErrorBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_uitf_waiver_suitability_results is invalid. Received: " + tag);
                }
                case 90: {
                    if ("layout/activity_update_settlement_account_confirm_0".equals(tag)) {
                        return new ResultPanelBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_settlement_account_confirm is invalid. Received: " + tag);
                }
                case 91: {
                    if ("layout/activity_update_settlement_account_success_0".equals(tag)) {
                        return new DetailScreenBinding2(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_settlement_account_success is invalid. Received: " + tag);
                }
                case 92: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new WebViewBinding8(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case 93: {
                    if ("layout/available_credit_limit_tooltip_0".equals(tag)) {
                        // Case 93 reads 16 slots, including a plain View at 3 and a ProgressBar at
                        // 4.
                        Object[] bindings = g_2.n(bindingComponent, rootView, 16, null, OptionsBindingImpl.viewIdMap);
                        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[11];
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[6];
                        AppCompatImageView imageView1 = (AppCompatImageView) bindings[2];
                        AppCompatImageView imageView2 = (AppCompatImageView) bindings[12];
                        AppCompatImageView imageView3 = (AppCompatImageView) bindings[7];
                        AppCompatTextView textView1 = (AppCompatTextView) bindings[13];
                        AppCompatTextView textView2 = (AppCompatTextView) bindings[8];
                        AppCompatTextView textView3 = (AppCompatTextView) bindings[1];
                        ProgressBar progressBar = (ProgressBar) bindings[4];
                        AppCompatTextView textView4 = (AppCompatTextView) bindings[14];
                        AppCompatTextView textView5 = (AppCompatTextView) bindings[15];
                        AppCompatTextView textView6 = (AppCompatTextView) bindings[10];
                        AppCompatTextView textView7 = (AppCompatTextView) bindings[9];
                        AppCompatTextView textView8 = (AppCompatTextView) bindings[5];
                        View divider = (View) bindings[3];
                        // OptionsBindingImpl takes none of the fifteen cast slots; slot 0 is then
                        // cleared as carbon.widget.ConstraintLayout, named in full because the
                        // imported ConstraintLayout is the androidx class.
                        OptionsBindingImpl binding = new OptionsBindingImpl(bindingComponent, rootView, 0);
                        binding.dirtyFlags = -1L;
                        ((carbon.widget.ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(rootView);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for available_credit_limit_tooltip is invalid. Received: " + tag);
                }
                case 94: {
                    if ("layout/fragment_account_details_0".equals(tag)) {
                        // Index 94 builds AccountDetailBinding2, the class index 343 also builds
                        // for fragment_account.
                        return new AccountDetailBinding2(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
                }
                case 95: {
                    if ("layout/fragment_account_details_step1_0".equals(tag)) {
                        return new CheckoutFormBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_details_step1 is invalid. Received: " + tag);
                }
                case 96: {
                    if ("layout/fragment_account_details_step2_0".equals(tag)) {
                        return new EditFormBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_details_step2 is invalid. Received: " + tag);
                }
                case 97: {
                    if ("layout/fragment_account_details_step4_0".equals(tag)) {
                        return new PhoneVerifyBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_details_step4 is invalid. Received: " + tag);
                }
                case 98: {
                    if ("layout/fragment_account_details_step7_0".equals(tag)) {
                        return new PaymentFormBinding3(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_details_step7 is invalid. Received: " + tag);
                }
                case 99: {
                    if ("layout/fragment_account_details_step8_0".equals(tag)) {
                        return new PageBinding(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_details_step8 is invalid. Received: " + tag);
                }
                case 100: {
                    if ("layout/fragment_account_dialog_0".equals(tag)) {
                        return new ListScreenBinding4(bindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_dialog is invalid. Received: " + tag);
                }
        }
        // This switch has no default, so 51 to 100 return from inside their cases and any other
        // number reaches this null.
        return null;
    }

  /**
   * Holds the factory method that maps a layout index and its view to the matching generated binding,
   * after checking the tag of the view.
   */

  public static ViewDataBinding getDataBinder(
      d_2 component, View view, int layoutId, Object tag) {
    // Handles 101 to 150 and is reached from bindLayout by overload resolution on its four
    // arguments. Each case returns on a matching tag and otherwise throws; every number from 101
    // to 150 has a case.
    switch (layoutId) {
      case 101: {
        // Case 101: the literal is the receiver of equals, so a tag of another type simply fails
        // the test.
        if ("layout/fragment_account_edit_dialog_0".equals(tag)) {
          return new LoginFormBinding3(component, view);
        }
        // Messages in this method come from BranchDialogFragment.concat with the tag first and the
        // fixed text second.
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_account_edit_dialog is invalid. Received: "));
      }
      case 102: {
        if ("layout/fragment_add_account_dialog_0".equals(tag)) {
          return new AccountFormBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_add_account_dialog is invalid. Received: "));
      }
      case 103: {
        if ("layout/fragment_add_banking_services_dialog_0".equals(tag)) {
          return new ServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_add_banking_services_dialog is invalid. Received: "));
      }
      case 104: {
        if ("layout/fragment_add_favorite_dialog_0".equals(tag)) {
          return new PayeeBillerBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_add_favorite_dialog is invalid. Received: "));
      }
      case 105: {
        if ("layout/fragment_agreement_forms_0".equals(tag)) {
          return new ListProgressBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_agreement_forms is invalid. Received: "));
      }
      case 106: {
        if ("layout/fragment_allianz_app_card_dialog_0".equals(tag)) {
          return new ActionButtonsBinding4(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_allianz_app_card_dialog is invalid. Received: "));
      }
      case 107: {
        if ("layout/fragment_allied_bankers_dialog_0".equals(tag)) {
          return new ButtonPairBinding3(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_allied_bankers_dialog is invalid. Received: "));
      }
      case 108: {
        if ("layout/fragment_announcements_0".equals(tag)) {
          return new LoadingListBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_announcements is invalid. Received: "));
      }
      case 109: {
        if ("layout/fragment_approve_digital_key_0".equals(tag)) {
          // Cases that build the binding inline all follow the same order. They map the views,
          // cast each slot, construct the binding, set the dirty flags, clear the tag on slot 0,
          // call setRootTag, then invalidate.
          // The count given to mapBindings is one more than the highest index read: 12 here, for
          // slots 0 to 11. The count and the indices below must change together when the layout
          // gains or loses views, or a read runs past the array.
          Object[] bindings = g_2.n(component, view, 12, null, PlainLayoutBinding.VIEW_IDS);
          // The casts check the view types of the mapped layout
          AppCompatImageView view1 = (AppCompatImageView) bindings[2];
          AppCompatButton button = (AppCompatButton) bindings[11];
          TextInputLayout layout = (TextInputLayout) bindings[5];
          TextInputLayout layout1 = (TextInputLayout) bindings[3];
          AppCompatTextView view2 = (AppCompatTextView) bindings[1];
          AppCompatTextView view3 = (AppCompatTextView) bindings[7];
          AppCompatTextView view4 = (AppCompatTextView) bindings[8];
          AppCompatTextView view5 = (AppCompatTextView) bindings[10];
          TextInputEditText text = (TextInputEditText) bindings[4];
          TextInputEditText text1 = (TextInputEditText) bindings[6];
          AppCompatTextView view6 = (AppCompatTextView) bindings[9];
          // PlainLayoutBinding takes none of the eleven cast slots; only the component, the view
          // and 0.
          PlainLayoutBinding binding = new PlainLayoutBinding(component, view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_approve_digital_key is invalid. Received: "));
      }
      case 110: {
        if ("layout/fragment_biometric_change_dialog_0".equals(tag)) {
          return new ConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_biometric_change_dialog is invalid. Received: "));
      }
      case 111: {
        if ("layout/fragment_c_c_view_pin_0".equals(tag)) {
          return new CardToggleBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_c_c_view_pin is invalid. Received: "));
      }
      case 112: {
        if ("layout/fragment_card_control_mfa_dialog_0".equals(tag)) {
          return new LoadingPanelBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_card_control_mfa_dialog is invalid. Received: "));
      }
      case 113: {
        if ("layout/abstract_info_0".equals(tag)) {
          // Case 113 reads 20 slots: six image views, six text views and seven
          // LinearLayoutCompats.
          Object[] bindings = g_2.n(component, view, 20, null, ProfileDetailsBinding.sViewIds);
          AppCompatImageView view1 = (AppCompatImageView) bindings[2];
          AppCompatImageView view2 = (AppCompatImageView) bindings[14];
          AppCompatImageView view3 = (AppCompatImageView) bindings[5];
          AppCompatImageView view4 = (AppCompatImageView) bindings[18];
          AppCompatImageView view5 = (AppCompatImageView) bindings[8];
          AppCompatImageView view6 = (AppCompatImageView) bindings[11];
          AppCompatTextView view7 = (AppCompatTextView) bindings[1];
          AppCompatTextView view8 = (AppCompatTextView) bindings[15];
          AppCompatTextView view9 = (AppCompatTextView) bindings[6];
          AppCompatTextView view10 = (AppCompatTextView) bindings[9];
          AppCompatTextView view11 = (AppCompatTextView) bindings[12];
          AppCompatTextView view12 = (AppCompatTextView) bindings[19];
          LinearLayoutCompat compat = (LinearLayoutCompat) bindings[13];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[4];
          LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[3];
          LinearLayoutCompat compat3 = (LinearLayoutCompat) bindings[16];
          LinearLayoutCompat compat4 = (LinearLayoutCompat) bindings[7];
          LinearLayoutCompat compat5 = (LinearLayoutCompat) bindings[10];
          LinearLayoutCompat compat6 = (LinearLayoutCompat) bindings[17];
          // ProfileDetailsBinding takes slots 2, 14, 5, 18, 11, 15, 6, 12, 19, 13, 4, 7, 10 and 17
          // in that order.
          ProfileDetailsBinding binding = new ProfileDetailsBinding(component, view, view1, view2, view3, view4, view6,
              view8, view9, view11, view12, compat, compat1, compat4, compat5, compat6);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for abstract_info is invalid. Received: "));
      }
      case 114: {
        if ("layout/fragment_card_services_dialog_0".equals(tag)) {
          // Case 114 reads 4 slots; EmptyStateBinding takes only the component, the view and 0.
          Object[] bindings = g_2.n(component, view, 4, null, EmptyStateBinding.VIEW_INDEXES);
          AppCompatImageView view1 = (AppCompatImageView) bindings[2];
          AppCompatTextView view2 = (AppCompatTextView) bindings[1];
          LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
          EmptyStateBinding binding = new EmptyStateBinding(component, view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_card_services_dialog is invalid. Received: "));
      }
      case 115: {
        if ("layout/fragment_cardless_withdrawal_0".equals(tag)) {
          return new PaymentFormBinding2(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_cardless_withdrawal is invalid. Received: "));
      }
      // The map also stores 116 for R.layout.fragment_inquiry_logs, so that key and this layout's
      // own key both reach this single tag test.
      case 116: {
        if ("layout/fragment_cardless_withdrawal_inquiry_logs_0".equals(tag)) {
          return new EventPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_cardless_withdrawal_inquiry_logs is invalid. Received: "));
      }
      case 117: {
        if ("layout/fragment_change_pin_dialog_0".equals(tag)) {
          // Case 117 reads 3 slots, an image view at 1 and a button at 2; ListItemBinding4 takes 0
          // in place of views.
          Object[] bindings = g_2.n(component, view, 3, null, ListItemBinding4.viewIdMap);
          AppCompatButton button = (AppCompatButton) bindings[2];
          AppCompatImageView view1 = (AppCompatImageView) bindings[1];
          ListItemBinding4 binding = new ListItemBinding4(component, view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_change_pin_dialog is invalid. Received: "));
      }
      case 118: {
        if ("layout/fragment_checking_account_list_dialog_0".equals(tag)) {
          return new ProgressPageBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_checking_account_list_dialog is invalid. Received: "));
      }
      case 119: {
        if ("layout/fragment_choose_filipino_citizen_0".equals(tag)) {
          return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_choose_filipino_citizen is invalid. Received: "));
      }
      case 120: {
        if ("layout/fragment_client_suitability_assessment_0".equals(tag)) {
          return new SimpleCardBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_client_suitability_assessment is invalid. Received: "));
      }
      case 121: {
        if ("layout/fragment_complete_add_account_dialog_0".equals(tag)) {
          return new LoadingButtonBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_complete_add_account_dialog is invalid. Received: "));
      }
      case 122: {
        if ("layout/fragment_complete_enroll_uitf_dialog_0".equals(tag)) {
          return new ActionButtonBinding3(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_complete_enroll_uitf_dialog is invalid. Received: "));
      }
      case 123: {
        if ("layout/fragment_confirm_add_account_dialog_0".equals(tag)) {
          return new ResultBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_confirm_add_account_dialog is invalid. Received: "));
      }
      case 124: {
        if ("layout/fragment_confirm_agreement_dialog_0".equals(tag)) {
          return new ButtonBarBinding5(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_confirm_agreement_dialog is invalid. Received: "));
      }
      case 125: {
        if ("layout/fragment_confirm_change_pin_dialog_0".equals(tag)) {
          // Case 125 reads 11 slots; slots 2 and 4 are TextInputLayouts and 3 and 5 their
          // TextInputEditTexts. ScreenBinding's constructor takes none of them.
          Object[] bindings = g_2.n(component, view, 11, null, ScreenBinding.sViewsWithIds);
          AppCompatButton button = (AppCompatButton) bindings[10];
          AppCompatImageView view1 = (AppCompatImageView) bindings[1];
          TextInputLayout layout = (TextInputLayout) bindings[4];
          TextInputLayout layout1 = (TextInputLayout) bindings[2];
          AppCompatTextView view2 = (AppCompatTextView) bindings[6];
          AppCompatTextView view3 = (AppCompatTextView) bindings[7];
          AppCompatTextView view4 = (AppCompatTextView) bindings[9];
          TextInputEditText text = (TextInputEditText) bindings[3];
          TextInputEditText text1 = (TextInputEditText) bindings[5];
          AppCompatTextView view5 = (AppCompatTextView) bindings[8];
          ScreenBinding binding = new ScreenBinding(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_confirm_change_pin_dialog is invalid. Received: "));
      }
      case 126: {
        if ("layout/fragment_confirm_investment_agreement_dialog_0".equals(tag)) {
          return new EventButtonBinding2(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_confirm_investment_agreement_dialog is invalid. Received: "));
      }
      case 127: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          // Case 127 reads 2 slots and clears slot 0 as a LinearLayoutCompat.
          Object[] bindings = g_2.n(component, view, 2, null, RecyclerBinding.sViewIds);
          RecyclerView view1 = (RecyclerView) bindings[1];
          // RecyclerBinding receives the RecyclerView from slot 1; index 344 builds the same class
          // from a findViewById result instead.
          RecyclerBinding binding = new RecyclerBinding(component, view, view1);
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_contact_us is invalid. Received: "));
      }
      case 128: {
        if ("layout/fragment_cop_details_0".equals(tag)) {
          return new ProgressCardBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_cop_details is invalid. Received: "));
      }
      case 129: {
        if ("layout/fragment_cop_redemption_0".equals(tag)) {
          return new ProgressContentBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_cop_redemption is invalid. Received: "));
      }
      case 130: {
        if ("layout/fragment_credit_card_details_0".equals(tag)) {
          return new CreditCardDetailBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_credit_card_details is invalid. Received: "));
      }
      case 131: {
        if ("layout/fragment_csa_form_0".equals(tag)) {
          return new ListProgressBinding2(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_csa_form is invalid. Received: "));
      }
      case 132: {
        if ("layout/fragment_deactivate_mps_dialog_0".equals(tag)) {
          // Case 132 reads 14 slots, mixing AppCompat widgets with a plain LinearLayout at 1, 11,
          // 12 and 13 and TextViews at 7 and 9.
          Object[] bindings = g_2.n(component, view, 14, null, InfoRowBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) bindings[3];
          LinearLayout layout = (LinearLayout) bindings[12];
          LinearLayout layout1 = (LinearLayout) bindings[13];
          FrameLayout layout2 = (FrameLayout) bindings[5];
          AppCompatImageView view2 = (AppCompatImageView) bindings[10];
          MaterialCardView view3 = (MaterialCardView) bindings[8];
          NestedScrollView view4 = (NestedScrollView) bindings[4];
          LinearLayout layout3 = (LinearLayout) bindings[11];
          LinearLayout layout4 = (LinearLayout) bindings[1];
          ConstraintLayout layout5 = (ConstraintLayout) bindings[6];
          TextView view5 = (TextView) bindings[9];
          TextView view6 = (TextView) bindings[7];
          AppCompatTextView view7 = (AppCompatTextView) bindings[2];
          // InfoRowBinding takes slots 3, 12, 13, 10, 9, 7 and 2 in that order.
          InfoRowBinding binding = new InfoRowBinding(component, view, view1, layout, layout1, view2, view5, view6, view7);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_deactivate_mps_dialog is invalid. Received: "));
      }
      case 133: {
        if ("layout/fragment_delete_banking_services_dialog_0".equals(tag)) {
          return new ButtonsBinding2(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_delete_banking_services_dialog is invalid. Received: "));
      }
      case 134: {
        if ("layout/fragment_delete_cardless_withdrawal_request_dialog_0".equals(tag)) {
          return new ProgressButtonBinding2(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_delete_cardless_withdrawal_request_dialog is invalid. Received: "));
      }
      // The map also stores 135 for R.layout.titled_item, so both keys reach this single tag test
      // before LabelBinding is built.
      case 135: {
        if ("layout/fragment_delete_favorite_dialog_0".equals(tag)) {
          return new LabelBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_delete_favorite_dialog is invalid. Received: "));
      }
      case 136: {
        if ("layout/fragment_delete_notification_dialog_0".equals(tag)) {
          return new ButtonBarBinding2(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_delete_notification_dialog is invalid. Received: "));
      }
      case 137: {
        if ("layout/fragment_delete_scheduled_transfer_dialog_0".equals(tag)) {
          return new ClickableBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_delete_scheduled_transfer_dialog is invalid. Received: "));
      }
      case 138: {
        if ("layout/fragment_direct_investment_dialog_0".equals(tag)) {
          // Case 138 reads 10 slots: a button at 9, two image views, three text views and three
          // layouts.
          Object[] bindings = g_2.n(component, view, 10, null, FormFieldsBinding.sViewIds);
          AppCompatButton button = (AppCompatButton) bindings[9];
          AppCompatImageView view1 = (AppCompatImageView) bindings[4];
          AppCompatImageView view2 = (AppCompatImageView) bindings[8];
          AppCompatTextView view3 = (AppCompatTextView) bindings[7];
          LinearLayoutCompat compat = (LinearLayoutCompat) bindings[2];
          LinearLayout layout = (LinearLayout) bindings[5];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[6];
          AppCompatTextView view4 = (AppCompatTextView) bindings[3];
          AppCompatTextView view5 = (AppCompatTextView) bindings[1];
          // FormFieldsBinding takes the button at 9, the LinearLayoutCompat at 2 and the text view
          // at 3.
          FormFieldsBinding binding = new FormFieldsBinding(component, view, button, compat, view4);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_direct_investment_dialog is invalid. Received: "));
      }
      case 139: {
        if ("layout/fragment_efms_dialog_0".equals(tag)) {
          // Case 139 reads 15 slots, eight of them Guidelines at 1 to 4 and 11 to 14; slot 0 is
          // later cleared as a ScrollView.
          Object[] bindings = g_2.n(component, view, 15, null, FormBinding8.VIEW_INDEXES);
          AppCompatImageView view1 = (AppCompatImageView) bindings[6];
          AppCompatButton button = (AppCompatButton) bindings[9];
          AppCompatTextView view2 = (AppCompatTextView) bindings[8];
          android.widget.FrameLayout layout = (android.widget.FrameLayout) bindings[5];
          Guideline guideline = (Guideline) bindings[13];
          Guideline guideline1 = (Guideline) bindings[14];
          Guideline guideline2 = (Guideline) bindings[1];
          Guideline guideline3 = (Guideline) bindings[2];
          Guideline guideline4 = (Guideline) bindings[3];
          Guideline guideline5 = (Guideline) bindings[4];
          Guideline guideline6 = (Guideline) bindings[11];
          Guideline guideline7 = (Guideline) bindings[12];
          LinearLayoutCompat compat = (LinearLayoutCompat) bindings[7];
          AppCompatTextView view3 = (AppCompatTextView) bindings[10];
          // FormBinding8 takes slot 9, the button, then the text views at 8 and 10.
          FormBinding8 binding = new FormBinding8(component, view, button, view2, view3);
          binding.dirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_efms_dialog is invalid. Received: "));
      }
      case 140: {
        if ("layout/fragment_eligibility_reminder_2_0".equals(tag)) {
          return new SettingsToggleBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_eligibility_reminder_2 is invalid. Received: "));
      }
      case 141: {
        if ("layout/fragment_enable_digital_key_dialog_0".equals(tag)) {
          // Case 141 reads 14 slots; OptionsBinding is a different class from OptionsBindingImpl,
          // which case 93 builds.
          Object[] bindings = g_2.n(component, view, 14, null, OptionsBinding.VIEW_ID_MAP);
          AppCompatButton button = (AppCompatButton) bindings[13];
          AppCompatButton button1 = (AppCompatButton) bindings[12];
          AppCompatTextView view1 = (AppCompatTextView) bindings[7];
          Guideline guideline = (Guideline) bindings[11];
          AppCompatImageView view2 = (AppCompatImageView) bindings[1];
          AppCompatTextView view3 = (AppCompatTextView) bindings[6];
          AppCompatTextView view4 = (AppCompatTextView) bindings[10];
          AppCompatTextView view5 = (AppCompatTextView) bindings[8];
          AppCompatTextView view6 = (AppCompatTextView) bindings[4];
          AppCompatImageView view7 = (AppCompatImageView) bindings[3];
          AppCompatTextView view8 = (AppCompatTextView) bindings[9];
          AppCompatTextView view9 = (AppCompatTextView) bindings[5];
          TextView view10 = (TextView) bindings[2];
          // OptionsBinding takes the component, the view and 0, none of the thirteen cast slots.
          OptionsBinding binding = new OptionsBinding(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_enable_digital_key_dialog is invalid. Received: "));
      }
      case 142: {
        if ("layout/fragment_enroll_uitf_0".equals(tag)) {
          return new EventButtonBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_enroll_uitf is invalid. Received: "));
      }
      case 143: {
        if ("layout/fragment_force_unsupported_update_dialog_0".equals(tag)) {
          return new ScrollFormBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_force_unsupported_update_dialog is invalid. Received: "));
      }
      case 144: {
        if ("layout/fragment_force_update_dialog_0".equals(tag)) {
          return new ActionButtonBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_force_update_dialog is invalid. Received: "));
      }
      case 145: {
        if ("layout/fragment_force_update_dialog_v2_0".equals(tag)) {
          return new ScrollCardBinding2(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_force_update_dialog_v2 is invalid. Received: "));
      }
      case 146: {
        if ("layout/fragment_fund_transfer_0".equals(tag)) {
          return new PaymentDetailsBinding4(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_fund_transfer is invalid. Received: "));
      }
      case 147: {
        if ("layout/fragment_fund_transfer_v2_0".equals(tag)) {
          return new PayeeHubBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_fund_transfer_v2 is invalid. Received: "));
      }
      case 148: {
        if ("layout/fragment_getting_started_dialog_0".equals(tag)) {
          return new SingleButtonBinding4(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_getting_started_dialog is invalid. Received: "));
      }
      case 149: {
        if ("layout/fragment_global_message_0".equals(tag)) {
          return new TransactionDetailBinding(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_global_message is invalid. Received: "));
      }
      case 150: {
        if ("layout/fragment_global_message_dialog_v2_0".equals(tag)) {
          // Case 150 reads 9 slots; slot 0 is cleared as a NestedScrollView.
          Object[] bindings = g_2.n(component, view, 9, null, PaymentSheetBinding.sViewsWithIds);
          LinearLayoutCompat compat = (LinearLayoutCompat) bindings[8];
          AppCompatButton button = (AppCompatButton) bindings[3];
          AppCompatButton button1 = (AppCompatButton) bindings[4];
          AppCompatImageView view1 = (AppCompatImageView) bindings[6];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[5];
          LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[7];
          AppCompatTextView view2 = (AppCompatTextView) bindings[2];
          AppCompatTextView view3 = (AppCompatTextView) bindings[1];
          // PaymentSheetBinding takes slots 8, 3, 4, 5, 2 and 1 in that order.
          PaymentSheetBinding binding =
              new PaymentSheetBinding(component, view, compat, button, button1, compat1, view2, view3);
          binding.mDirtyFlags = -1L;
          // Four named fields have their tags cleared around the clearing of slot 0, more than in
          // any other case of this method.
          binding.llEvreZa.setTag(null);
          binding.leftButton.setTag(null);
          ((NestedScrollView) bindings[0]).setTag(null);
          binding.btnContainer.setTag(null);
          binding.titleLabel.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_global_message_dialog_v2 is invalid. Received: "));
      }
    }
    // This switch has no default; any number outside 101 to 150 reaches this null.
    return null;
  }

  /**
   * Maps layout ids 151 to 200 to their generated binding classes, and collectDependencies() lists three library
   * mappers. A layout is bound only when the tag passed in names that same layout, so a view from
   * one layout is never given another layout's binding class.
   */
    public static final SparseIntArray layoutIds = LAYOUT_INDEX_BY_ID;

    // Creates the binding for layouts 151 to 200 after checking the root view's tag.
    public static g_2 createBinding(d_2 component, View view, int layoutId, Object tag) {
        // Handles 151 to 200 with the declared return type g_2, like createBindingForLayout;
        // messages come from BranchDialogFragment.concat, and inline cases end with t(view) then
        // l().
        switch (layoutId) {
            case 151: {
                // Case 151: the literal is the receiver of equals, so the test cannot dereference
                // the tag.
                if ("layout/fragment_home_0".equals(tag)) {
                    return new EventFragmentBinding(component, view);
                }
                // The fixed text and the tag go to BranchDialogFragment.concat with the tag as
                // first argument.
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_home is invalid. Received: "));
            }
            case 152: {
                if ("layout/fragment_host_unavailable_0".equals(tag)) {
                    return new ConfirmDialogBinding4(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_host_unavailable is invalid. Received: "));
            }
            case 153: {
                if ("layout/fragment_host_unavailable_dialog_0".equals(tag)) {
                    return new FragmentHostUnavailableDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_host_unavailable_dialog is invalid. Received: "));
            }
            case 154: {
                if ("layout/fragment_host_unavailable_v2_dialog_0".equals(tag)) {
                    return new FragmentHostUnavailableV2DialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_host_unavailable_v2_dialog is invalid. Received: "));
            }
            case 155: {
                if ("layout/fragment_id_submitted_error_0".equals(tag)) {
                    return new FragmentIdSubmittedErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_id_submitted_error is invalid. Received: "));
            }
            case 156: {
                if ("layout/fragment_investment_0".equals(tag)) {
                    return new FragmentInvestmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_investment is invalid. Received: "));
            }
            case 157: {
                if ("layout/fragment_joint_or_account_dialog_0".equals(tag)) {
                    return new FragmentJointOrAccountDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_joint_or_account_dialog is invalid. Received: "));
            }
            case 158: {
                if ("layout/fragment_lock_card_dialog_0".equals(tag)) {
                    // Case 158 reads 7 slots: an ImageView at 1, two text views at 2 and 4, two
                    // LinearLayoutCompats at 3 and 5 and a button at 6.
                    Object[] views = g_2.n(component, view, 7, null, ButtonLabelsBinding.viewIndexByResId);
                    AppCompatButton button = (AppCompatButton) views[6];
                    ImageView imageView = (ImageView) views[1];
                    LinearLayoutCompat secondLayout = (LinearLayoutCompat) views[5];
                    LinearLayoutCompat firstLayout = (LinearLayoutCompat) views[3];
                    AppCompatTextView secondTextView = (AppCompatTextView) views[4];
                    AppCompatTextView firstTextView = (AppCompatTextView) views[2];
                    // ButtonLabelsBinding takes the button at 6, then slot 4 and slot 2, the
                    // second text view before the first.
                    ButtonLabelsBinding binding =
                            new ButtonLabelsBinding(component, view, button, secondTextView, firstTextView);
                    // Mark every binding as dirty so the first pass evaluates them all.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.t(view);
                    binding.l();
                    return binding;
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_lock_card_dialog is invalid. Received: "));
            }
            case 159: {
                if ("layout/fragment_login_access_rejected_dialog_0".equals(tag)) {
                    return new FragmentLoginAccessRejectedDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_login_access_rejected_dialog is invalid. Received: "));
            }
            case 160: {
                if ("layout/fragment_login_dialog_0".equals(tag)) {
                    return new FragmentLoginDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_login_dialog is invalid. Received: "));
            }
            case 161: {
                if ("layout/fragment_maf_account_details_step1_0".equals(tag)) {
                    return new FragmentMafAccountDetailsStep1BindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_maf_account_details_step1 is invalid. Received: "));
            }
            case 162: {
                if ("layout/fragment_maf_account_details_step2_0".equals(tag)) {
                    return new FragmentMafAccountDetailsStep2BindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_maf_account_details_step2 is invalid. Received: "));
            }
            case 163: {
                if ("layout/fragment_maf_account_details_step3_0".equals(tag)) {
                    return new FragmentMafAccountDetailsStep3BindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_maf_account_details_step3 is invalid. Received: "));
            }
            case 164: {
                if ("layout/fragment_maf_account_details_step4_0".equals(tag)) {
                    return new FragmentMafAccountDetailsStep4BindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_maf_account_details_step4 is invalid. Received: "));
            }
            case 165: {
                if ("layout/fragment_maf_account_details_step7_0".equals(tag)) {
                    return new FragmentMafAccountDetailsStep7BindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_maf_account_details_step7 is invalid. Received: "));
            }
            case 166: {
                if ("layout/fragment_maf_account_details_step8_0".equals(tag)) {
                    return new FragmentMafAccountDetailsStep8BindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_maf_account_details_step8 is invalid. Received: "));
            }
            case 167: {
                if ("layout/fragment_maf_proceed_to_id_scanner_0".equals(tag)) {
                    return new FragmentMafProceedToIdScannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_maf_proceed_to_id_scanner is invalid. Received: "));
            }
            case 168: {
                if ("layout/fragment_maf_search_city_dialog_0".equals(tag)) {
                    Object viewsWithIds = FragmentMafSearchCityDialogBindingImpl.viewsWithIds;
                    // Case 168 reads 6 slots: a text view at 1, an image view at 2, an edit text
                    // at 3, a RecyclerView at 4 and a text view at 5.
                    Object[] views = g_2.n(component, view, 6, null, FragmentMafSearchCityDialogBindingImpl.viewsWithIds);
                    AppCompatImageView imageView = (AppCompatImageView) views[2];
                    RecyclerView recyclerView = (RecyclerView) views[4];
                    AppCompatTextView secondTextView = (AppCompatTextView) views[5];
                    AppCompatTextView firstTextView = (AppCompatTextView) views[1];
                    AppCompatEditText editText = (AppCompatEditText) views[3];
                    // The constructor takes slots 2, 4, 5 and 3 in that order.
                    FragmentMafSearchCityDialogBindingImpl binding = new FragmentMafSearchCityDialogBindingImpl(
                            component, view, imageView, recyclerView, secondTextView, editText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.t(view);
                    binding.l();
                    return binding;
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_maf_search_city_dialog is invalid. Received: "));
            }
            case 169: {
                if ("layout/fragment_maf_select_product_0".equals(tag)) {
                    return new ProgressItemBinding(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_maf_select_product is invalid. Received: "));
            }
            case 170: {
                if ("layout/fragment_manage_billers_0".equals(tag)) {
                    return new ProgressListBinding2(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_manage_billers is invalid. Received: "));
            }
            case 171: {
                if ("layout/fragment_manage_paybills_0".equals(tag)) {
                    return new ScheduledTransfersBinding(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_manage_paybills is invalid. Received: "));
            }
            case 172: {
                if ("layout/fragment_manage_payees_0".equals(tag)) {
                    // PayeeListFooterBinding is named in full; it is not in the import list.
                    return new app.databinding.PayeeListFooterBinding(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_manage_payees is invalid. Received: "));
            }
            case 173: {
                if ("layout/fragment_manage_saved_billers_v2_0".equals(tag)) {
                    Object viewsWithIds = FragmentManageSavedBillersV2BindingImpl.viewsWithIds;
                    // Case 173 reads 9 slots: a text view at 1, four carbon FrameLayouts at 2 to
                    // 5, an edit text at 6, a text view at 7 and a RecyclerView at 8.
                    Object[] views = g_2.n(component, view, 9, null, FragmentManageSavedBillersV2BindingImpl.viewsWithIds);
                    RecyclerView recyclerView = (RecyclerView) views[8];
                    FrameLayout firstFrame = (FrameLayout) views[2];
                    FrameLayout thirdFrame = (FrameLayout) views[4];
                    FrameLayout fourthFrame = (FrameLayout) views[5];
                    FrameLayout secondFrame = (FrameLayout) views[3];
                    AppCompatTextView firstTextView = (AppCompatTextView) views[1];
                    AppCompatTextView secondTextView = (AppCompatTextView) views[7];
                    AppCompatEditText editText = (AppCompatEditText) views[6];
                    // Unlike the other constructors here, this one takes view first and component
                    // last. The frames go in as views 2 to 5, first to fourth.
                    SearchListBinding2 binding = new SearchListBinding2(
                            view, editText, firstTextView, secondTextView, recyclerView,
                            firstFrame, secondFrame, thirdFrame, fourthFrame, component);
                    // This binding's flag field is dirtyFlags; slot 0 is then cleared as a
                    // NestedScrollView.
                    binding.dirtyFlags = -1L;
                    ((NestedScrollView) views[0]).setTag(null);
                    binding.t(view);
                    binding.l();
                    return binding;
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_manage_saved_billers_v2 is invalid. Received: "));
            }
            case 174: {
                if ("layout/fragment_manage_saved_payees_v2_0".equals(tag)) {
                    Object viewsWithIds = FragmentManageSavedPayeesV2BindingImpl.viewsWithIds;
                    Object[] views = g_2.n(component, view, 9, null, FragmentManageSavedPayeesV2BindingImpl.viewsWithIds);
                    FrameLayout firstFrame = (FrameLayout) views[2];
                    FrameLayout thirdFrame = (FrameLayout) views[4];
                    FrameLayout fourthFrame = (FrameLayout) views[5];
                    FrameLayout secondFrame = (FrameLayout) views[3];
                    AppCompatTextView firstTextView = (AppCompatTextView) views[1];
                    RecyclerView recyclerView = (RecyclerView) views[8];
                    AppCompatTextView secondTextView = (AppCompatTextView) views[7];
                    AppCompatEditText editText = (AppCompatEditText) views[6];
                    // Case 174 reads the same nine positions as case 173 but passes its frames as
                    // slots 2, 4, 5 and 3, so the last frame argument gets slot 3 here and slot 5
                    // in case 173.
                    FragmentManageSavedPayeesV2BindingImpl binding = new FragmentManageSavedPayeesV2BindingImpl(
                            view, editText, firstTextView, secondTextView, recyclerView,
                            firstFrame, thirdFrame, fourthFrame, secondFrame, component);
                    binding.dirtyFlags = -1L;
                    ((NestedScrollView) views[0]).setTag(null);
                    binding.t(view);
                    binding.l();
                    return binding;
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_manage_saved_payees_v2 is invalid. Received: "));
            }
            case 175: {
                if ("layout/fragment_manage_transactions_0".equals(tag)) {
                    return new ScheduledTransfersBinding2(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_manage_transactions is invalid. Received: "));
            }
            case 176: {
                if ("layout/fragment_mao_nominate_username_password_0".equals(tag)) {
                    return new FragmentMaoNominateUsernamePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_mao_nominate_username_password is invalid. Received: "));
            }
            case 177: {
                if ("layout/fragment_mao_ready_open_account_0".equals(tag)) {
                    return new FragmentMaoReadyOpenAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_mao_ready_open_account is invalid. Received: "));
            }
            case 178: {
                if ("layout/fragment_mao_select_product_0".equals(tag)) {
                    return new ProgressStatusBinding(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_mao_select_product is invalid. Received: "));
            }
            case 179: {
                if ("layout/fragment_mao_unregistered_device_login_0".equals(tag)) {
                    Object viewsWithIds = FragmentMaoUnregisteredDeviceLoginBindingImpl.viewsWithIds;
                    // Case 179 reads 14 slots, from a NestedScrollView at 1 to buttons at 12 and
                    // 13, and clears slot 0 as a LinearLayoutCompat.
                    Object[] views = g_2.n(component, view, 14, null, FragmentMaoUnregisteredDeviceLoginBindingImpl.viewsWithIds);
                    LinearLayoutCompat layoutCompat = (LinearLayoutCompat) views[11];
                    AppCompatButton secondButton = (AppCompatButton) views[13];
                    AppCompatButton firstButton = (AppCompatButton) views[12];
                    LinearLayout firstLinearLayout = (LinearLayout) views[4];
                    LinearLayout secondLinearLayout = (LinearLayout) views[6];
                    LinearLayout thirdLinearLayout = (LinearLayout) views[8];
                    NestedScrollView scrollView = (NestedScrollView) views[1];
                    AppCompatTextView secondTextView = (AppCompatTextView) views[3];
                    AppCompatTextView thirdTextView = (AppCompatTextView) views[5];
                    AppCompatTextView fourthTextView = (AppCompatTextView) views[7];
                    AppCompatTextView fifthTextView = (AppCompatTextView) views[9];
                    AppCompatTextView firstTextView = (AppCompatTextView) views[2];
                    TextView textView = (TextView) views[10];
                    // FragmentMaoUnregisteredDeviceLoginBindingImpl takes only the component, the
                    // view and 0.
                    FragmentMaoUnregisteredDeviceLoginBindingImpl binding =
                            new FragmentMaoUnregisteredDeviceLoginBindingImpl(component, view, 0);
                    binding.dirtyFlags = -1L;
                    ((LinearLayoutCompat) views[0]).setTag(null);
                    binding.t(view);
                    binding.l();
                    return binding;
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_mao_unregistered_device_login is invalid. Received: "));
            }
            case 180: {
                if ("layout/fragment_meeting_0".equals(tag)) {
                    return new FragmentMeetingBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_meeting is invalid. Received: "));
            }
            case 181: {
                if ("layout/fragment_mfa_dialog_0".equals(tag)) {
                    return new ButtonsBinding(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_mfa_dialog is invalid. Received: "));
            }
            case 182: {
                if ("layout/fragment_mobile_account_application_step2_0".equals(tag)) {
                    return new MobileAccountApplicationBinding(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_mobile_account_application_step2 is invalid. Received: "));
            }
            case 183: {
                if ("layout/fragment_mobile_account_not_available_0".equals(tag)) {
                    return new FragmentMobileAccountNotAvailableBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_mobile_account_not_available is invalid. Received: "));
            }
            case 184: {
                if ("layout/fragment_more_0".equals(tag)) {
                    return new ProfileSettingsBinding(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_more is invalid. Received: "));
            }
            case 185: {
                if ("layout/fragment_mps_0".equals(tag)) {
                    return new ItemDetailBinding2(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_mps is invalid. Received: "));
            }
            case 186: {
                if ("layout/fragment_multi_factor_authentication_cardless_dialog_0".equals(tag)) {
                    return new FragmentMultiFactorAuthenticationCardlessDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_multi_factor_authentication_cardless_dialog is invalid. Received: "));
            }
            case 187: {
                if ("layout/fragment_multi_factor_authentication_challenge_dialog_0".equals(tag)) {
                    return new ConfirmationBinding2(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_multi_factor_authentication_challenge_dialog is invalid. Received: "));
            }
            case 188: {
                if ("layout/fragment_multi_factor_authentication_challenge_dialog_fragment_v2_0".equals(tag)) {
                    return new FragmentMultiFactorAuthenticationChallengeDialogFragmentV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_multi_factor_authentication_challenge_dialog_fragment_v2 is invalid. Received: "));
            }
            case 189: {
                if ("layout/fragment_multi_factor_authentication_challenge_dialog_v2_0".equals(tag)) {
                    return new FragmentMultiFactorAuthenticationChallengeDialogV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_multi_factor_authentication_challenge_dialog_v2 is invalid. Received: "));
            }
            case 190: {
                if ("layout/fragment_multi_factor_authentication_dialog_0".equals(tag)) {
                    return new LoadingBinding(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_multi_factor_authentication_dialog is invalid. Received: "));
            }
            case 191: {
                if ("layout/fragment_multi_factor_authentication_disable_dialog_0".equals(tag)) {
                    return new FragmentMultiFactorAuthenticationDisableDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_multi_factor_authentication_disable_dialog is invalid. Received: "));
            }
            case 192: {
                if ("layout/fragment_multi_factor_authentication_enable_dialog_0".equals(tag)) {
                    return new StatusCardBinding(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_multi_factor_authentication_enable_dialog is invalid. Received: "));
            }
            case 193: {
                if ("layout/fragment_multi_factor_authentication_rejected_dialog_0".equals(tag)) {
                    return new FragmentMultiFactorAuthenticationRejectedDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_multi_factor_authentication_rejected_dialog is invalid. Received: "));
            }
            case 194: {
                if ("layout/fragment_my_accounts_0".equals(tag)) {
                    return new FragmentMyAccountsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_my_accounts is invalid. Received: "));
            }
            case 195: {
                if ("layout/fragment_my_uitf_investments_0".equals(tag)) {
                    return new RecyclerCardBinding(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_my_uitf_investments is invalid. Received: "));
            }
            case 196: {
                if ("layout/fragment_no_internet_0".equals(tag)) {
                    return new FragmentNoInternetBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_no_internet is invalid. Received: "));
            }
            case 197: {
                if ("layout/fragment_no_internet_dialog_0".equals(tag)) {
                    return new FragmentNoInternetDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_no_internet_dialog is invalid. Received: "));
            }
            case 198: {
                if ("layout/fragment_no_internet_v2_dialog_0".equals(tag)) {
                    return new FragmentNoInternetV2DialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_no_internet_v2_dialog is invalid. Received: "));
            }
            case 199: {
                if ("layout/fragment_nominate_account_0".equals(tag)) {
                    return new FragmentNominateAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_nominate_account is invalid. Received: "));
            }
            case 200: {
                if ("layout/fragment_nominate_settlement_account_0".equals(tag)) {
                    return new ProgressCardBinding2(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_nominate_settlement_account is invalid. Received: "));
            }
        }
        // No default here either, so a number outside 151 to 200 comes back as null.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The list is sized for its three entries, and each mapper is a new instance on every
        // call, so no mapper object is kept between calls.
        List<DataBinderMapper> bindingContainers = new ArrayList<DataBinderMapper>(3);
        // The androidx base adapters mapper comes first, then the carbon and signature pad
        // mappers; the list keeps that order.
        bindingContainers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        bindingContainers.add(new carbon.DataBinderMapperImpl());
        bindingContainers.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
        // The caller receives this list itself; this class keeps no reference to it.
        return bindingContainers;
    }

  /**
   * The layout id for a root tag "layout/<name>_0", or 0 when the tag names no layout that this
   * mapper binds.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null, or a tag without the layout/ prefix or the _0 suffix, returns 0 before any reflection
    // runs.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Only the reflective lookup is inside the try; the shape test above cannot throw.
    try {
      // Worked example: layout/fragment_home_0 is 22 characters, so substring(7, 20) drops the
      // 7-character prefix and the 2-character suffix and leaves fragment_home. getField finds
      // that public static field of R.layout, and getInt(null) reads it without an instance.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The result is the resource id itself, not the local index, and only when the map holds
      // that id; a name in R.layout that this mapper does not bind gives 0.
      return LAYOUT_INDEX_BY_ID.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /** The app keeps no table of its variable names, so no id is named here. */
  @Override
  public String convertBrIdToString(int localId) {
    // Every localId, known or not, gives null; no lookup is made.
    return null;
  }
}
