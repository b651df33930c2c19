package com.garvanix.android;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;
import app.databinding.FragmentHomeBindingImpl;
import app.databinding.FragmentHostUnavailableBindingImpl;
import app.databinding.FragmentHostUnavailableDialogBindingImpl;
import app.databinding.FragmentHostUnavailableV2DialogBindingImpl;
import app.databinding.FragmentIdSubmittedErrorBindingImpl;
import app.databinding.FragmentInvestmentBindingImpl;
import app.databinding.FragmentJointOrAccountDialogBindingImpl;
import app.databinding.FragmentLockCardDialogBindingImpl;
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
import app.databinding.FragmentMafSelectProductBindingImpl;
import app.databinding.FragmentManageBillersBindingImpl;
import app.databinding.FragmentManagePayBillsBindingImpl;
import app.databinding.FragmentManagePayeesBindingImpl;
import app.databinding.FragmentManageSavedBillersV2BindingImpl;
import app.databinding.FragmentManageSavedPayeesV2BindingImpl;
import app.databinding.FragmentManageTransactionsBindingImpl;
import app.databinding.FragmentMaoNominateUsernamePasswordBindingImpl;
import app.databinding.FragmentMaoReadyOpenAccountBindingImpl;
import app.databinding.FragmentMaoSelectProductBindingImpl;
import app.databinding.FragmentMaoUnregisteredDeviceLoginBindingImpl;
import app.databinding.FragmentMeetingBindingImpl;
import app.databinding.FragmentMfaDialogBindingImpl;
import app.databinding.FragmentMobileAccountApplicationStep2BindingImpl;
import app.databinding.FragmentMobileAccountNotAvailableBindingImpl;
import app.databinding.FragmentMoreBindingImpl;
import app.databinding.FragmentMpsBindingImpl;
import app.databinding.FragmentMultiFactorAuthenticationCardlessDialogBindingImpl;
import app.databinding.FragmentMultiFactorAuthenticationChallengeDialogBindingImpl;
import app.databinding.FragmentMultiFactorAuthenticationChallengeDialogFragmentV2BindingImpl;
import app.databinding.FragmentMultiFactorAuthenticationChallengeDialogV2BindingImpl;
import app.databinding.FragmentMultiFactorAuthenticationDialogBindingImpl;
import app.databinding.FragmentMultiFactorAuthenticationDisableDialogBindingImpl;
import app.databinding.FragmentMultiFactorAuthenticationEnableDialogBindingImpl;
import app.databinding.FragmentMultiFactorAuthenticationRejectedDialogBindingImpl;
import app.databinding.FragmentMyAccountsBindingImpl;
import app.databinding.FragmentMyUitfInvestmentsBindingImpl;
import app.databinding.FragmentNoInternetBindingImpl;
import app.databinding.FragmentNoInternetDialogBindingImpl;
import app.databinding.FragmentNoInternetV2DialogBindingImpl;
import app.databinding.FragmentNominateAccountBindingImpl;
import app.databinding.FragmentNominateSettlementAccountBindingImpl;

import f1.c_2;
import f1.d_2;
import f1.g_2;

import java.util.ArrayList;
import java.util.List;

import v2.BranchDialogFragment;

/**
 * Maps layout ids 151 to 200 to their generated binding classes, and a() lists three library
 * mappers. A layout is bound only when the tag passed in names that same layout, so a view from
 * one layout is never given another layout's binding class.
 */
