package com.garvanix.android;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.google.android.material.card.MaterialCardView;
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

import binding.BindingContainer;
import binding.BindingComponent;
import binding.LayoutBinding;

import v2.BranchDialogFragment;

/**
 * Holds the factory method that maps a layout index and its view to the matching generated binding,
 * after checking the tag of the view.
 */
public class DataBinderMapperImpl extends BindingContainer {

  /**
   * Returns the binding for one of the layout ids 101 to 150. Each id accepts exactly one tag
   * string of the form "layout/<name>_0". A null tag, or any other tag for a known id, throws
   * IllegalArgumentException with a message built from the tag and that layout's name. An id
   * outside the range falls through and yields null. The view is handed to the binding as given,
   * so the caller must pass the view whose tag was compared.
   */
  public static LayoutBinding getDataBinder(
      BindingComponent component, View view, int layoutId, Object tag) {
    // The ids form one block with no gaps, one case per layout. Adding a layout takes both a new
    // case and a new tag literal. The literal must match the view's tag exactly, since
    // String.equals is case-sensitive.
    switch (layoutId) {
      case 101: {
        // Calling equals on the literal rather than on the tag means a null tag does not throw
        // NullPointerException. It simply fails the match and reaches the throw below.
        if ("layout/fragment_account_edit_dialog_0".equals(tag)) {
          return new LoginFormBinding3(component, view);
        }
        // A mismatched tag means the view does not carry the tag this id expects. Throwing here
        // keeps a binding from being built over that view.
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
          Object viewsWithIds = PlainLayoutBinding.sViewsWithIds;
          // The count given to mapBindings is one more than the highest index read: 12 here, for
          // slots 0 to 11. The count and the indices below must change together when the layout
          // gains or loses views, or a read runs past the array.
          Object[] bindings = LayoutBinding.mapBindings(component, view, 12, null, PlainLayoutBinding.sViewsWithIds);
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
          PlainLayoutBinding binding = new PlainLayoutBinding(component, view, 0);
          // -1L has all 64 bits set, so every dirty flag is raised before invalidateAll runs.
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The tag on slot 0 is cleared only after the comparison above has used it. Moving these
          // steps ahead of the check would make the tag comparison fail.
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
        if ("layout/fragment_card_services_0".equals(tag)) {
          Object viewsWithIds = ProfileDetailsBinding.sViewsWithIds;
          // 20 slots, indices 0 to 19. A ClassCastException from any cast below means the view at
          // that slot no longer has the expected type.
          Object[] bindings = LayoutBinding.mapBindings(component, view, 20, null, ProfileDetailsBinding.sViewsWithIds);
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
          // The constructor arguments are positional, and several share a type: five image views,
          // four AppCompatTextView and five LinearLayoutCompat. Swapping two of the same type
          // still compiles but hands the binding the wrong view.
          ProfileDetailsBinding binding = new ProfileDetailsBinding(component, view, view1, view2, view3, view4, view6,
              view8, view9, view11, view12, compat, compat1, compat4, compat5, compat6);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_card_services is invalid. Received: "));
      }
      case 114: {
        if ("layout/fragment_card_services_dialog_0".equals(tag)) {
          Object viewsWithIds = EmptyStateBinding.sViewsWithIds;
          // 4 slots, indices 0 to 3.
          Object[] bindings = LayoutBinding.mapBindings(component, view, 4, null, EmptyStateBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) bindings[2];
          AppCompatTextView view2 = (AppCompatTextView) bindings[1];
          LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
          EmptyStateBinding binding = new EmptyStateBinding(component, view, 0);
          binding.mDirtyFlags = -1L;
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
      case 116: {
        if ("layout/fragment_cardless_withdrawal_inquiry_logs_0".equals(tag)) {
          return new EventPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_cardless_withdrawal_inquiry_logs is invalid. Received: "));
      }
      case 117: {
        if ("layout/fragment_change_pin_dialog_0".equals(tag)) {
          Object viewsWithIds = ListItemBinding4.sViewsWithIds;
          // 3 slots, indices 0 to 2.
          Object[] bindings = LayoutBinding.mapBindings(component, view, 3, null, ListItemBinding4.sViewsWithIds);
          AppCompatButton button = (AppCompatButton) bindings[2];
          AppCompatImageView view1 = (AppCompatImageView) bindings[1];
          ListItemBinding4 binding = new ListItemBinding4(component, view, 0);
          binding.mDirtyFlags = -1L;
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
          Object viewsWithIds = ScreenBinding.sViewsWithIds;
          // 11 slots, indices 0 to 10.
          Object[] bindings = LayoutBinding.mapBindings(component, view, 11, null, ScreenBinding.sViewsWithIds);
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
          Object viewsWithIds = RecyclerBinding.sViewsWithIds;
          // 2 slots: slot 0 is the root and slot 1 the RecyclerView handed to the constructor.
          Object[] bindings = LayoutBinding.mapBindings(component, view, 2, null, RecyclerBinding.sViewsWithIds);
          RecyclerView view1 = (RecyclerView) bindings[1];
          RecyclerBinding binding = new RecyclerBinding(component, view, view1);
          // Here slot 0 is cast to LinearLayoutCompat, not ConstraintLayout. The root type differs
          // per case, so this cast must follow the layout's actual root.
          binding.mDirtyFlags = -1L;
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
          Object viewsWithIds = InfoRowBinding.sViewsWithIds;
          // 14 slots, indices 0 to 13.
          Object[] bindings = LayoutBinding.mapBindings(component, view, 14, null, InfoRowBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) bindings[3];
          LinearLayout layout = (LinearLayout) bindings[12];
          LinearLayout layout1 = (LinearLayout) bindings[13];
          // This FrameLayout is carbon.widget.FrameLayout from the imports, not the platform class
          // used in the fragment_efms_dialog case. A platform FrameLayout at this slot would fail
          // the cast.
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
          // Positional arguments again. view5 and view6 are plain TextView while view7 is
          // AppCompatTextView, so they are not interchangeable with the constructor's other text
          // parameter.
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
          Object viewsWithIds = FormFieldsBinding.sViewsWithIds;
          // 10 slots, indices 0 to 9.
          Object[] bindings = LayoutBinding.mapBindings(component, view, 10, null, FormFieldsBinding.sViewsWithIds);
          AppCompatButton button = (AppCompatButton) bindings[9];
          AppCompatImageView view1 = (AppCompatImageView) bindings[4];
          AppCompatImageView view2 = (AppCompatImageView) bindings[8];
          AppCompatTextView view3 = (AppCompatTextView) bindings[7];
          LinearLayoutCompat compat = (LinearLayoutCompat) bindings[2];
          LinearLayout layout = (LinearLayout) bindings[5];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[6];
          AppCompatTextView view4 = (AppCompatTextView) bindings[3];
          AppCompatTextView view5 = (AppCompatTextView) bindings[1];
          // view4 here is slot 3, not slot 4. Argument positions follow the constructor, not the
          // local names.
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
          Object viewsWithIds = FormBinding8.sViewsWithIds;
          // 15 slots, indices 0 to 14. Slot 0 is a ScrollView in this layout.
          Object[] bindings = LayoutBinding.mapBindings(component, view, 15, null, FormBinding8.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) bindings[6];
          AppCompatButton button = (AppCompatButton) bindings[9];
          AppCompatTextView view2 = (AppCompatTextView) bindings[8];
          // The platform FrameLayout is written in full because the simple name FrameLayout in
          // this file refers to carbon.widget.FrameLayout.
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
          FormBinding8 binding = new FormBinding8(component, view, button, view2, view3);
          binding.mDirtyFlags = -1L;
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
          Object viewsWithIds = OptionsBinding.sViewsWithIds;
          // 14 slots, indices 0 to 13.
          Object[] bindings = LayoutBinding.mapBindings(component, view, 14, null, OptionsBinding.sViewsWithIds);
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
          Object viewsWithIds = PaymentSheetBinding.sViewsWithIds;
          // 9 slots, indices 0 to 8. Slot 0 is a NestedScrollView here.
          Object[] bindings = LayoutBinding.mapBindings(component, view, 9, null, PaymentSheetBinding.sViewsWithIds);
          LinearLayoutCompat compat = (LinearLayoutCompat) bindings[8];
          AppCompatButton button = (AppCompatButton) bindings[3];
          AppCompatButton button1 = (AppCompatButton) bindings[4];
          AppCompatImageView view1 = (AppCompatImageView) bindings[6];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[5];
          LinearLayoutCompat compat2 = (LinearLayoutCompat) bindings[7];
          AppCompatTextView view2 = (AppCompatTextView) bindings[2];
          AppCompatTextView view3 = (AppCompatTextView) bindings[1];
          // Six of the eight locals reach the constructor. Two share LinearLayoutCompat (compat,
          // compat1), two AppCompatButton and two AppCompatTextView, so argument order must be
          // kept.
          PaymentSheetBinding binding =
              new PaymentSheetBinding(component, view, compat, button, button1, compat1, view2, view3);
          binding.mDirtyFlags = -1L;
          // Unlike the other inline cases, this one also clears tags on four child views held by
          // the binding. Those fields are read right after construction, so they rely on the
          // constructor having set them. All the clearing comes before setRootTag, matching the
          // order used elsewhere.
          binding.layoutView.setTag(null);
          binding.actionButton.setTag(null);
          ((NestedScrollView) bindings[0]).setTag(null);
          binding.contentLayout.setTag(null);
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(
            BranchDialogFragment.concat(tag, "The tag for fragment_global_message_dialog_v2 is invalid. Received: "));
      }
    }
    // Reached for any id outside 101 to 150. Callers get null here rather than an exception,
    // unlike a known id with a wrong tag, so they must check for null.
    return null;
  }
}
