package com.garvanix.android;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import carbon.widget.FrameLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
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
import app.databinding.AppBarBinder;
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
import app.databinding.PaymentDetailsBinding5;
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

public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for the given layout id after checking the root view's layout tag.
    public static ViewDataBinding selectLayoutBinder(DataBindingComponent bindingComponent, View rootView, final int layoutId, Object tag) {
        // Only layout ids 51 to 100 have cases. Any other id skips the switch and returns null.
        // Each id pairs with exactly one tag string and one binding class, so adding a layout
        // needs a new case here with both.
        switch (layoutId) {
                case 51: {
                    // The tag is the root view's layout marker. Comparing with the literal on the
                    // left means a null tag takes the throw path below rather than a
                    // NullPointerException. Most cases pass only the component and root view, so
                    // the binding class maps its own views.
                    if ("layout/activity_mps_success_0".equals(tag)) {
                        // Cases that only call the constructor leave the flag setup, tag clearing
                        // and root tagging to the binding class itself.
                        return new MultiCardBinding(bindingComponent, rootView);
                    }
                    // A tag mismatch means the view was not inflated from this layout, so creating
                    // a binding here would mis-cast views. The message names the layout and echoes
                    // the tag, which prints "null" when it is absent.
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
                        // The count passed to mapBindings is the array size, and each view sits at
                        // a fixed slot taken from viewsWithIds and the layout. Here 3 gives slots
                        // 0..2: 0 is the root FrameLayout, 1 is the ViewPager2, 2 is the
                        // CircleIndicator3. If the layout gains or loses bound views, the count
                        // and every index below must change together, or a cast fails.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, PagerBinding2.viewsWithIds);
                        // Slot 0 is always the layout root. The cast must match the root element's
                        // actual type or it throws ClassCastException.
                        android.widget.FrameLayout rootLayout = (android.widget.FrameLayout) bindings[0];
                        CircleIndicator3 indicator = (CircleIndicator3) bindings[2];
                        ViewPager2 pager = (ViewPager2) bindings[1];
                        PagerBinding2 binding = new PagerBinding2(bindingComponent, rootView, rootLayout, pager);
                        // Setting dirtyFlags to -1L sets all 64 bits (0xFFFFFFFFFFFFFFFF), so the
                        // first binding pass treats every tracked field as changed. It must come
                        // before invalidateAll so that pass starts from the all-dirty state.
                        binding.dirtyFlags = -1L;
                        // Clears the tag on the root layout after mapping has read it. That leaves
                        // the view tag free and stops the layout marker from being seen again.
                        binding.rootLayout.setTag(null);
                        // Attaches this binding to rootView so later lookups of that view find
                        // this binding.
                        binding.setRootTag(rootView);
                        // Schedules the first full rebind. It runs last so the pass sees the
                        // fields, the dirty flags and the root tag already set.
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
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, SimpleItemBinding.viewsWithIds);
                        Object includedView = bindings[1];
                        // The included app bar slot may be empty, so it is bound only when the
                        // view exists. Otherwise the binding gets a null appBar, and code using
                        // that field must handle null.
                        AppBarBinder appBar = includedView != null ? AppBarBinder.bind((View) includedView) : null;
                        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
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
                        return new PaymentDetailsBinding5(bindingComponent, rootView);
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
                        // Seven slots, 0..6. Slot 0 is the root ConstraintLayout, and the other
                        // six are the app bar, toolbar, title text, image, PDF view and button.
                        // The constructor takes them in a different order from their slots, so
                        // match by name, not by index.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, PdfViewerBinding2.viewsWithIds);
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
                        AppCompatButton button = (AppCompatButton) bindings[6];
                        AppCompatImageView imageView = (AppCompatImageView) bindings[4];
                        PDFView pdfView = (PDFView) bindings[5];
                        Toolbar toolbar = (Toolbar) bindings[2];
                        AppCompatTextView textView = (AppCompatTextView) bindings[3];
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
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, HeaderRowBinding.viewsWithIds);
                        Object includedView = bindings[1];
                        AppBarBinder appBar = includedView != null ? AppBarBinder.bind((View) includedView) : null;
                        LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[2];
                        // Both the optional app bar from slot 1 and the LinearLayoutCompat from
                        // slot 2 go to the constructor. Slot 0 stays the root.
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
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, SimpleLayoutBinding.viewsWithIds);
                        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
                        // The constructor gets the component, the root view and the integer 0, and
                        // no mapped views. The bindings array here only supplies the root whose
                        // tag is cleared.
                        SimpleLayoutBinding binding = new SimpleLayoutBinding(bindingComponent, rootView, 0);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(rootView);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_transaction_share is invalid. Received: " + tag);
                }
                case 84: {
                    if ("layout/activity_transaction_share_v2_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, StatusViewBinding.viewsWithIds);
                        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
                        StatusViewBinding binding = new StatusViewBinding(bindingComponent, rootView, 0);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(rootView);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_transaction_share_v2 is invalid. Received: " + tag);
                }
                case 85: {
                    if ("layout/activity_transaction_v2_history_0".equals(tag)) {
                        // Seven slots, 0..6. The FrameLayout in slot 1 is
                        // carbon.widget.FrameLayout, not android.widget.FrameLayout, so the cast
                        // breaks if the layout uses the platform class.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, TabbedToolbarBinding.viewsWithIds);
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
                        // Sixteen slots, 0..15, with slot 0 as the root. Every cast below depends
                        // on the layout keeping these positions.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 16, null, OptionsBindingImpl.viewsWithIds);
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
        // Reached only for ids outside 51..100. Callers must treat null as "no binding for this
        // id" rather than as an error from this method.
        return null;
    }
}