public class DataBinderMapperImpl extends c_2 {
    /**
     * 287 is only the initial capacity of the SparseIntArray, not a limit; it grows if more keys
     * are put in.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(287);

    // Creates the binding for layouts 151 to 200 after checking the root view's tag.
    public static g_2 createBinding(d_2 component, View view, int layoutId, Object tag) {
        // Each case calls literal.equals(tag), so a null tag does not throw a
        // NullPointerException; it fails the match and reaches the IllegalArgumentException. The
        // literal must match exactly, including the "layout/" prefix and "_0" suffix, so renaming
        // a layout means changing both the literal and the message.
        switch (layoutId) {
            case 151: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                // The message is built from the received tag and a fixed text, so a mismatch
                // reports which tag actually arrived.
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_home is invalid. Received: "));
            }
            case 152: {
                if ("layout/fragment_host_unavailable_0".equals(tag)) {
                    return new FragmentHostUnavailableBindingImpl(component, view);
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
                    Object viewsWithIds = FragmentLockCardDialogBindingImpl.viewsWithIds;
                    // Seven views are collected here, and every index read below runs from 0 to 6.
                    // If the layout gains or loses views, keep this count above the highest index
                    // read, or the array access fails.
                    Object[] views = g_2.n(component, view, 7, null, FragmentLockCardDialogBindingImpl.viewsWithIds);
                    // Each cast throws ClassCastException if the view at that index has another
                    // type, including the views that are not handed to the constructor.
                    AppCompatButton button = (AppCompatButton) views[6];
                    ImageView imageView = (ImageView) views[1];
                    LinearLayoutCompat secondLayout = (LinearLayoutCompat) views[5];
                    LinearLayoutCompat firstLayout = (LinearLayoutCompat) views[3];
                    AppCompatTextView secondTextView = (AppCompatTextView) views[4];
                    AppCompatTextView firstTextView = (AppCompatTextView) views[2];
                    // The constructor takes views 6, 4 and 2 in that order. Swapping the two
                    // AppCompatTextView arguments would still compile but would bind the wrong
                    // view.
                    FragmentLockCardDialogBindingImpl binding =
                            new FragmentLockCardDialogBindingImpl(component, view, button, secondTextView, firstTextView);
                    // Mark every binding as dirty so the first pass evaluates them all.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    // t and l run only after the flags are set and the root tag is cleared. Every
                    // case that builds its binding inline keeps this same order.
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
                    // Six views are collected, and the indices read below run from 0 to 5.
                    Object[] views = g_2.n(component, view, 6, null, FragmentMafSearchCityDialogBindingImpl.viewsWithIds);
                    AppCompatImageView imageView = (AppCompatImageView) views[2];
                    RecyclerView recyclerView = (RecyclerView) views[4];
                    AppCompatTextView secondTextView = (AppCompatTextView) views[5];
                    AppCompatTextView firstTextView = (AppCompatTextView) views[1];
                    AppCompatEditText editText = (AppCompatEditText) views[3];
                    // The arguments are views 2, 4, 5 and 3, in that order. views[1] is cast above
                    // but is not passed to the constructor.
                    FragmentMafSearchCityDialogBindingImpl binding = new FragmentMafSearchCityDialogBindingImpl(
                            component, view, imageView, recyclerView, secondTextView, editText);
                    // -1L sets all 64 bits (0xFFFFFFFFFFFFFFFF), the same value the lock card case
                    // uses.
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
                    return new FragmentMafSelectProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_maf_select_product is invalid. Received: "));
            }
            case 170: {
                if ("layout/fragment_manage_billers_0".equals(tag)) {
                    return new FragmentManageBillersBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_manage_billers is invalid. Received: "));
            }
            case 171: {
                if ("layout/fragment_manage_paybills_0".equals(tag)) {
                    return new FragmentManagePayBillsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_manage_paybills is invalid. Received: "));
            }
            case 172: {
                if ("layout/fragment_manage_payees_0".equals(tag)) {
                    return new FragmentManagePayeesBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_manage_payees is invalid. Received: "));
            }
            case 173: {
                if ("layout/fragment_manage_saved_billers_v2_0".equals(tag)) {
                    Object viewsWithIds = FragmentManageSavedBillersV2BindingImpl.viewsWithIds;
                    // Nine views are collected, and the indices read below run from 0 to 8.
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
                    // last. The frames go in as views 2, 4, 5 and 3, so the names first to fourth
                    // follow index order, not argument order.
                    FragmentManageSavedBillersV2BindingImpl binding = new FragmentManageSavedBillersV2BindingImpl(
                            view, editText, firstTextView, secondTextView, recyclerView,
                            firstFrame, thirdFrame, fourthFrame, secondFrame, component);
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
                    // This case uses the same count, indices and argument order as case 173, so a
                    // change to one of these layouts must be checked against the other.
                    Object[] views = g_2.n(component, view, 9, null, FragmentManageSavedPayeesV2BindingImpl.viewsWithIds);
                    FrameLayout firstFrame = (FrameLayout) views[2];
                    FrameLayout thirdFrame = (FrameLayout) views[4];
                    FrameLayout fourthFrame = (FrameLayout) views[5];
                    FrameLayout secondFrame = (FrameLayout) views[3];
                    AppCompatTextView firstTextView = (AppCompatTextView) views[1];
                    RecyclerView recyclerView = (RecyclerView) views[8];
                    AppCompatTextView secondTextView = (AppCompatTextView) views[7];
                    AppCompatEditText editText = (AppCompatEditText) views[6];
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
                    return new FragmentManageTransactionsBindingImpl(component, view);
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
                    return new FragmentMaoSelectProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_mao_select_product is invalid. Received: "));
            }
            case 179: {
                if ("layout/fragment_mao_unregistered_device_login_0".equals(tag)) {
                    Object viewsWithIds = FragmentMaoUnregisteredDeviceLoginBindingImpl.viewsWithIds;
                    // Fourteen views are collected, and the indices read below run from 0 to 13.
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
                    // This constructor receives neither the cast views nor viewsWithIds, and the 0
                    // is passed as it stands. The casts above still check each view's type before
                    // the binding is built.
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
                    return new FragmentMfaDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_mfa_dialog is invalid. Received: "));
            }
            case 182: {
                if ("layout/fragment_mobile_account_application_step2_0".equals(tag)) {
                    return new FragmentMobileAccountApplicationStep2BindingImpl(component, view);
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
                    return new FragmentMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_more is invalid. Received: "));
            }
            case 185: {
                if ("layout/fragment_mps_0".equals(tag)) {
                    return new FragmentMpsBindingImpl(component, view);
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
                    return new FragmentMultiFactorAuthenticationChallengeDialogBindingImpl(component, view);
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
                    return new FragmentMultiFactorAuthenticationDialogBindingImpl(component, view);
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
                    return new FragmentMultiFactorAuthenticationEnableDialogBindingImpl(component, view);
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
                    return new FragmentMyUitfInvestmentsBindingImpl(component, view);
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
                    return new FragmentNominateSettlementAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BranchDialogFragment.concat(tag, "The tag for fragment_nominate_settlement_account is invalid. Received: "));
            }
        }
        // Any layoutId outside 151 to 200 returns null instead of throwing, so callers must handle
        // a null result.
        return null;
    }

    /**
     * Returns a new list on every call, with three mappers always in this order: the base
     * adapters, carbon, and the signature pad library.
     */
    @Override
    public final List<c_2> a() {
        // 3 is the initial capacity and matches the three entries added below. A fourth entry
        // would still fit, because ArrayList grows as needed.
        List<c_2> bindingContainers = new ArrayList<c_2>(3);
        bindingContainers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        bindingContainers.add(new carbon.DataBinderMapperImpl());
        bindingContainers.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
        return bindingContainers;
    }
}
