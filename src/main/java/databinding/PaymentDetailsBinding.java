/*
 * Binds a form's views to a SignUpViewModel: five Boolean LiveData fields set the visibility of
 * view groups and the submit button's look, and five click listeners post one-shot events back to
 * the view model. Changes arrive as bits in dirtyFlags. onFieldChange sets one bit per LiveData,
 * setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears those bits
 * under the lock, reads only the LiveData whose bits are set, and writes only the matching views.
 * Clicks reach onPositionClicked through ClickPositionListener, keyed by the id each listener was
 * built with.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.garvanix.android.models.Event;
import com.santalu.maskara.widget.MaskEditText;

import binding.BindingBase;
import binding.BindingComponent;
import app.account.listeners.ClickPositionListener;
import resources.DrawableLoader;
import app.callbacks3.SignUpViewModel;
import app.databinding.FormFieldsBinding2;

import java.io.Serializable;

import kotlin.Unit;

public final class PaymentDetailsBinding extends FormFieldsBinding2 implements ClickPositionListener.PositionClickCallback {
    /**
     * Bit layout: 1 activating, 2 loading, 4 updating, 8 submitting, 16 registering, 0x20 view
     * model replaced, 0x40 full rebind. It starts at -1L, so every bit is set until the
     * constructor's invalidateAll replaces it with 0x40. Every read and write of this field holds
     * the lock on this.
     */
    public              long dirtyFlags = -1L;
    /**
     * Can be null; every read checks it, and with no view model each LiveData lookup yields null.
     */
    public SignUpViewModel mVm;
    /**
     * Listener ids: 13 is 1 (imageView), 14 is 2 (countryNameLabel), 15 is 3 (countryInput), 16 is
     * 4 (cityInput) and 17 is 5 (button).
     */
    public final ClickPositionListener mCallback13;
    public final ClickPositionListener mCallback14;
    public final ClickPositionListener mCallback15;
    public final ClickPositionListener mCallback16;
    public final ClickPositionListener mCallback17;
    public final ProgressBar             progressBar3;
    /**
     * Maps view ids to slots 18 to 32 of the array that mapBindings fills. The constructor casts
     * those slots by index, so a changed mapping must keep the cast types in step.
     */
    public static final SparseIntArray     sIdToIndex = new SparseIntArray();

    static {
        sIdToIndex.put(2131428258, 18);
        sIdToIndex.put(2131428984, 19);
        sIdToIndex.put(2131428630, 20);
        sIdToIndex.put(2131430549, 21);
        sIdToIndex.put(2131430679, 22);
        sIdToIndex.put(2131430101, 23);
        sIdToIndex.put(2131430122, 24);
        sIdToIndex.put(2131430409, 25);
        sIdToIndex.put(2131430410, 26);
        sIdToIndex.put(2131430113, 27);
        sIdToIndex.put(2131430198, 28);
        sIdToIndex.put(2131430259, 29);
        sIdToIndex.put(2131428655, 30);
        sIdToIndex.put(2131430211, 31);
        sIdToIndex.put(2131430212, 32);
    }

    public PaymentDetailsBinding(BindingComponent bindingComponent, View view) {
        // 33 is the array size, and it must stay above the highest slot the constructor reads,
        // which is 32.
        this(bindingComponent, view, BindingBase.mapBindings(bindingComponent, view, 33, null, sIdToIndex));
    }

    private PaymentDetailsBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(
            (f1.d_2) bindingComponent,
            view,
            (AppCompatImageView) bindings[1],
            (AppCompatButton) bindings[17],
            (TextInputLayout) bindings[9],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[10],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[12],
            (AppCompatTextView) bindings[14],
            (AppCompatTextView) bindings[8],
            (MaskEditText) bindings[5],
            (AppCompatTextView) bindings[23],
            (MaskEditText) bindings[11],
            (AppCompatTextView) bindings[27],
            (AppCompatAutoCompleteTextView) bindings[7],
            (AppCompatTextView) bindings[24],
            (AppCompatTextView) bindings[2],
            (MaskEditText) bindings[13],
            (AppCompatTextView) bindings[28],
            (MaskEditText) bindings[31],
            (AppCompatTextView) bindings[32],
            (MaskEditText) bindings[15],
            (AppCompatTextView) bindings[29],
            (AppCompatEditText) bindings[25],
            (AppCompatTextView) bindings[26],
            (AppCompatAutoCompleteTextView) bindings[3],
            (AppCompatTextView) bindings[21]
        );
        // Tags are cleared on the bound views so the layout's own tags don't stay on them after
        // binding.
        this.imageView.setTag(null);
        this.button.setTag(null);
        this.textInputLayout.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.hintLabel.setTag(null);
        this.zipSubtitleLabel.setTag(null);
        this.extraLabel.setTag(null);
        this.infoLabel.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.progressBar3 = (ProgressBar)bindings[16];
        this.progressBar3.setTag(null);
        // zipField, expirationDateField and phoneField share this one tag value. cityInput,
        // stateField and countryInput each get their own value.
        String fieldTag = hhk.g_2.a(18417);
        this.zipField.setTag(fieldTag);
        this.expirationDateField.setTag(fieldTag);
        this.cityInput.setTag(hhk.g_2.a(18418));
        this.countryNameLabel.setTag(null);
        this.phoneField.setTag(fieldTag);
        this.stateField.setTag(hhk.g_2.a(18419));
        this.countryInput.setTag(hhk.g_2.a(18420));
        this.setRootTag(view);
        // Each id passed here must match a case in onPositionClicked, or the click does nothing.
        this.mCallback16 = new ClickPositionListener(this, 4);
        this.mCallback17 = new ClickPositionListener(this, 5);
        this.mCallback14 = new ClickPositionListener(this, 2);
        this.mCallback13 = new ClickPositionListener(this, 1);
        this.mCallback15 = new ClickPositionListener(this, 3);
        // Runs last, after every callback field is assigned, so the full rebind it requests (bit
        // 0x40) has listeners to install.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The snapshot is taken and cleared under the lock. A change that arrives during the
        // rebind then sets a fresh bit for a later pass instead of being wiped out.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SignUpViewModel vm = this.mVm;
        int activatingVisibility;
        int progressVisibility;
        int buttonVisibility;
        int updatingVisibility;
        int submittingVisibility;
        boolean registering;
        int buttonTextColor;
        Drawable buttonBackground;
        // 0x7F covers all seven bits. Each section mask is its own bit plus 0x20 and 0x40, for
        // example 0x61 = 0x40|0x20|0x01. So a new view model or a full rebind refreshes every
        // group.
        if((dirty & 0x7FL) != 0L) {
            if((dirty & 0x61L) != 0L) {
                MutableLiveData<Boolean> activatingState = vm != null ? vm.activatingState : null;
                // Slot 0 matches case 0 in onFieldChange. Registering again with the current view
                // model's LiveData keeps the observed object in step after setViewModel.
                this.updateLiveDataRegistration(0, activatingState);
                boolean activating = BindingBase.safeUnbox(activatingState != null ? activatingState.getValue() : null);
                dirty |= activating ? 1024L : 512L;
                activatingVisibility = activating ? View.VISIBLE : View.GONE;
            }
            else {
                // These else-branch defaults never reach a view, because each view-writing block
                // below tests the same mask as the branch that computes its value.
                activatingVisibility = View.VISIBLE;
            }

            if((dirty & 0x62L) != 0L) {
                MutableLiveData<Boolean> loadingState = vm != null ? vm.loadingState : null;
                this.updateLiveDataRegistration(1, loadingState);
                boolean loading = BindingBase.safeUnbox(loadingState != null ? loadingState.getValue() : null);
                dirty |= loading ? 69632L : 34816L;
                progressVisibility = loading ? View.VISIBLE : View.GONE;
                // The button is hidden but keeps its space while loading.
                buttonVisibility = loading ? View.INVISIBLE : View.VISIBLE;
            }
            else {
                progressVisibility = View.VISIBLE;
                buttonVisibility = View.VISIBLE;
            }

            // Trace: when only updatingState changes, dirty is 4. 4 & 0x7F and 4 & 0x64 are
            // nonzero, so updatingState is read. The masks 0x61, 0x62, 0x68 and 0x70 give zero, so
            // those groups are neither read nor written.
            if((dirty & 0x64L) != 0L) {
                MutableLiveData<Boolean> updatingState = vm != null ? vm.updatingState : null;
                this.updateLiveDataRegistration(2, updatingState);
                boolean updating = BindingBase.safeUnbox(updatingState != null ? updatingState.getValue() : null);
                dirty |= updating ? 16384L : 8192L;
                updatingVisibility = updating ? View.VISIBLE : View.GONE;
            }
            else {
                updatingVisibility = View.VISIBLE;
            }

            if((dirty & 0x68L) != 0L) {
                MutableLiveData<Boolean> submittingState = vm != null ? vm.submittingState : null;
                this.updateLiveDataRegistration(3, submittingState);
                boolean submitting = BindingBase.safeUnbox(submittingState != null ? submittingState.getValue() : null);
                dirty |= submitting ? 1048576L : 524288L;
                submittingVisibility = submitting ? View.VISIBLE : View.GONE;
            }
            else {
                submittingVisibility = View.VISIBLE;
            }

            if((dirty & 0x70L) != 0L) {
                MutableLiveData<Boolean> registeringState = vm != null ? vm.registeringState : null;
                this.updateLiveDataRegistration(4, registeringState);
                registering = BindingBase.safeUnbox(registeringState != null ? registeringState.getValue() : null);
                // One flag picks both the background drawable and the text color resource, so the
                // two always change together.
                dirty |= registering ? 262400L : 131200L;
                buttonBackground = DrawableLoader.getDrawable(this.button.getContext(), registering ? 2131231001 : 2131230993);
                buttonTextColor = BindingBase.getColor(registering ? 2131101745 : 2131100069, this.button);
            }
            else {
                buttonBackground = null;
                buttonTextColor = 0;
                registering = false;
            }
        }
        else {
            buttonBackground = null;
            buttonTextColor = 0;
            registering = false;
            activatingVisibility = View.VISIBLE;
            progressVisibility = View.VISIBLE;
            buttonVisibility = View.VISIBLE;
            updatingVisibility = View.VISIBLE;
            submittingVisibility = View.VISIBLE;
        }

        // Click listeners are only set on a full rebind.
        if((dirty & 0x40L) != 0L) {
            this.imageView.setOnClickListener(this.mCallback13);
            this.button.setOnClickListener(this.mCallback17);
            this.cityInput.setOnClickListener(this.mCallback16);
            this.countryNameLabel.setOnClickListener(this.mCallback14);
            this.countryInput.setOnClickListener(this.mCallback15);
        }

        // The button is enabled only while registering is true, and it takes its background and
        // text color from the same flag.
        if((dirty & 0x70L) != 0L) {
            this.button.setBackground(buttonBackground);
            this.button.setEnabled(registering);
            this.button.setTextColor(buttonTextColor);
        }

        // With loading true, the button becomes INVISIBLE and progressBar3 VISIBLE. With false,
        // the button is VISIBLE and the bar GONE. The two views always swap together.
        if((dirty & 0x62L) != 0L) {
            this.button.setVisibility(buttonVisibility);
            this.progressBar3.setVisibility(progressVisibility);
        }

        // One updating flag shows or hides these six views as a group.
        if((dirty & 0x64L) != 0L) {
            this.textInputLayout.setVisibility(updatingVisibility);
            this.titleLabel.setVisibility(updatingVisibility);
            this.hintLabel.setVisibility(updatingVisibility);
            this.infoLabel.setVisibility(updatingVisibility);
            this.zipField.setVisibility(updatingVisibility);
            this.cityInput.setVisibility(updatingVisibility);
        }

        // subtitleLabel and expirationDateField follow the activating flag.
        if((dirty & 0x61L) != 0L) {
            this.subtitleLabel.setVisibility(activatingVisibility);
            this.expirationDateField.setVisibility(activatingVisibility);
        }

        // These four views follow the submitting flag.
        if((dirty & 0x68L) != 0L) {
            this.zipSubtitleLabel.setVisibility(submittingVisibility);
            this.extraLabel.setVisibility(submittingVisibility);
            this.phoneField.setVisibility(submittingVisibility);
            this.stateField.setVisibility(submittingVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void onPositionClicked(int callback) {
        SignUpViewModel vm;
        switch(callback) {
            case 1: {
                vm = this.mVm;
                if(vm != null) {
                    vm.registrationResult.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 2: {
                vm = this.mVm;
                if(vm != null) {
                    vm.registrationResult.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 3: {
                vm = this.mVm;
                if(vm != null) {
                    vm.updateResult.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 4: {
                vm = this.mVm;
                if(vm != null) {
                    vm.submitResult.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 5: {
                vm = this.mVm;
                if(vm != null) {
                    vm.accountResult.setValue(new Event<>(Unit.INSTANCE));
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops other pending bits. Nothing is lost, because every section
            // mask in executeBindings includes 0x40.
            this.dirtyFlags = 0x40;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeVmActivatingState(((LiveData)object), fieldId);
            }
            case 1: {
                return this.onChangeVmLoadingState(((LiveData)object), fieldId);
            }
            case 2: {
                return this.onChangeVmUpdatingState(((LiveData)object), fieldId);
            }
            case 3: {
                return this.onChangeVmSubmittingState(((LiveData)object), fieldId);
            }
            case 4: {
                return this.onChangeVmRegisteringState(((LiveData)object), fieldId);
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(Serializable serializable0) {
        // Always returns false. The view model can only be supplied through setViewModel.
        return false;
    }

    private boolean onChangeVmActivatingState(LiveData state, int id) {
        // Only fieldId 0 counts as a change. Any other id returns false and sets no bit. All five
        // handlers follow this pattern, each with its own bit.
        if(id != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 1;
            return true;
        }
    }

    private boolean onChangeVmLoadingState(LiveData state, int id) {
        if(id != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 2 selects the loading section, mask 0x62, on the next executeBindings.
            this.dirtyFlags |= 2;
            return true;
        }
    }

    private boolean onChangeVmRegisteringState(LiveData state, int id) {
        if(id != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 16 selects the registering section, mask 0x70, which refreshes the button's
            // background, enabled state and text color.
            this.dirtyFlags |= 16;
            return true;
        }
    }

    private boolean onChangeVmSubmittingState(LiveData state, int id) {
        if(id != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 8 selects the submitting section, mask 0x68.
            this.dirtyFlags |= 8;
            return true;
        }
    }

    private boolean onChangeVmUpdatingState(LiveData state, int id) {
        if(id != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 4 selects the updating section, mask 0x64.
            this.dirtyFlags |= 4;
            return true;
        }
    }

    @Override
    public final void setViewModel(SignUpViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x20 sits in every section mask, so the next rebind reads and registers all five
            // LiveData of the new view model. A null view model makes every lookup yield null.
            this.dirtyFlags |= 0x20;
        }

        this.notifyPropertyChanged(18);
        // The rebind is requested after the field and bit are set, so the pass sees the new view
        // model.
        this.requestRebind();
    }
}
