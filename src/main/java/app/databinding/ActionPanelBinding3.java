/*
 * Binds a form layout to a ChangePasswordViewModel. Three LiveData values drive the views: message
 * text, loading state and submit enablement. Message text sets the error text, loading state sets
 * the progress bar and save button visibility, and submit enablement sets the save button's look.
 * Five ClickCallbacks route taps back to the model. Setters and LiveData change notices OR bits
 * into pendingFlags under the object's lock and request a rebind; executeBindings then takes and
 * clears those bits and updates only the views whose bits are set. The local field ids 0, 1 and 2
 * registered in executeBindings are the ids onFieldChange receives, which ties each LiveData to
 * flag bit 1, 2 or 4.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import app.ui.password.ChangePasswordViewModel;

import binding.BindingBase;
import binding.BindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import resources.DrawableLoader;

import strings.StringTable;

public final class ActionPanelBinding3 extends FormBindingBase implements ClickCallback.ClickListener {
    
    /**
     * Maps each key passed to mapBindings to a slot in the bindings array, slots 8 to 21 here; the
     * constructor then reads views from those slots by index, and slots below 8 are not listed in
     * this table.
     */
    public static final SparseIntArray VIEW_ID_INDICES;
    static {
        VIEW_ID_INDICES = new SparseIntArray();
        VIEW_ID_INDICES.put(2131428258, 8);
        VIEW_ID_INDICES.put(2131428824, 9);
        VIEW_ID_INDICES.put(2131428692, 10);
        VIEW_ID_INDICES.put(2131428818, 11);
        VIEW_ID_INDICES.put(2131428478, 12);
        VIEW_ID_INDICES.put(2131430365, 13);
        VIEW_ID_INDICES.put(2131430366, 14);
        VIEW_ID_INDICES.put(2131428880, 15);
        VIEW_ID_INDICES.put(2131430420, 16);
        VIEW_ID_INDICES.put(2131428636, 17);
        VIEW_ID_INDICES.put(2131428477, 18);
        VIEW_ID_INDICES.put(2131430179, 19);
        VIEW_ID_INDICES.put(2131430180, 20);
        VIEW_ID_INDICES.put(2131429657, 21);
    }
    
    /**
     * The number given to each callback is the id onClick switches on: 1 goes on backIcon, 2 on
     * titleText, 3 on clearIcon, 4 on cancelButton and 5 on saveButton.
     */
    public final ClickCallback callback3;
    public final ClickCallback callback4;
    public final ClickCallback callback5;
    public final ProgressBar progressBar;
    public final ClickCallback callback1;
    public final ClickCallback callback2;
    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 16, so the first
     * executeBindings does one full pass.
     */
    public long pendingFlags = -1L;
    
    public ActionPanelBinding3(BindingComponent bindingComponent, View root) {
        // The size 22 must be one more than the highest slot read, 21, or indexing throws.
        // Type checks for views that have no field
        // The casts must follow the FormBindingBase parameter order. A slot passed in the wrong
        // position fails here with ClassCastException.
        this(bindingComponent, root, BindingBase.mapBindings(bindingComponent, root, 22, null, VIEW_ID_INDICES));
    }

    private ActionPanelBinding3(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatButton) bindings[7], (AppCompatButton) bindings[5], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[21], (AppCompatTextView) bindings[2], (TextInputEditText) bindings[19], (AppCompatTextView) bindings[20], (TextInputEditText) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[4]);
        Guideline guideline = (Guideline) bindings[8];
        TextInputLayout inputLayout = (TextInputLayout) bindings[18];
        TextInputLayout otherInputLayout = (TextInputLayout) bindings[12];
        AppCompatTextView hintView = (AppCompatTextView) bindings[17];
        AppCompatTextView labelView = (AppCompatTextView) bindings[10];
        AppCompatTextView captionView = (AppCompatTextView) bindings[11];
        AppCompatTextView headerView = (AppCompatTextView) bindings[9];
        AppCompatTextView noteView = (AppCompatTextView) bindings[15];
        this.backIcon.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.clearIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll so the full pass it schedules has listeners
        // to attach.
        this.callback3 = new ClickCallback(this, 3);
        this.callback4 = new ClickCallback(this, 4);
        this.callback5 = new ClickCallback(this, 5);
        this.callback1 = new ClickCallback(this, 1);
        this.callback2 = new ClickCallback(this, 2);
        invalidateAll();
    }
    
    @Override
    public final void onClick(int id) {
        // Every branch reads itemModel at tap time, so a tap with no model set does nothing. Ids 1
        // and 2 both dismiss. Ids 3, 4 and 5 post a new Event wrapping Unit to showEvent,
        // clearEvent and retryEvent, which are reached from clearIcon, cancelButton and
        // saveButton.
        switch (id) {
            case 1:
            {
                ChangePasswordViewModel viewModel = itemModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
                break;
            }
            case 2:
            {
                ChangePasswordViewModel viewModel = itemModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                    return;
                }
                break;
            }
            case 3:
            {
                ChangePasswordViewModel viewModel = itemModel;
                if (viewModel != null) {
                    viewModel.showEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                break;
            }
            case 4:
            {
                ChangePasswordViewModel viewModel = itemModel;
                if (viewModel != null) {
                    viewModel.clearEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                break;
            }
            case 5:
            {
                ChangePasswordViewModel viewModel = itemModel;
                if (viewModel != null) {
                    viewModel.retryEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
        }
    }
    
    // Flag bits: 1 message text, 2 loading state, 4 submit state, 8 view model, 16 full rebind
    @Override
    public final void executeBindings() {
        long flags;
        MutableLiveData<SpannableStringBuilder> messageText$vh;
        boolean messageText$isNull;
        CharSequence messageText;
        boolean isLoading$safeUnbox;
        int isLoading$flags;
        int isLoading$buttonVisibility;
        MutableLiveData<Boolean> isLoading$vh;
        CharSequence messageTextOrDefault;
        MutableLiveData<Boolean> submitEnabled$vh;
        boolean submitEnabled$safeUnbox;
        Drawable confirmButtonBackground;
        int confirmButtonTextColor;
        // Copying and zeroing pendingFlags inside the lock means a change that arrives during the
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            flags = pendingFlags;
            this.pendingFlags = 0;
        }
        ChangePasswordViewModel viewModel = this.itemModel;
        // 25 is bits 16, 8 and 1, so a full rebind, a new view model or a message change all
        // re-read the message LiveData.
        if ((flags & 25) != 0) {
            if ((flags & 25) != 0) {
                messageText$vh = viewModel != null ? viewModel.messageText : null;
                // Registers the current model's message LiveData under local field id 0;
                // onFieldChange turns a change on id 0 into bit 1.
                updateLiveDataRegistration(0, messageText$vh);
                messageText = messageText$vh != null ? messageText$vh.getValue() : null;
                messageText$isNull = messageText == null;
                // These extra bits only record which branch was taken in the local copy;
                // pendingFlags is not touched.
                if ((flags & 25) != 0) flags |= messageText$isNull ? 256L : 128L;
            } else {
                messageText$vh = null;
                messageText = null;
                messageText$isNull = false;
            }
        } else {
            messageText$vh = null;
            messageText = null;
            messageText$isNull = false;
        }
        // 26 is bits 16, 8 and 2: full rebind, new model or loading change.
        if ((flags & 26) != 0) {
            if ((flags & 26) != 0) {
                isLoading$vh = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(1, isLoading$vh);
                isLoading$safeUnbox = BindingBase.safeUnbox(isLoading$vh != null ? isLoading$vh.getValue() : null);
                if ((flags & 26) != 0) flags |= isLoading$safeUnbox ? 5120L : 2560L;
                // Example: loading true gives the progress bar VISIBLE and the save button
                // INVISIBLE; false gives GONE and VISIBLE. INVISIBLE keeps the button's space in
                // the layout, while GONE removes the bar's.
                isLoading$flags = isLoading$safeUnbox ? View.VISIBLE : View.GONE;
                isLoading$buttonVisibility = isLoading$safeUnbox ? View.INVISIBLE : View.VISIBLE;
            } else {
                isLoading$vh = null;
                isLoading$safeUnbox = false;
                // The block that applies visibility tests the same mask, so these defaults never
                // reach a view.
                isLoading$flags = View.VISIBLE;
                isLoading$buttonVisibility = View.VISIBLE;
            }
        } else {
            isLoading$vh = null;
            isLoading$safeUnbox = false;
            isLoading$flags = View.VISIBLE;
            isLoading$buttonVisibility = View.VISIBLE;
        }
        // 28 is bits 16, 8 and 4. The enabled value picks one of two drawable ids and one of two
        // colour ids, the first of each when enabled.
        if ((flags & 28) != 0) {
            submitEnabled$vh = viewModel != null ? viewModel.submitEnabled : null;
            updateLiveDataRegistration(2, submitEnabled$vh);
            submitEnabled$safeUnbox = BindingBase.safeUnbox(submitEnabled$vh != null ? submitEnabled$vh.getValue() : null);
            if ((flags & 28) != 0) flags |= submitEnabled$safeUnbox ? 16448L : 8224L;
            confirmButtonBackground = DrawableLoader.getDrawable(saveButton.getContext(), submitEnabled$safeUnbox ? 2131231001 : 2131230993);
            confirmButtonTextColor = BindingBase.getColorFromResource(submitEnabled$safeUnbox ? 2131101745 : 2131100069, saveButton);
        } else {
            submitEnabled$vh = null;
            submitEnabled$safeUnbox = false;
            confirmButtonBackground = null;
            confirmButtonTextColor = 0;
        }
        if ((flags & 25) != 0) {
            // Only a null message falls back to string table entry 23095, and that includes the
            // case of no model; any non-null text, even empty, is shown as it is.
            messageTextOrDefault = messageText$isNull ? StringTable.get(23095) : messageText;
        } else {
            messageTextOrDefault = null;
        }
        // Listeners are attached only on a full rebind, since the callbacks never change; a new
        // model needs no re-attach because onClick reads itemModel when tapped.
        if ((flags & 16) != 0) {
            backIcon.setOnClickListener(callback1);
            saveButton.setOnClickListener(callback5);
            cancelButton.setOnClickListener(callback4);
            clearIcon.setOnClickListener(callback3);
            titleText.setOnClickListener(callback2);
        }
        // Background, enabled state and text colour all come from the same unboxed value, so the
        // three stay consistent.
        if ((flags & 28) != 0) {
            saveButton.setBackground(confirmButtonBackground);
            saveButton.setEnabled(submitEnabled$safeUnbox);
            saveButton.setTextColor(confirmButtonTextColor);
        }
        if ((flags & 26) != 0) {
            saveButton.setVisibility(isLoading$buttonVisibility);
            progressBar.setVisibility(isLoading$flags);
        }
        if ((flags & 25) != 0) {
            TextViewBindingAdapter.setText(errorText, messageTextOrDefault);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 16 rather than OR-ing it; bit 16 alone meets all three masks in
            // executeBindings, so any other pending bits add no work.
            pendingFlags = 16L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object object) {
        switch(localFieldId) {
            case 0: {
                LiveData<SpannableStringBuilder> messageTextData = (LiveData<SpannableStringBuilder>) object;
                if (index == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 1L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                LiveData<Boolean> isLoadingData = (LiveData<Boolean>) object;
                if (index == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 2L;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                LiveData<Boolean> submitEnabledData = (LiveData<Boolean>) object;
                if (index == 0) {
                    synchronized(this) {
                        this.pendingFlags |= 4L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(Serializable serializable) {
        return false;
    }
    
    @Override
    public final void setItemModel(ChangePasswordViewModel item) {
        this.itemModel = item;
        synchronized(this) {
            this.pendingFlags |= 8L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
    
}
