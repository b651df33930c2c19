/*
 * Binds a large onboarding form layout to an OnboardingViewModel, collecting its views into a
 * 159-slot array keyed by sViewIds and handing most of them to PaymentFormBindingBase. Only a few
 * views react to the model: while viewModel.isLoading holds true the submit button is hidden and
 * the progress bar shown, and avatarImage gets mCallback as its click listener. Changes are
 * recorded as bits in mDirtyFlags by setViewModel, o and l. e later takes and clears those bits
 * under the object lock and applies just the view updates they call for, while j reports whether
 * any bits are still waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import account.onboarding.OnboardingViewModel;
import app.R;
import callback.ClickCallback;
import com.meltator.autoformatedittext.AutoFormatEditText;

import java.io.Serializable;

/**
 * Serves as the ClickCallback.ClickListener handed to mCallback in the constructor; its onClick
 * ignores the source id, and mCallback is the only callback created here, with id 1.
 */
public final class PageDetailBinding extends PaymentFormBindingBase implements ClickCallback.ClickListener {

    /**
     * Maps each layout view id to its slot in the bindings array. Mapped slots run from 4 to 158,
     * so together with the unmapped slots 0 to 3 they fill the 159-slot array sized in the public
     * constructor. A slot number must match the index the private constructor casts, or the cast
     * fails or a different view lands in that field.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.phone_info, 4);
        sViewIds.put(R.id.username_name, 5);
        sViewIds.put(R.id.username, 6);
        sViewIds.put(R.id.username_divider, 7);
        sViewIds.put(R.id.countryContainer, 8);
        sViewIds.put(R.id.pwAgain, 9);
        sViewIds.put(R.id.pwAccessory, 10);
        sViewIds.put(R.id.code_title, 11);
        sViewIds.put(R.id.avatar, 12);
        sViewIds.put(R.id.education_details_title, 13);
        sViewIds.put(R.id.status, 14);
        sViewIds.put(R.id.currency_title, 15);
        sViewIds.put(R.id.countryVerifyCode, 16);
        sViewIds.put(R.id.nativeLanguage, 17);
        sViewIds.put(R.id.flags_layout, 18);
        sViewIds.put(R.id.nationailty, 19);
        sViewIds.put(R.id.flags_native, 20);
        sViewIds.put(R.id.nativeName, 21);
        sViewIds.put(R.id.experience_layout, 22);
        sViewIds.put(R.id.expending, 23);
        sViewIds.put(R.id.expending_txt, 24);
        sViewIds.put(R.id.addWorkExperienceLayout, 25);
        sViewIds.put(R.id.addLanguageLayout, 26);
        sViewIds.put(R.id.name, 27);
        sViewIds.put(R.id.email_title, 28);
        sViewIds.put(R.id.emailVerifyText, 29);
        sViewIds.put(R.id.verify_code_title, 30);
        sViewIds.put(2131430680, 31);
        sViewIds.put(R.id.gender1, 32);
        sViewIds.put(R.id.add_one_language, 33);
        sViewIds.put(R.id.alternate_info, 34);
        sViewIds.put(R.id.emailVerify, 35);
        sViewIds.put(R.id.currency, 36);
        sViewIds.put(2131430686, 37);
        sViewIds.put(R.id.current_company_title, 38);
        sViewIds.put(R.id.alt1Ccc, 39);
        sViewIds.put(R.id.updateAddCard1, 40);
        sViewIds.put(R.id.nameInitials, 41);
        sViewIds.put(R.id.addEduLater, 42);
        sViewIds.put(R.id.createAccountLayout, 43);
        sViewIds.put(2131430687, 44);
        sViewIds.put(R.id.dob_title, 45);
        sViewIds.put(R.id.verifyPhoneLayout, 46);
        sViewIds.put(2131428912, 47);
        sViewIds.put(R.id.openCamera, 48);
        sViewIds.put(2131428911, 49);
        sViewIds.put(R.id.openGallery, 50);
        sViewIds.put(2131428913, 51);
        sViewIds.put(R.id.signUplogin, 52);
        sViewIds.put(R.id.scrollView, 53);
        sViewIds.put(R.id.phoneHint, 54);
        sViewIds.put(R.id.alt1, 55);
        sViewIds.put(R.id.allCapWorkExperienceTv, 56);
        sViewIds.put(R.id.bank_details_info, 57);
        sViewIds.put(R.id.addCompanyName, 58);
        sViewIds.put(R.id.addPosition, 59);
        sViewIds.put(R.id.pwInfo, 60);
        sViewIds.put(R.id.showHide, 61);
        sViewIds.put(R.id.ico3, 62);
        sViewIds.put(R.id.showHideAgain, 63);
        sViewIds.put(R.id.addWorkExperience, 64);
        sViewIds.put(R.id.submitButton, 65);
        sViewIds.put(R.id.currencyInfo, 66);
        sViewIds.put(R.id.submitButton1, 67);
        sViewIds.put(R.id.allCapEdu, 68);
        sViewIds.put(R.id.bank_title, 69);
        sViewIds.put(R.id.add_manually, 70);
        sViewIds.put(R.id.ico12, 71);
        sViewIds.put(R.id.spinner_semester, 72);
        sViewIds.put(R.id.ico13, 73);
        sViewIds.put(R.id.spinner_education, 74);
        sViewIds.put(R.id.ico11, 75);
        sViewIds.put(R.id.spinner_degree, 76);
        sViewIds.put(R.id.payment_details, 77);
        sViewIds.put(R.id.addOneLanguage, 78);
        sViewIds.put(R.id.selectDesCy, 79);
        sViewIds.put(R.id.phone_num, 80);
        sViewIds.put(R.id.addWorkExperience1Layout, 81);
        sViewIds.put(R.id.recyclerViewWorkExp, 82);
        sViewIds.put(R.id.newPW, 83);
        sViewIds.put(R.id.skip, 84);
        sViewIds.put(R.id.nationality_info, 85);
        sViewIds.put(R.id.profile_pic_title, 86);
        sViewIds.put(R.id.processing, 87);
        sViewIds.put(R.id.pwInfo1, 88);
        sViewIds.put(R.id.greetingsTv, 89);
        sViewIds.put(R.id.language_details, 90);
        sViewIds.put(R.id.allCapWorkExperience, 91);
        sViewIds.put(R.id.addWorkExperience1, 92);
        sViewIds.put(R.id.recyclerViewEducation, 93);
        sViewIds.put(R.id.password_title, 94);
        sViewIds.put(R.id.avatar1, 95);
        sViewIds.put(R.id.currency_details, 96);
        sViewIds.put(R.id.spinner3, 97);
        sViewIds.put(R.id.proficiency, 98);
        sViewIds.put(R.id.alternate_info_title, 99);
        sViewIds.put(R.id.nativeLangYes_layout, 100);
        sViewIds.put(R.id.nativeLangYes, 101);
        sViewIds.put(R.id.addLanguage1Layout, 102);
        sViewIds.put(R.id.addManually, 103);
        sViewIds.put(R.id.nativeLangNo_layout, 104);
        sViewIds.put(R.id.nativeLangNo, 105);
        sViewIds.put(R.id.alternate_phone, 106);
        sViewIds.put(R.id.expending_layout, 107);
        sViewIds.put(R.id.addAnotherEdu, 108);
        sViewIds.put(R.id.personal_information, 109);
        sViewIds.put(R.id.allCapEduLater, 110);
        sViewIds.put(R.id.phone_layout, 111);
        sViewIds.put(R.id.addAnotherLang, 112);
        sViewIds.put(R.id.othernative_title, 113);
        sViewIds.put(R.id.addLanguageHeader, 114);
        sViewIds.put(R.id.countryCode, 115);
        sViewIds.put(R.id.english_layout, 116);
        sViewIds.put(R.id.english_no, 117);
        sViewIds.put(R.id.english_yes, 118);
        sViewIds.put(R.id.rl_address, 119);
        sViewIds.put(R.id.tvToolbar, 120);
        sViewIds.put(R.id.mustContain, 121);
        sViewIds.put(R.id.newPWInfo, 122);
        sViewIds.put(R.id.numberOne, 123);
        sViewIds.put(R.id.text_Language, 124);
        sViewIds.put(R.id.password_details, 125);
        sViewIds.put(R.id.country_title, 126);
        sViewIds.put(R.id.countryLy, 127);
        sViewIds.put(R.id.numberSeven, 128);
        sViewIds.put(R.id.educationHeading, 129);
        sViewIds.put(R.id.atLeastOneLower, 130);
        sViewIds.put(R.id.english_title, 131);
        sViewIds.put(R.id.phone_number, 132);
        sViewIds.put(R.id.learn_more_title, 133);
        sViewIds.put(R.id.symbol, 134);
        sViewIds.put(R.id.number, 135);
        sViewIds.put(R.id.personal_details, 136);
        sViewIds.put(R.id.flags, 137);
        sViewIds.put(R.id.selectCnty, 138);
        sViewIds.put(R.id.numberTwo, 139);
        sViewIds.put(R.id.tv_expLC, 140);
        sViewIds.put(R.id.atLeastOneUpper, 141);
        sViewIds.put(R.id.verification_title, 142);
        sViewIds.put(R.id.mustBe, 143);
        sViewIds.put(2131429243, 144);
        sViewIds.put(R.id.plsEnter, 145);
        sViewIds.put(R.id.app_logo, 146);
        sViewIds.put(R.id.numberSix, 147);
        sViewIds.put(R.id.rl_email, 148);
        sViewIds.put(R.id.nativeLangYes_title, 149);
        sViewIds.put(R.id.add_experience_title, 150);
        sViewIds.put(R.id.certificate, 151);
        sViewIds.put(R.id.phone, 152);
        sViewIds.put(2131430685, 153);
        sViewIds.put(R.id.english_title_rl, 154);
        sViewIds.put(R.id.numberFive, 155);
        sViewIds.put(R.id.mobileNumber, 156);
        sViewIds.put(R.id.checkbox, 157);
        sViewIds.put(R.id.photohint, 158);
    }
    /**
     * Bit 1 means the isLoading LiveData changed, bit 2 a new view model, and bit 4 a full rebind
     * that also attaches the avatar click listener. It starts at -1 with every bit set, and the
     * constructor's call to l narrows it to bit 4 alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * Built once with source id 1 and this binding as listener; e attaches it to avatarImage only
     * on a pass where bit 4 is set.
     */
    public final ClickCallback mCallback;

