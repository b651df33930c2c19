/*
 * Binds a screen to a ResetPasswordViewModel. It shows the model's message text, swaps the
 * positive button for a progress bar while loading, and restyles and enables the positive button
 * from an updating flag. It also turns clicks on five views into one-shot Event values on the
 * model. setViewModel, l and o record changes as bits in dirtyFlags. e later reads and clears
 * those bits under the object's lock and recomputes only the blocks whose mask overlaps them. Each
 * LiveData it reads is handed to v with local field id 0, 1 or 2, the same ids that o accepts.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import app.account.listeners.ClickPositionListener;
import app.ui.callbacks.ResetPasswordViewModel;

public final class DetailActionsBinding extends FormBinding11 implements ClickPositionListener.PositionClickCallback {
    /**
     * Pending-change bits: 1 means messageText changed, 2 isLoading changed, 4 isUpdating changed,
     * 8 view model replaced, and 16 first bind. After construction, j, l, o, e and setViewModel
     * touch this field only inside synchronized (this).
     */
    public long dirtyFlags;
    /**
     * Progress bar taken from slot 6 of the bindings array. e shows it while isLoading is true and
     * hides it with GONE otherwise.
     */
    public final ProgressBar mboundView6;
    /**
     * The five handlers are built with the numbers 1 to 5, and onPositionClicked switches on the
     * same numbers. A handler's number must therefore stay paired with its case.
     */
    public final ClickPositionListener primaryClickHandler;
    public final ClickPositionListener quaternaryClickHandler;
    public final ClickPositionListener rootClickHandler;
    public final ClickPositionListener secondaryClickHandler;
    public final ClickPositionListener tertiaryClickHandler;
    /**
     * Maps layout view ids to slots 8 to 21 of the 22-slot bindings array; slots 0 to 7 are not in
     * this map.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // View ids of the layout mapped to their index in the bindings array
    static {
        viewIdToIndex.put(2131428258, 8);
        viewIdToIndex.put(2131428824, 9);
        viewIdToIndex.put(2131428692, 10);
        viewIdToIndex.put(2131428818, 11);
        viewIdToIndex.put(2131428478, 12);
        viewIdToIndex.put(2131430365, 13);
        viewIdToIndex.put(2131430366, 14);
        viewIdToIndex.put(2131428880, 15);
        viewIdToIndex.put(2131430420, 16);
        viewIdToIndex.put(2131428636, 17);
        viewIdToIndex.put(2131428477, 18);
        viewIdToIndex.put(2131430179, 19);
        viewIdToIndex.put(2131430180, 20);
        viewIdToIndex.put(2131429657, 21);
    }

    /**
     * Initialize individual elements in the view
     */
    public DetailActionsBinding(f1.d_2 bindingComponent, View view) {
        // Passes the view, a slot count of 22 and viewIdToIndex to n, then forwards the resulting
        // array to the private constructor.
        this(bindingComponent, view, n(bindingComponent, view, 22, null, viewIdToIndex));
    }

    private DetailActionsBinding(f1.d_2 bindingComponent, View view, Object[] objArr) {
        // Casts each array slot to the type the superclass constructor expects at that position.
        // If the layout changes a view's type, binding fails here with a ClassCastException.
        super(bindingComponent, view, (AppCompatImageView) objArr[1], (AppCompatButton) objArr[7], (AppCompatButton) objArr[5], (AppCompatImageView) objArr[3], (ConstraintLayout) objArr[21], (AppCompatTextView) objArr[2], (TextInputEditText) objArr[19], (AppCompatTextView) objArr[20], (TextInputEditText) objArr[13], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[16], (AppCompatTextView) objArr[4]);
        // Set to all ones here, then overwritten with 16 when l runs at the end of this
        // constructor.
        this.dirtyFlags = -1;
        this.backImage.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.mboundView6 = (ProgressBar) objArr[6];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        this.errorText.setTag(null);
        this.t(view);
        // Handler numbers as attached in e: 1 goes to backImage, 2 to titleText, 3 to iconImage, 4
        // to negativeButton and 5 to positiveButton.
        this.primaryClickHandler = new ClickPositionListener(this, 5);
        this.secondaryClickHandler = new ClickPositionListener(this, 2);
        this.rootClickHandler = new ClickPositionListener(this, 1);
        this.tertiaryClickHandler = new ClickPositionListener(this, 3);
        this.quaternaryClickHandler = new ClickPositionListener(this, 4);
        // Called after the handlers exist. l sets bit 16, which makes the next e attach them.
        this.l();
    }

    @Override
    public final void onPositionClicked(int i) {
        ResetPasswordViewModel resetPasswordViewModel;

        switch (i) {
            case 1:
                ResetPasswordViewModel resetPasswordViewModel1 = this.viewModel;
                if (resetPasswordViewModel1 != null) {
                    resetPasswordViewModel1.navigateEvent.setValue(new Event<>(Unit.INSTANCE));
                    break;
                }
                break;
            case 2:
                ResetPasswordViewModel resetPasswordViewModel2 = this.viewModel;
                if (resetPasswordViewModel2 != null) {
                    resetPasswordViewModel2.navigateEvent.setValue(new Event<>(Unit.INSTANCE));
                    break;
                }
                break;
            case 3:
                ResetPasswordViewModel resetPasswordViewModel3 = this.viewModel;
                if (resetPasswordViewModel3 != null) {
                    resetPasswordViewModel3.retryEvent.setValue(new Event<>(Unit.INSTANCE));
                    break;
                }
                break;
            case 4:
                ResetPasswordViewModel resetPasswordViewModel4 = this.viewModel;
                if (resetPasswordViewModel4 != null) {
                    resetPasswordViewModel4.clearEvent.setValue(new Event<>(Unit.INSTANCE));
                    break;
                }
                break;
            case 5:
                resetPasswordViewModel = this.viewModel;
                if (resetPasswordViewModel != null) {
                    resetPasswordViewModel.showDialogEvent.setValue(new Event<>(Unit.INSTANCE));
                    break;
                }
                break;
        }
    }

    @Override
    public final void e() {
        long flags;
        int drawableRes;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ResetPasswordViewModel viewModel = this.viewModel;
        CharSequence text = null;
        MutableLiveData<SpannableStringBuilder> textRes;
        boolean isUpdating = false;
        MutableLiveData<Boolean> uploading =null;
        Drawable drawableFromResources = null;
        MutableLiveData<Boolean> updating =null;

        // These defaults take effect only when their block is skipped, and then the matching
        // setter below is skipped too, since both test the same mask.
        int progressVisibility = View.VISIBLE;
        int textColor = 0;
        int buttonVisibility = View.VISIBLE;

        // 31 is the union of all five bits, so nothing is recomputed when none of them is set.
        if ((flags & 31L) != 0) {
            if ((flags & 25L) != 0) {
                if (viewModel != null) {
                    textRes = viewModel.messageText;
                } else {
                    textRes = null;
                }
                // Hands the current messageText, or null when there is no model, to v under local
                // field id 0, which o answers by setting bit 1.
                v(0, textRes);
                CharSequence text2 = (textRes != null) ? textRes.getValue() : null;

                boolean noText = text2 == null;
                if ((flags & 25L) != 0) {
                    if (noText) {
                        flags |= 256L;
                    } else {
                        flags |= 128L;
                    }
                }
                // A null message, including the case with no model, is replaced by a fixed
                // fallback value rather than leaving the label with null.
                if (noText) {
                    text = hhk.g_2.a(25894);
                } else {
                    text = text2;
                }
            }
            if ((flags & 26L) != 0) {
                if (viewModel != null) {
                    uploading = viewModel.isLoading;
                }
                // Local field id 1 pairs with bit 2 in o.
                v(1, uploading);
                isUpdating = r(uploading != null ? uploading.getValue() : null);
                if ((flags & 26L) != 0) {
                    if (isUpdating) {
                        flags |= 5120L;
                    } else {
                        flags |= 2560L;
                    }
                }
                // While loading, the progress bar is VISIBLE and the positive button INVISIBLE, so
                // the button keeps its space in the layout. Otherwise the bar is GONE and the
                // button VISIBLE.
                progressVisibility = isUpdating ? View.VISIBLE : View.GONE;
                buttonVisibility = isUpdating ? View.INVISIBLE : View.VISIBLE;
            }
            if ((flags & 28L) != 0) {
                if (viewModel != null) {
                    updating = viewModel.isUpdating;
                }
                v(2, updating);
                // isUpdating is reused: the value set in the loading block is overwritten here.
                // Only this block's value reaches setEnabled below, because that call is gated by
                // the same mask 28.
                isUpdating = r(updating != null ? updating.getValue() : null);
                if ((flags & 28L) != 0) {
                    if (isUpdating) {
                        flags |= 16448L;
                    } else {
                        flags |= 8224L;
                    }
                }
                // The drawable and text colour are resolved against the positive button's context,
                // and each of the two resource ids is picked by isUpdating.
                Context context = this.positiveButton.getContext();
                if (isUpdating) {
                    drawableRes = 2131231001;
                } else {
                    drawableRes = 2131230993;
                }
                drawableFromResources = AppCompatResources.getDrawable(context, drawableRes);
                textColor = h(isUpdating ? 2131101745 : 2131100069, this.positiveButton);
            }
        }
        // Bit 16 is set only by l, so the listeners are attached on the first bind and not again
        // on later updates.
        if ((flags & 16) != 0) {
            this.backImage.setOnClickListener(this.rootClickHandler);
            this.positiveButton.setOnClickListener(this.primaryClickHandler);
            this.negativeButton.setOnClickListener(this.quaternaryClickHandler);
            this.iconImage.setOnClickListener(this.tertiaryClickHandler);
            this.titleText.setOnClickListener(this.secondaryClickHandler);
        }
        if ((flags & 28L) != 0) {
            // The positive button is enabled exactly when the isUpdating value is true.
            this.positiveButton.setEnabled(isUpdating);
            this.positiveButton.setBackground(drawableFromResources);
            this.positiveButton.setTextColor(textColor);
        }
        if ((flags & 26L) != 0) {
            this.positiveButton.setVisibility(buttonVisibility);
            this.mboundView6.setVisibility(progressVisibility);
        }
        if ((flags & 25L) != 0) {
            // Runs on the first bind, on a new model, and on each messageText change.
            TextViewBindingAdapter.setText(this.errorText, text);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            case 0: {
                LiveData data = (LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                LiveData data = (LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                LiveData data = (LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.d(18);
        this.q();
    }
}
