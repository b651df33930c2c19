/*
 * Binds a form layout to a ResetPasswordViewModel. Five Boolean LiveData values on the model
 * decide which groups of views are visible and how the save button looks, and three click
 * callbacks send taps back to the model as one-shot events. Changes are tracked in the
 * pendingFlags bitmask: bits 0x1 to 0x10 stand for the five LiveData values, 0x20 for a new model
 * and 0x40 for a full rebind. o() and setModel add bits and l() resets the mask to a full rebind.
 * e() takes and clears the mask under the lock and updates only the view groups whose bits are
 * set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.garvanix.android.models.Event;
import com.santalu.maskara.widget.MaskEditText;

import java.io.Serializable;

import kotlin.Unit;

import app.ui.callbacks.ResetPasswordViewModel;

/**
 * The ClickCallback instances below are created with this binding and ids 1 to 3, and onClick
 * handles exactly those ids.
 */
public final class FormEditBinding extends FormBinding9 implements ClickCallback.ClickListener {
    // Maps layout view ids to their slot in the bindings array.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Id 1; e() attaches it to stateDropdown, and onClick turns it into closeEvent.
     */
    public final ClickCallback firstClickListener;
    /**
     * Starts with every bit set; the l() call at the end of the constructor replaces it with 0x40.
     * Every read and write in the methods below happens inside synchronized(this).
     */
    public long pendingFlags = -1L;
    /**
     * Assigned from views[18] in the private constructor.
     */
    public final ProgressBar progressBar;
    /**
     * Id 2; attached to cityDropdown and mapped to refreshEvent.
     */
    public final ClickCallback secondClickListener;
    /**
     * Id 3; attached to saveButton and mapped to openEvent.
     */
    public final ClickCallback thirdClickListener;

    static {
        // Each resource id gets a fixed slot from 20 to 36, matching the indices the private
        // constructor reads for views found by id.
        viewIdToIndex.put(2131428470, 20);
        viewIdToIndex.put(2131428954, 21);
        viewIdToIndex.put(2131428630, 22);
        viewIdToIndex.put(2131430549, 23);
        viewIdToIndex.put(2131430679, 24);
        viewIdToIndex.put(2131429052, 25);
        viewIdToIndex.put(2131430631, 26);
        viewIdToIndex.put(2131430632, 27);
        viewIdToIndex.put(2131430101, 28);
        viewIdToIndex.put(2131430122, 29);
        viewIdToIndex.put(2131430409, 30);
        viewIdToIndex.put(2131430410, 31);
        viewIdToIndex.put(2131430113, 32);
        viewIdToIndex.put(2131430242, 33);
        viewIdToIndex.put(2131430198, 34);
        viewIdToIndex.put(2131430259, 35);
        viewIdToIndex.put(2131430212, 36);
    }

    /**
     * f1.g_2.n returns the views array that the private constructor indexes, placing views found
     * by id into the slots given by viewIdToIndex.
     */
    public FormEditBinding(final f1.d_2 bindingComponent, final View view) {
        // 37 is the size of the views array, so every index read below must stay under 37.
        // Slot 20 holds an included layout, bound only when present. Otherwise the title binding
        // is null.
        this(bindingComponent, view, f1.g_2.n(bindingComponent, view, 37, null, viewIdToIndex));
    }

