/*
 * Binds a text-input form with a logo, a progress bar and an action button to an AccountViewModel
 * and a text value. setText and setModel store their value, set a flag bit and request a rebind.
 * executeBindings reads and clears the flags, subscribes to the model's aliasUpdating and
 * aliasSaveEnabled LiveData, and updates only the views whose bits are set. LiveData changes come
 * back through onFieldChange as bits 0x1 and 0x2; setText uses 0x4, setModel 0x8 and invalidateAll
 * 0x10. Taps on the logo and the button post events on the model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import adapters.BindingAdapters;
import binding.BindingComponent;
import binding.ViewBinding;
import callback.ClickCallback;
import drawables.DrawableLoader;
import kotlin.Unit;
import app.account.viewmodel.AccountViewModel;

public final class LoginFormBinding3 extends TextInputBinding implements ClickCallback.ClickListener {
    public final AppCompatImageView logoImage;
    public final ProgressBar progressBar;
    public final AppCompatButton actionButton;
    public final ClickCallback imageClickListener;
    public final ClickCallback buttonClickListener;
    public long dirtyFlags = -1L;

    public LoginFormBinding3(BindingComponent bindingComponent, View root) {
        // 6 is the highest slot read, which is 5, plus one.
        this(bindingComponent, root, map(bindingComponent, root, 6, null, viewIdMap));
    }

    private LoginFormBinding3(BindingComponent bindingComponent, View root, Object[] map) {
        super(bindingComponent, root,
        		(TextInputEditText) map[2],
        		(AppCompatTextView) map[5]);
        ((LinearLayoutCompat) map[0]).setTag(null);
        // Unlike the parent's views, these three are kept as fields of this class and have their
        // tags cleared here.
        this.logoImage = (AppCompatImageView) map[1];
        this.logoImage.setTag(null);
        this.progressBar = (ProgressBar) map[3];
        this.progressBar.setTag(null);
        this.actionButton = (AppCompatButton) map[4];
        this.actionButton.setTag(null);
        this.input.setTag(null);
        setRootTag(root);
        // Id 1, the logo, posts closeEvent in onClick, and id 2, the action button, posts
        // successEvent.
        this.imageClickListener = new ClickCallback(this, 1);
        this.buttonClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }
    /**
     * Only slot 5, the text view handed to the parent, gets a key; slots 0 to 4 have none.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131430104, 5);
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(Serializable variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object object) {
        // Field 0 is aliasUpdating and field 1 is aliasSaveEnabled, matching the slots used with
        // updateLiveDataRegistration. Each sets its own bit only for index 0.
        switch (localFieldId) {
        case 0: {
            LiveData<?> aliasUpdating = (LiveData<?>) object;
            if (index == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                return true;
            }
            return false;
        }
        case 1: {
            LiveData<?> aliasSaveEnabled = (LiveData<?>) object;
            if (index == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2;
                }
                return true;
            }
            return false;
        }
        default:
            return false;
        }
    }

    @Override
    public final void setText(String text) {
        // The field is written before the flag, so the rebind requested next reads the new text.
        this.mText = text;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }
    @Override
    public final void setModel(AccountViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.mText;
        AccountViewModel model = this.mViewModel;
        Drawable actionButtonEnabledAliasSaveEnabledActionButtonDrawableAliasSaveEnabledActionButtonBackground = null;
        int progressBarVisibleInputFieldEnable = View.VISIBLE;
        int actionButtonVisibleInputFieldUnable;
        boolean valueOfAliasSaveEnabledGetValueValue;
        int colorCastInt;
        boolean inputFieldEnable;
        // 0x1b covers every bit except setText's 0x4, so a text-only change skips both LiveData
        // reads.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 is set by an aliasUpdating change, a new model or an invalidation.
            long updatingFlags = dirtyFlags & 0x19L;
            if (updatingFlags != 0) {
                MutableLiveData<Boolean> aliasUpdating = null;
                if (model != null) {
                    aliasUpdating = model.aliasUpdating;
                }
                // Re-registering on each pass moves the subscription to the current model's
                // LiveData, or to null when there is no model.
                this.updateLiveDataRegistration(0, aliasUpdating);
                boolean valueOfAliasUpdatingGetValueValue = ViewBinding.safeUnbox(aliasUpdating != null ? aliasUpdating.getValue() : null);
                if (updatingFlags != 0) {
                    dirtyFlags |= valueOfAliasUpdatingGetValueValue ? 320L : 160L;
                }
                // While updating, the progress bar replaces the action button and the input is locked
                if (valueOfAliasUpdatingGetValueValue) {
                    progressBarVisibleInputFieldEnable = View.VISIBLE;
                    actionButtonVisibleInputFieldUnable = View.GONE;
                } else {
                    progressBarVisibleInputFieldEnable = View.GONE;
                    actionButtonVisibleInputFieldUnable = View.VISIBLE;
                }
                inputFieldEnable = !valueOfAliasUpdatingGetValueValue;
            } else {
                // These values are reached when only 0x2 is set. They are never written to views
                // then, because the 0x19 block below stays closed.
                actionButtonVisibleInputFieldUnable = View.VISIBLE;
                inputFieldEnable = false;
            }
            // 0x1a is set by an aliasSaveEnabled change, a new model or an invalidation. Example:
            // a new aliasSaveEnabled value sets 0x2, so 0x1b passes and 0x19 fails, and only this
            // block runs.
            long saveEnabledFlags = dirtyFlags & 0x1aL;
            if (saveEnabledFlags != 0) {
                MutableLiveData<Boolean> aliasSaveEnabled = null;
                if (model != null) {
                    aliasSaveEnabled = model.aliasSaveEnabled;
                }
                this.updateLiveDataRegistration(1, aliasSaveEnabled);
                valueOfAliasSaveEnabledGetValueValue = ViewBinding.safeUnbox(aliasSaveEnabled != null ? aliasSaveEnabled.getValue() : null);
                if (saveEnabledFlags != 0) {
                    dirtyFlags |= valueOfAliasSaveEnabledGetValueValue ? 5120L : 2560L;
                }
                // The flag picks one of two colour resources and one of two drawables for the
                // button, so the enabled and disabled states differ in look as well as in
                // setEnabled.
                colorCastInt = ViewBinding.getColor(valueOfAliasSaveEnabledGetValueValue ? 2131101745 : 2131100069, this.actionButton);
                actionButtonEnabledAliasSaveEnabledActionButtonDrawableAliasSaveEnabledActionButtonBackground = DrawableLoader.loadDrawable(this.actionButton.getContext(), valueOfAliasSaveEnabledGetValueValue ? 2131231001 : 2131230993);
            } else {
                // With 0x1a clear these placeholders are not applied, since the button styling
                // below uses the same mask.
                valueOfAliasSaveEnabledGetValueValue = false;
                colorCastInt = 0;
            }
        } else {
            // Reached when only setText's bit is set. None of these values are applied, because
            // their view updates are guarded by 0x19 and 0x1a.
            inputFieldEnable = false;
            actionButtonVisibleInputFieldUnable = View.VISIBLE;
            valueOfAliasSaveEnabledGetValueValue = false;
            colorCastInt = 0;
        }
        // Listeners are attached only on invalidateAll's bit, which the constructor sets.
        if ((dirtyFlags & 0x10L) != 0) {
            this.logoImage.setOnClickListener(this.imageClickListener);
            this.actionButton.setOnClickListener(this.buttonClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar.setVisibility(progressBarVisibleInputFieldEnable);
            this.actionButton.setVisibility(actionButtonVisibleInputFieldUnable);
            this.input.setEnabled(inputFieldEnable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.actionButton.setBackground(actionButtonEnabledAliasSaveEnabledActionButtonDrawableAliasSaveEnabledActionButtonBackground);
            this.actionButton.setEnabled(valueOfAliasSaveEnabledGetValueValue);
            this.actionButton.setTextColor(colorCastInt);
        }
        // Text is pushed to the input on setText or a full invalidation, through
        // BindingAdapters.setTextIfChanged.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setTextIfChanged(this.input, text);
        }
    }

    @Override
    public final void onClick(int _listenerViewId) {
        switch(_listenerViewId) {
        case 1: {
            AccountViewModel model = this.mViewModel;
            boolean modelNull = model != null;
            if (modelNull) {
                // With a null model the tap does nothing. Otherwise a new Event wrapping Kotlin's
                // Unit is set on closeEvent, so each tap produces a distinct event object.
                model.closeEvent.setValue(new Event<>(Unit.INSTANCE));
            }
            break;
        }
        case 2: {
            AccountViewModel model = this.mViewModel;
            boolean modelNull = model != null;
            if (modelNull) {
                model.successEvent.setValue(new Event<>(Unit.INSTANCE));
            }
            break;
        }
        }
    }
}