    /**
     * Builds the view array from root using sViewIds and passes it on; the count of 159 must
     * exceed the highest slot in the table, 158.
     */
    public PageDetailBinding(@NonNull f1.d_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 159, null, sViewIds));
    }
    /**
     * Casts fixed slots into the typed views the base class expects; the position of each argument
     * decides which base field a view fills, so reordering them silently swaps views.
     */
    private PageDetailBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[2]
            , (AppCompatCheckBox) bindings[157]
            , (ConstraintLayout) bindings[84]
            , (AppCompatImageView) bindings[121]
            , (AppCompatImageView) bindings[119]
            , (AppCompatImageView) bindings[129]
            , (AppCompatImageView) bindings[133]
            , (AppCompatTextView) bindings[82]
            , (AppCompatTextView) bindings[120]
            , (AppCompatTextView) bindings[103]
            , (AppCompatTextView) bindings[89]
            , (AppCompatTextView) bindings[99]
            , (AppCompatTextView) bindings[101]
            , (AppCompatTextView) bindings[136]
            , (LinearLayoutCompat) bindings[106]
            , (LinearLayoutCompat) bindings[32]
            , (LinearLayoutCompat) bindings[123]
            , (LinearLayoutCompat) bindings[144]
            , (LinearLayoutCompat) bindings[154]
            , (ProgressBar) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AutoFormatEditText) bindings[96]
            , (AppCompatTextView) bindings[142]
            , (AppCompatTextView) bindings[79]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[83]
            , (AppCompatTextView) bindings[117]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[115]
            , (AppCompatTextView) bindings[113]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[41]
            , (AutoFormatEditText) bindings[92]
            , (AppCompatTextView) bindings[72]
            , (AppCompatTextView) bindings[76]
            , (AppCompatTextView) bindings[74]
            , (AppCompatTextView) bindings[104]
            , (AppCompatTextView) bindings[90]
            , (AppCompatTextView) bindings[100]
            , (AppCompatTextView) bindings[152]
            , (AppCompatTextView) bindings[64]
            , (AppCompatTextView) bindings[62]
            , (AppCompatTextView) bindings[66]
            , (AppCompatTextView) bindings[60]
            , (AppCompatTextView) bindings[68]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[50]
            , (AppCompatTextView) bindings[48]
            , (AppCompatTextView) bindings[52]
            , (AppCompatTextView) bindings[54]
            , (AppCompatTextView) bindings[56]
            , (AppCompatTextView) bindings[102]
            , (AppCompatTextView) bindings[88]
            , (AppCompatTextView) bindings[94]
            , (AppCompatTextView) bindings[86]
            , (AppCompatTextView) bindings[81]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[98]
            );
        // Slots 0 to 3 (the button, the ConstraintLayout, the progress bar and the avatar image)
        // have no entry in sViewIds, and these four are the views whose tags are cleared here.
        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBar.setTag(null);
        this.avatarImage.setTag(null);

        t(root);
        // mCallback is assigned before l() raises bit 4, so the listener already exists before any
        // pass that attaches it.
        mCallback = new ClickCallback(this, 1);
        l();
    }

    @Override
    public final void setViewModel(@Nullable OnboardingViewModel viewModel) {
        // The model is stored before bit 2 is raised, so the next e reads the new model; a null
        // model is accepted, and e then finds no isLoading LiveData to read.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        d(18);
        q();
    }

    @Override
    public final boolean o(int localFieldId, int objectFieldId, @Nullable Object object) {
        // Only local field 0, the isLoading LiveData passed under id 0 in e, is handled, and only
        // object field id 0 on it marks bit 1 and returns true. Any other pair returns false and
        // changes nothing.
        if (localFieldId == 0) {
            LiveData<?> viewModelLoading = (LiveData<?>) object;
            if (objectFieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change arriving while views
        // are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
        MutableLiveData<java.lang.Boolean> viewModelLoading1 = null;
        OnboardingViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewGONEViewINVISIBLE = View.VISIBLE;

        // Any of bits 1, 2 or 4 means the loading state may differ, so isLoading is read again;
        // with a null model or a null LiveData the value read stays null.
        if ((dirtyFlags & 7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelLoading1 = viewModel.isLoading;
                }
                // The 0 here is the same localFieldId that o checks, and the call runs even when
                // the LiveData is null.
                v(0, viewModelLoading1);


                if (viewModelLoading1 != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelLoading = viewModelLoading1.getValue();
                }

            // read safeUnbox(viewModel.isLoading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = f1.g_2.r(viewModelLoading);
            if((dirtyFlags & 7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

            // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
            viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (0x0) : (0x8));
            // read safeUnbox(viewModel.isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
            viewModelLoadingViewVISIBLEViewGONEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (0x4) : (0x0));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading holds true, so the button gets 4 (INVISIBLE) and the bar 0
            // (VISIBLE); with false the button gets 0 and the bar 8 (GONE). Because the button
            // uses INVISIBLE rather than GONE, it keeps its space in the layout while the bar is
            // shown.
            this.submitButton.setVisibility(viewModelLoadingViewVISIBLEViewGONEViewINVISIBLE);
            this.loadingBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Bit 4 is raised only by l, so the listener is attached on a full rebind and not on every
        // loading or model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.avatarImage.setOnClickListener(mCallback);
        }
    }
    @Override
    public final void onClick(int sourceId) {
        // Reads the model at click time, so a model set after binding still receives the tap; with
        // no model the tap is dropped.
        OnboardingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onImageClick();
        }
    }
    @Override
    public final boolean u(@NonNull Serializable variable) {
        // Returns false for every variable, so nothing is assigned through this path; the view
        // model goes through setViewModel instead.
        return false;
    }

	@Override
	public final boolean j() {
		// Reads the flags under the same lock that e and the setters use, so a bit set on another
		// thread is seen; the result is true while any change awaits a pass.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void l() {
		synchronized(this) {
			// Replaces rather than ORs the flags, which drops pending bits 1 and 2. Nothing is
			// lost by this, because bit 4 alone makes e re-read isLoading and also attach the
			// avatar listener.
			this.mDirtyFlags = 4L;
		}
		q();
	}
}