    /**
     * Each slot is cast to the widget type expected there, so a layout with a different widget at
     * that slot fails here with ClassCastException. The superclass receives the views first, which
     * is why fields such as saveButton and phoneInput can be used below.
     */
    private FormEditBinding(final f1.d_2 bindingComponent, final View view, Object[] views) {
        super(bindingComponent, view, ((AppCompatButton)views[19]), ((views[20] != null) ? AppBarBinder.bind((View)views[20]) : null), ((TextInputLayout)views[7]), ((AppCompatTextView)views[8]), ((AppCompatTextView)views[4]), ((AppCompatTextView)views[12]), ((AppCompatTextView)views[16]), ((AppCompatTextView)views[2]), ((AppCompatTextView)views[10]), ((AppCompatTextView)views[14]), ((AppCompatTextView)views[6]), ((MaskEditText)views[3]), ((AppCompatTextView)views[28]), ((MaskEditText)views[9]), ((AppCompatTextView)views[32]), ((AppCompatAutoCompleteTextView)views[5]), ((AppCompatTextView)views[29]), ((MaskEditText)views[13]), ((AppCompatTextView)views[34]), ((MaskEditText)views[17]), ((AppCompatTextView)views[36]), ((AppCompatEditText)views[11]), ((AppCompatTextView)views[33]), ((MaskEditText)views[15]), ((AppCompatTextView)views[35]), ((AppCompatEditText)views[30]), ((AppCompatTextView)views[31]), ((AppCompatAutoCompleteTextView)views[1]), ((AppCompatTextView)views[23]), ((AppCompatEditText)views[26]), ((AppCompatTextView)views[27]));
        final AppCompatButton mBtnChange = (AppCompatButton)views[19];
        final AppBarBinder mViewTitle = (views[20] != null) ? AppBarBinder.bind((View)views[20]) : null;
        final TextInputLayout mPanOrCreditEntryLayout = (TextInputLayout)views[7];
        final AppCompatTextView mPanTextValue = (AppCompatTextView)views[8];
        final AppCompatTextView mLblNameValue = (AppCompatTextView)views[4];
        final AppCompatTextView mTxtNameValue = (AppCompatTextView)views[22];
        final AppCompatTextView mTxtPanLabel = (AppCompatTextView)views[12];
        final AppCompatTextView mLblCreditOrDebitValue = (AppCompatTextView)views[16];
        final AppCompatTextView mTxtDueLabel = (AppCompatTextView)views[2];
        final AppCompatTextView mLblDueValue = (AppCompatTextView)views[10];
        final AppCompatTextView mTxtValue = (AppCompatTextView)views[14];
        final AppCompatTextView mTxtFee = (AppCompatTextView)views[6];
        final AppCompatTextView mTxtPin = (AppCompatTextView)views[21];
        final AppCompatTextView mTxtinstallementFee = (AppCompatTextView)views[25];
        final MaskEditText mEtNumberOfInstallementFeeValue = (MaskEditText)views[3];
        final AppCompatTextView mTxtYearly = (AppCompatTextView)views[28];
        final MaskEditText mEtInstallementFeeValue = (MaskEditText)views[9];
        final AppCompatTextView mTxtInstallementPayment = (AppCompatTextView)views[32];
        final AppCompatAutoCompleteTextView mTxtInstallementOptions = (AppCompatAutoCompleteTextView)views[5];
        final AppCompatTextView mTxtInstallementLabel = (AppCompatTextView)views[29];
        final MaskEditText mEtInstallementFeeTodayValue = (MaskEditText)views[13];
        final AppCompatTextView mLblInstallementPayment = (AppCompatTextView)views[34];
        final MaskEditText mEtInstallementPaymentValue = (MaskEditText)views[17];
        final AppCompatTextView mLblNumberOfInstallement = (AppCompatTextView)views[36];
        final AppCompatEditText mEtNumberOfInstallementValue = (AppCompatEditText)views[11];
        final AppCompatTextView mLblInstallementFee = (AppCompatTextView)views[33];
        final MaskEditText mEtPin = (MaskEditText)views[15];
        final AppCompatTextView mLblInstallementFeeToday = (AppCompatTextView)views[35];
        final AppCompatEditText mEtPanOrCredit = (AppCompatEditText)views[30];
        final AppCompatTextView mEtInstallementPaymentToday = (AppCompatTextView)views[31];
        final AppCompatAutoCompleteTextView mTxtInstallementPaymentToday = (AppCompatAutoCompleteTextView)views[1];
        final AppCompatTextView mTxtPanOrCreditLabel = (AppCompatTextView)views[23];
        final AppCompatEditText mEtPanOrCreditSecond = (AppCompatEditText)views[26];
        final AppCompatTextView mTxtPanViewLabel = (AppCompatTextView)views[27];
        final View mViewPanInput = (View)views[24];
        // setTag(null) replaces whatever tag the layout gave these views.
        this.saveButton.setTag(null);
        this.inputLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.totalText.setTag(null);
        this.taxText.setTag(null);
        this.discountText.setTag(null);
        ((ConstraintLayout)views[0]).setTag(null);
        (this.progressBar = (ProgressBar)views[18]).setTag(null);
        // These eight inputs and dropdowns instead get tags from hhk.g_2.a, each with a different
        // argument.
        this.phoneInput.setTag(hhk.g_2.a(21566));
        this.cardInput.setTag(hhk.g_2.a(21567));
        this.cityDropdown.setTag(hhk.g_2.a(21568));
        this.zipInput.setTag(hhk.g_2.a(21569));
        this.emailInput.setTag(hhk.g_2.a(21570));
        this.nameInput.setTag(hhk.g_2.a(21571));
        this.dobInput.setTag(hhk.g_2.a(21572));
        this.stateDropdown.setTag(hhk.g_2.a(21573));
        // t(view) runs after all the views are tagged and before the click callbacks exist.
        this.t(view);
        this.firstClickListener = new ClickCallback(this, 1);
        this.secondClickListener = new ClickCallback(this, 2);
        this.thirdClickListener = new ClickCallback(this, 3);
        // Schedules a full rebind (bit 0x40). Every group mask in e() includes 0x40, so the first
        // pass reads all five LiveData values and attaches the listeners.
        this.l();
    }

