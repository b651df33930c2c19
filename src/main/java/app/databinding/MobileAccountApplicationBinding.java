/*
 * Binds a large onboarding form layout to an OnboardingViewModel. The layout's views are gathered
 * into a 102-slot array through VIEW_INDEXES and handed to the superclass. Eight click callbacks
 * route taps on six dropdowns and two buttons back into onClick. A pending-work bitmask,
 * dirtyFlags, is set by l and setModel and consumed by e, which attaches the click listeners only
 * when the full-rebind bit is present. onClick reads the current model at tap time and, by
 * callback id, either posts a fresh Event through setValue on one of the model's event fields or
 * calls one of its notify methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltator.autoformatedittext.AutoFormatEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvanix.android.R;
import com.garvanix.android.models.Event;
import com.garvanix.android.ui.mobile_account_application.CustomAutoFormatEditText;

import java.io.Serializable;

import account.onboarding.OnboardingViewModel;
import f1.d_2;
import f1.g_2;
import kotlin.Unit;

public final class MobileAccountApplicationBinding extends AccountApplicationBinding2 implements callback.ClickCallback.ClickListener {
    /**
     * Filled once in the static block with 93 view ids at indexes 9 through 101. Indexes 0 to 8
     * are absent; they are exactly the slots whose tags the constructor clears: the root at 0, the
     * dropdowns at 1 to 6 and the two buttons at 7 and 8.
     */
    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Each of the eight callbacks carries this binding and an id from 1 to 8, so a tap comes back
     * into onClick with that id. Which view gets which id is decided in e.
     */
    public final callback.ClickCallback callback1;
    public final callback.ClickCallback callback2;
    public final callback.ClickCallback callback3;
    public final callback.ClickCallback callback4;
    public final callback.ClickCallback callback5;
    public final callback.ClickCallback callback6;
    public final callback.ClickCallback callback7;
    public final callback.ClickCallback callback8;
    /**
     * Bitmask of pending work: 1 marks a new model and 2 marks a full rebind. The constructor
     * starts it at -1, so every bit is set. e, j, l and setModel read or write it under the lock
     * on this.
     */
    public long dirtyFlags;

    // Maps view ids to their index in the array of bound views.
    static {
        // Kept in a local so the same instance is published to VIEW_INDEXES and then filled.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(R.id.scrollView, 9);
        VIEW_INDEXES.put(R.id.include15, 10);
        VIEW_INDEXES.put(R.id.relationship_info_header, 11);
        VIEW_INDEXES.put(R.id.include9, 12);
        VIEW_INDEXES.put(R.id.beneficiary_address_layout, 13);
        VIEW_INDEXES.put(R.id.include14, 14);
        VIEW_INDEXES.put(R.id.beneficiary_basic_info_section, 15);
        VIEW_INDEXES.put(R.id.beneficiary_unit_field_layout, 16);
        VIEW_INDEXES.put(R.id.beneficiary_unit_field, 17);
        VIEW_INDEXES.put(R.id.birth_date_beneficiary, 18);
        VIEW_INDEXES.put(R.id.beneficiary_birth_date_text_field, 19);
        VIEW_INDEXES.put(R.id.citizenship_beneficiary, 20);
        VIEW_INDEXES.put(R.id.beneficiary_citizenship_field_layout, 21);
        VIEW_INDEXES.put(R.id.beneficiary_citizen_field, 22);
        VIEW_INDEXES.put(R.id.employer_info_header, 23);
        VIEW_INDEXES.put(R.id.ethnicity_beneficiary, 24);
        VIEW_INDEXES.put(R.id.beneficiary_ethnicity_field_layout, 25);
        VIEW_INDEXES.put(R.id.beneficiary_ethnicity_field, 26);
        VIEW_INDEXES.put(R.id.gender_beneficiary, 27);
        VIEW_INDEXES.put(R.id.beneficiary_gender_field_layout, 28);
        VIEW_INDEXES.put(R.id.beneficiary_gender_field, 29);
        VIEW_INDEXES.put(R.id.email_header, 30);
        VIEW_INDEXES.put(R.id.mobile_number_beneficiary, 31);
        VIEW_INDEXES.put(R.id.beneficiary_mobile_number_field_layout, 32);
        VIEW_INDEXES.put(R.id.beneficiary_mobile_number_field, 33);
        VIEW_INDEXES.put(R.id.text_beneficiary, 34);
        VIEW_INDEXES.put(R.id.email_beneficiary_limit_layout, 35);
        VIEW_INDEXES.put(R.id.email_beneficiary, 36);
        VIEW_INDEXES.put(R.id.phone_header, 37);
        VIEW_INDEXES.put(R.id.email_beneficiary_field_layout, 38);
        VIEW_INDEXES.put(R.id.disable_electronic_communication_beneficiary, 39);
        VIEW_INDEXES.put(R.id.email_beneficiary_updates, 40);
        VIEW_INDEXES.put(R.id.final_section, 41);
        VIEW_INDEXES.put(R.id.cancelButton, 42);
        VIEW_INDEXES.put(R.id.agree_to_terms, 43);
        VIEW_INDEXES.put(R.id.button_submit, 44);
        VIEW_INDEXES.put(R.id.beneficiary_phone_field, 45);
        VIEW_INDEXES.put(R.id.beneficiary_phone_temp_field, 46);
        VIEW_INDEXES.put(R.id.beneficiary_phone_temp_field_layout, 47);
        VIEW_INDEXES.put(R.id.beneficiary_ssn_field, 48);
        VIEW_INDEXES.put(R.id.beneficiary_ssn_field_layout, 49);
        VIEW_INDEXES.put(R.id.header_section, 50);
        VIEW_INDEXES.put(R.id.main_header, 51);
        VIEW_INDEXES.put(R.id.information_section_collapse_header, 52);
        VIEW_INDEXES.put(R.id.primary_owner_header, 53);
        VIEW_INDEXES.put(R.id.citizenship_primary_owner, 54);
        VIEW_INDEXES.put(R.id.employer_info_header_unit_field_layout, 55);
        VIEW_INDEXES.put(R.id.employer_info_header_unit_field, 56);
        VIEW_INDEXES.put(R.id.ethnicity_primary_owner, 57);
        VIEW_INDEXES.put(R.id.income_header, 58);
        VIEW_INDEXES.put(R.id.username_section, 59);
        VIEW_INDEXES.put(R.id.code_or_manual_edit_layout, 60);
        VIEW_INDEXES.put(R.id.agreement_information_pdf_section, 61);
        VIEW_INDEXES.put(R.id.disclaimer, 62);
        VIEW_INDEXES.put(R.id.employer_info_header_edit_text, 63);
        VIEW_INDEXES.put(R.id.employer_info_header_field_layout, 64);
        VIEW_INDEXES.put(R.id.mobile_number_change_option, 65);
        VIEW_INDEXES.put(R.id.command_banner, 66);
        VIEW_INDEXES.put(R.id.account_name, 67);
        VIEW_INDEXES.put(R.id.layout1, 68);
        VIEW_INDEXES.put(R.id.manual_item, 69);
        VIEW_INDEXES.put(R.id.mobile_number_change_field, 70);
        VIEW_INDEXES.put(R.id.mobile_number_change_field_layout, 71);
        VIEW_INDEXES.put(R.id.command_center_header, 72);
        VIEW_INDEXES.put(R.id.command_center_desc, 73);
        VIEW_INDEXES.put(R.id.relationship_dropdown_layout, 74);
        VIEW_INDEXES.put(R.id.relationship_info_edit_text, 75);
        VIEW_INDEXES.put(R.id.entity_dropdown, 76);
        VIEW_INDEXES.put(R.id.disclaimer_checkbox, 77);
        VIEW_INDEXES.put(R.id.electronic_communication_disclosure, 78);
        VIEW_INDEXES.put(R.id.income_agreement_section, 79);
        VIEW_INDEXES.put(R.id.card_not_receive_reason_dropdown_layout, 80);
        VIEW_INDEXES.put(R.id.card_not_receive_reason_dropdown, 81);
        VIEW_INDEXES.put(R.id.supervisor_approval_info_layout, 82);
        VIEW_INDEXES.put(R.id.supervisor_approval_info_edit_text, 83);
        VIEW_INDEXES.put(R.id.cancel_text, 84);
        VIEW_INDEXES.put(R.id.debit_card_message, 85);
        VIEW_INDEXES.put(R.id.account_disclosure, 86);
        VIEW_INDEXES.put(R.id.income_agreement_disclosure, 87);
        VIEW_INDEXES.put(R.id.joint_owner_or_beneficiary_ssn_name_layout, 88);
        VIEW_INDEXES.put(R.id.joint_owner_or_beneficiary_ssn_name_field, 89);
        VIEW_INDEXES.put(R.id.beneficiary_section, 90);
        VIEW_INDEXES.put(R.id.intent_dropdown, 91);
        VIEW_INDEXES.put(R.id.debit_card_disclosure, 92);
        VIEW_INDEXES.put(R.id.account_agreement, 93);
        VIEW_INDEXES.put(R.id.beneficiary_city_field, 94);
        VIEW_INDEXES.put(R.id.beneficiary_city_field_layout, 95);
        VIEW_INDEXES.put(R.id.beneficiary_state_field_layout, 96);
        VIEW_INDEXES.put(R.id.state_dropdown, 97);
        VIEW_INDEXES.put(R.id.card_agreement, 98);
        VIEW_INDEXES.put(R.id.debit_card_procedure_disclosure, 99);
        VIEW_INDEXES.put(R.id.joint_owner_or_beneficiary_ssn_layout, 100);
        VIEW_INDEXES.put(R.id.joint_owner_or_beneficiary_ssn_number_field, 101);
    }

    @Override
    public void e() {
        long dataBindingComponent;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a flag set by another thread
            // after this point stays in dirtyFlags for the next call instead of being lost.
            dataBindingComponent = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 2 is set on a full rebind; click listeners are attached only then.
        if ((dataBindingComponent & 2) != 0) {
            // Views and ids are paired as follows: submit 7, cancel 8, state 1, gender 6,
            // citizenship 4, id type 5, purpose 2 and relationship 3. The matching case in onClick
            // decides what each tap does, so changing either side changes behaviour. A model
            // change alone (bit 1) reaches no code here; onClick instead reads this.model when the
            // tap happens.
            this.submitButton.setOnClickListener(this.callback7);
            this.cancelButton.setOnClickListener(this.callback8);
            this.stateDropdown.setOnClickListener(this.callback1);
            this.genderDropdown.setOnClickListener(this.callback6);
            this.citizenshipDropdown.setOnClickListener(this.callback4);
            this.idTypeDropdown.setOnClickListener(this.callback5);
            this.purposeDropdown.setOnClickListener(this.callback2);
            this.relationshipDropdown.setOnClickListener(this.callback3);
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void l() {
        // Replaces the flags with 2 rather than OR-ing, which drops any pending model bit; e never
        // tests that bit. q then runs after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        q();
    }

    @Override
    public boolean o(int variableId, int fieldId, Object object) {
        // No field of any variable is observed, so every change notification is reported as
        // unhandled.
        return false;
    }

    @Override
    public boolean u(Serializable value) {
        // Returns false for every input, null included. The model is set only through setModel.
        return false;
    }

    public MobileAccountApplicationBinding(d_2 dataBindingComponent, View view) {
        // Passes the view count 102 and VIEW_INDEXES to g_2.n, and the array it returns is indexed
        // by the private constructor, so its length must cover index 101.
        this(dataBindingComponent, view, g_2.n(dataBindingComponent, view, 102, null, VIEW_INDEXES));
    }

    private MobileAccountApplicationBinding(d_2 bindingComponent, View view, Object[] bindings) {
        // Slots 9 and up come from VIEW_INDEXES, and slots 0 to 8 are the views cleared below.
        // Argument order must match the superclass constructor. Each cast must match the view type
        // stored at that index, or construction fails with a ClassCastException.
        super(bindingComponent, view, (AppCompatButton) bindings[7],
                (AppCompatButton) bindings[8],
                (AppCompatCheckBox) bindings[60],
                ((ConstraintLayout) bindings[81]),
                (TextInputLayout) bindings[67],
                (TextInputLayout) bindings[39],
                (TextInputLayout) bindings[35],
                (TextInputLayout) bindings[98],
                (TextInputLayout) bindings[86],
                (TextInputLayout) bindings[69],
                (TextInputLayout) bindings[77],
                (AppCompatTextView) bindings[70],
                (AppCompatTextView) bindings[78],
                (AppCompatTextView) bindings[99],
                (AppCompatTextView) bindings[87],
                (AutoFormatEditText) bindings[95],
                (AppCompatTextView) bindings[96],
                (AppCompatEditText) bindings[71],
                (AppCompatTextView) bindings[72],
                ((CustomAutoFormatEditText) bindings[91]),
                (AppCompatEditText) bindings[55],
                (AppCompatTextView) bindings[56],
                (AppCompatEditText) bindings[63],
                (AppCompatTextView) bindings[64],
                (AppCompatEditText) bindings[58],
                (AppCompatTextView) bindings[59],
                ((AppCompatEditText) bindings[79]),
                (AppCompatTextView) bindings[80],
                (AppCompatEditText) bindings[100],
                (AppCompatTextView) bindings[101],
                (AppCompatEditText) bindings[88],
                (AppCompatTextView) bindings[89],
                (AppCompatEditText) bindings[43],
                (AppCompatTextView) bindings[44],
                ((AppCompatAutoCompleteTextView) bindings[40]),
                (AppCompatTextView) bindings[41],
                ((AppCompatEditText) bindings[46]),
                (AppCompatTextView) bindings[47],
                (AppCompatAutoCompleteTextView) bindings[36],
                (AppCompatTextView) bindings[37],
                ((AppCompatEditText) bindings[49]),
                ((AppCompatTextView) bindings[50]),
                (AppCompatEditText) bindings[21],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[19],
                (AppCompatEditText) bindings[27],
                (AppCompatTextView) bindings[28],
                ((AppCompatEditText) bindings[24]),
                (AppCompatTextView) bindings[25],
                ((AppCompatEditText) bindings[30]),
                (AppCompatTextView) bindings[31],
                ((AppCompatEditText) bindings[83]),
                (AppCompatTextView) bindings[84],
                ((AppCompatAutoCompleteTextView) bindings[1]),
                (AppCompatAutoCompleteTextView) bindings[6],
                (AppCompatAutoCompleteTextView) bindings[4],
                (AppCompatAutoCompleteTextView) bindings[5],
                (AppCompatAutoCompleteTextView) bindings[2],
                (AppCompatAutoCompleteTextView) bindings[3]);
        // All bits are set here; l() at the end narrows them to 2.
        this.dirtyFlags = -1;
        // These are the nine slots 0 to 8 that VIEW_INDEXES does not map; their tags are reset to
        // null once bound.
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.stateDropdown.setTag(null);
        this.genderDropdown.setTag(null);
        this.citizenshipDropdown.setTag(null);
        this.idTypeDropdown.setTag(null);
        this.purposeDropdown.setTag(null);
        this.relationshipDropdown.setTag(null);
        this.t(view);
        // The callbacks are created before l() so that any rebind it starts finds every callback
        // field set. Each id given here must match the case in onClick that handles it.
        this.callback7 = new callback.ClickCallback(this, 7);
        this.callback3 = new callback.ClickCallback(this, 3);
        this.callback8 = new callback.ClickCallback(this, 8);
        this.callback4 = new callback.ClickCallback(this, 4);
        this.callback1 = new callback.ClickCallback(this, 1);
        this.callback5 = new callback.ClickCallback(this, 5);
        this.callback2 = new callback.ClickCallback(this, 2);
        this.callback6 = new callback.ClickCallback(this, 6);
        // Construction ends with the flags at 2, so the first e attaches all eight click
        // listeners.
        this.l();
    }

    @Override
    public void setModel(OnboardingViewModel model) {
        // The field is written before the lock is taken, so the next tap uses the new model even
        // before any rebind. A null model is allowed and turns every tap into a no-op.
        this.model = model;
        synchronized (this) {
            // OR-ing bit 1 keeps a pending full rebind (bit 2) intact.
            this.dirtyFlags |= 1;
        }
        d(18);
        // Runs q after the flags change, as l does.
        q();
    }

    @Override
    public void onClick(int callbackId) {
        // For example, a tap on the state dropdown carries id 1 and posts a new Event wrapping
        // Unit.INSTANCE to stateSavedEvent. Ids outside 1 to 8 fall to default and do nothing.
        switch (callbackId) {
            case 1:
                // Each case reads this.model into a local once, so the null check and the call use
                // the same reference even if setModel runs meanwhile. With no model, the tap is
                // dropped.
                OnboardingViewModel onboardingViewModel = this.model;
                if (onboardingViewModel != null) {
                    // A new Event is built on every tap, so two taps post two distinct objects.
                    onboardingViewModel.stateSavedEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 2:
                OnboardingViewModel onboardingViewModel2 = this.model;
                if (onboardingViewModel2 != null) {
                    // Reached from the purpose dropdown, which e gives id 2.
                    onboardingViewModel2.intentSavedEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 3:
                OnboardingViewModel onboardingViewModel3 = this.model;
                if (onboardingViewModel3 != null) {
                    // Reached from the relationship dropdown, id 3.
                    onboardingViewModel3.relationshipSavedEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 4:
                OnboardingViewModel onboardingViewModel4 = this.model;
                if (onboardingViewModel4 != null) {
                    // Reached from the citizenship dropdown, which e gives id 4.
                    onboardingViewModel4.religionSavedEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 5:
                OnboardingViewModel onboardingViewModel5 = this.model;
                if (onboardingViewModel5 != null) {
                    // Reached from the id type dropdown, which e gives id 5.
                    onboardingViewModel5.genderSavedEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 6:
                OnboardingViewModel onboardingViewModel6 = this.model;
                if (onboardingViewModel6 != null) {
                    // Reached from the gender dropdown, which e gives id 6.
                    onboardingViewModel6.languageSavedEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 7:
                OnboardingViewModel onboardingViewModel7 = this.model;
                if (onboardingViewModel7 != null) {
                    // Id 7 belongs to the submit button and calls a model method rather than
                    // posting an Event here.
                    onboardingViewModel7.notifyAddressSaved();
                    return;
                }
                return;
            case 8:
                OnboardingViewModel onboardingViewModel8 = this.model;
                if (onboardingViewModel8 != null) {
                    // Id 8 belongs to the cancel button and calls notifyContactSaved on the model.
                    onboardingViewModel8.notifyContactSaved();
                    return;
                }
                return;
            default:
                // No callback is created with any other id, so this branch only guards against
                // unknown values.
                return;
        }
    }
}