    /**
     * Works out the state of a view group only when one of its bits is pending, then applies only
     * those groups.
     */
    @Override
    public final void e() {
        long pendingFlags;
        // The mask is copied and cleared in one locked step, so a change that o() flags while e()
        // is running sets a fresh bit and waits for the next pass instead of being lost.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // A local copy of the model; when it is null, each LiveData below is null and r receives
        // null.
        final ResetPasswordViewModel model = this.model;
        Boolean noValue = null;
        int verifyingVisibility;
        int progressBarVisibility;
        int buttonVisibility;
        int sendingVisibility;
        boolean enabled;
        int color;
        Drawable b;
        int cardAddedVisibility;
        // 0x7F covers all seven tracked bits; when none is set, every apply block below is skipped
        // too.
        if ((pendingFlags & 0x7FL) != 0x0L) {
            // 0x61 is 0x40 | 0x20 | 0x1, so the verifying group is recomputed on a full rebind, on
            // a new model, or when isVerifying changes.
            final long n6 = pendingFlags & 0x61L;
            if (n6 != 0L) {
                MutableLiveData<Boolean> mutableLiveData;
                if (model != null) {
                    mutableLiveData = model.isVerifying();
                }
                else {
                    mutableLiveData = null;
                }
                // Registers this LiveData in slot 0; o() maps slot 0 to bit 0x1.
                this.v(0, mutableLiveData);
                final boolean b2 = r(mutableLiveData != null ? mutableLiveData.getValue() : null);
                if (n6 != 0L) {
                    // These extra bits all lie above 0x7F, so they do not change which groups are
                    // applied below.
                    pendingFlags |= b2 ? 1024L : 512L;
                }
                verifyingVisibility = b2 ? View.VISIBLE : View.GONE;
            }
            else {
                // The default for a group that is not dirty is never applied, because the apply
                // step checks the same mask. Example: with pendingFlags = 0x4 (only isSending
                // changed), this branch is skipped, and 0x4 & 0x61 = 0 skips the block that would
                // use this value.
                verifyingVisibility = View.VISIBLE;
            }
            // 0x62 is the loading group: bit 0x2, which comes from slot 1.
            final long n7 = pendingFlags & 0x62L;
            if (n7 != 0L) {
                MutableLiveData<Boolean> mutableLiveData2;
                if (model != null) {
                    mutableLiveData2 = model.isLoading;
                }
                else {
                    mutableLiveData2 = null;
                }
                this.v(1, mutableLiveData2);
                final boolean b3 = r(mutableLiveData2 != null ? mutableLiveData2.getValue() : null);
                if (n7 != 0L) {
                    pendingFlags |= b3 ? 69632L : 34816L;
                }
                progressBarVisibility = b3 ? View.VISIBLE : View.GONE;
                // While loading, the progress bar shows and the change button goes INVISIBLE
                // rather than GONE, so the layout does not shift.
                buttonVisibility = b3 ? View.INVISIBLE : View.VISIBLE;
            }
            else {
                progressBarVisibility = View.VISIBLE;
                buttonVisibility = View.VISIBLE;
            }
            // 0x64 is the group read from isSending, bit 0x4 from slot 2.
            final long n8 = pendingFlags & 0x64L;
            if (n8 != 0L) {
                MutableLiveData<Boolean> mutableLiveData3;
                if (model != null) {
                    mutableLiveData3 = model.isSending();
                }
                else {
                    mutableLiveData3 = null;
                }
                this.v(2, mutableLiveData3);
                final boolean b4 = r(mutableLiveData3 != null ? mutableLiveData3.getValue() : null);
                if (n8 != 0L) {
                    pendingFlags |= b4 ? 16384L : 8192L;
                }
                sendingVisibility = b4 ? View.VISIBLE : View.GONE;
            }
            else {
                sendingVisibility = View.VISIBLE;
            }
            // 0x68 is the group read from isEnabled, bit 0x8 from slot 3.
            final long n9 = pendingFlags & 0x68L;
            if (n9 != 0L) {
                MutableLiveData<Boolean> mutableLiveData4;
                if (model != null) {
                    mutableLiveData4 = model.isEnabled();
                }
                else {
                    mutableLiveData4 = null;
                }
                this.v(3, mutableLiveData4);
                final boolean b5 = r(mutableLiveData4 != null ? mutableLiveData4.getValue() : null);
                if (n9 != 0L) {
                    pendingFlags |= b5 ? 1048576L : 524288L;
                }
                cardAddedVisibility = b5 ? View.VISIBLE : View.GONE;
            }
            else {
                cardAddedVisibility = View.VISIBLE;
            }
            // 0x70 is the save-button styling, bit 0x10 from slot 4, read from isUpdating. A true
            // value enables the button and picks the first of each pair of drawable and colour
            // ids.
            final long n10 = pendingFlags & 0x70L;
            if (n10 != 0L) {
                MutableLiveData<Boolean> mutableLiveData5;
                if (model != null) {
                    mutableLiveData5 = model.isUpdating;
                }
                else {
                    mutableLiveData5 = null;
                }
                this.v(4, mutableLiveData5);
                enabled = r(mutableLiveData5 != null ? mutableLiveData5.getValue() : noValue);
                if (n10 != 0L) {
                    pendingFlags |= enabled ? 262400L : 131200L;
                }
                // The drawable is resolved with the save button's own context, so it follows that
                // view's theme.
                b = AppCompatResources.getDrawable(this.saveButton.getContext(), enabled ? 2131231001 : 2131230993);
                color = h(enabled ? 2131101745 : 2131100069, this.saveButton);
            }
            else {
                // Styling that is not pending is never applied, so these placeholders never reach
                // the button.
                b = null;
                color = 0;
                enabled = false;
            }
        }
        else {
            b = null;
            color = 0;
            enabled = false;
            verifyingVisibility = View.VISIBLE;
            progressBarVisibility = View.VISIBLE;
            buttonVisibility = View.VISIBLE;
            sendingVisibility = View.VISIBLE;
            cardAddedVisibility = View.VISIBLE;
        }
        // Background, enabled state and text colour are always set together, whenever the 0x70
        // group was recomputed.
        if ((pendingFlags & 0x70L) != 0L) {
            this.saveButton.setBackground(b);
            this.saveButton.setEnabled(enabled);
            this.saveButton.setTextColor(color);
        }
        // Bit 0x40 is set only on a full invalidation; listeners are attached then.
        if ((pendingFlags & 0x40L) != 0x0L) {
            this.saveButton.setOnClickListener(this.thirdClickListener);
            this.cityDropdown.setOnClickListener(this.secondClickListener);
            this.stateDropdown.setOnClickListener(this.firstClickListener);
        }
        // The save button and progress bar are set in one block from the same isLoading value, so
        // their states never drift apart.
        if ((pendingFlags & 0x62L) != 0L) {
            this.saveButton.setVisibility(buttonVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // These six views all show or hide together on isSending.
        if ((pendingFlags & 0x64L) != 0x0L) {
            this.inputLayout.setVisibility(sendingVisibility);
            this.subtitleText.setVisibility(sendingVisibility);
            this.dateText.setVisibility(sendingVisibility);
            this.discountText.setVisibility(sendingVisibility);
            this.phoneInput.setVisibility(sendingVisibility);
            this.cityDropdown.setVisibility(sendingVisibility);
        }
        // These four views follow isVerifying.
        if ((pendingFlags & 0x61L) != 0L) {
            this.titleText.setVisibility(verifyingVisibility);
            this.totalText.setVisibility(verifyingVisibility);
            this.cardInput.setVisibility(verifyingVisibility);
            this.nameInput.setVisibility(verifyingVisibility);
        }
        // These six views follow isEnabled.
        if ((pendingFlags & 0x68L) != 0L) {
            this.labelText.setVisibility(cardAddedVisibility);
            this.priceText.setVisibility(cardAddedVisibility);
            this.taxText.setVisibility(cardAddedVisibility);
            this.zipInput.setVisibility(cardAddedVisibility);
            this.emailInput.setVisibility(cardAddedVisibility);
            this.dobInput.setVisibility(cardAddedVisibility);
        }
    }

    /**
     * Reports whether any change is still waiting for e(), read under the same lock as every
     * write.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    /**
     * This overwrites the mask rather than ORing into it; dropping other bits is harmless, since
     * 0x40 alone makes every group recompute. q() is then called, as setModel also does after
     * flagging a change.
     */
    @Override
    public final void l() {
        synchronized (this) {
            this.pendingFlags = 64L;
        }
        this.q();
    }

    /**
     * Called with the slot index n that e() passed to v, a field id n2 and the LiveData. Only n2
     * == 0 is handled: it sets the slot's bit (0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10)
     * and returns true. Any other n or n2 returns false and leaves the mask unchanged. Example:
     * o(2, 0, ld) sets 0x4, and the next e() redoes only the isSending views.
     */
    @Override
    public final boolean o(final int n, final int n2, final Object o) {
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n == 4) {
                            final LiveData liveData = (LiveData)o;
                            if (n2 == 0) {
                                synchronized (this) {
                                    this.pendingFlags |= 0x10L;
                                    return true;
                                }
                            }
                        }
                    }
                    else {
                        final LiveData liveData2 = (LiveData)o;
                        if (n2 == 0) {
                            synchronized (this) {
                                this.pendingFlags |= 0x8L;
                                return true;
                            }
                        }
                    }
                }
                else {
                    final LiveData liveData3 = (LiveData)o;
                    if (n2 == 0) {
                        synchronized (this) {
                            this.pendingFlags |= 0x4L;
                            return true;
                        }
                    }
                }
            }
            else {
                final LiveData liveData4 = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x2L;
                        return true;
                    }
                }
            }
        }
        else {
            final LiveData liveData5 = (LiveData)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.pendingFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ids match the ClickCallback constructors: 1 (stateDropdown) posts closeEvent, 2
     * (cityDropdown) posts refreshEvent and 3 (save button) posts openEvent. Each click wraps a
     * new Event around Unit.INSTANCE, and a click with no model is ignored. setValue must run on
     * the main thread, which click handlers do.
     */
    @Override
    public void onClick(final int n) {
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    final ResetPasswordViewModel model = this.model;
                    if (model != null) {
                        model.openEvent.setValue(new Event<Unit>(Unit.INSTANCE));
                    }
                }
            }
            else {
                final ResetPasswordViewModel model2 = this.model;
                if (model2 != null) {
                    model2.refreshEvent.setValue(new Event<Unit>(Unit.INSTANCE));
                }
            }
        }
        else {
            final ResetPasswordViewModel model3 = this.model;
            if (model3 != null) {
                model3.closeEvent.setValue(new Event<Unit>(Unit.INSTANCE));
            }
        }
    }

    /**
     * Returns false for every argument.
     */
    @Override
    public final boolean u(final Serializable serializable) {
        return false;
    }

    /**
     * The model is stored before bit 0x20 is flagged, so the next e() reads the new model's five
     * LiveData values and registers each slot again. d(18) and q() follow the flag.
     */
    @Override
    public final void setModel(final ResetPasswordViewModel model) {
        this.model = model;
        synchronized (this) {
            this.pendingFlags |= 0x20L;
        }
        this.d(18);
        this.q();
    }
}
