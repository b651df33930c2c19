/*
 * Binds a StatementViewModel to a form with an icon, a dropdown, an input layout, an action button
 * and a row that is VISIBLE while loading. The button is enabled and styled by whether the model's
 * statements list is non-empty, and loading hides the button and input layout and disables the
 * dropdown. Three click handlers with ids 1 to 3 are attached to the icon, dropdown and button,
 * and onClick maps those ids to the dismiss, close and retry signals. Change bits come from o()
 * for the two LiveData, from setViewModel and from l(), and e() updates each group of views only
 * when its mask matches.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;

import callback.ClickCallback;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.garvanix.android.models.Event;
import com.garvanix.android.models.StatementOfAccount;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

import statement.StatementViewModel;

import stringlookup.StringTable;

public final class StatementBinding extends InputFieldBinding implements ClickCallback.ClickListener {

    /**
     * Values 6 to 9 are the array indices the private constructor reads; index 6 becomes an
     * IconItemBinding and indices 7 to 9 are only cast.
     */
    public static final SparseIntArray sViewIds;
    /**
     * The ids 1, 2 and 3 pick the branch in onClick; handler one goes on the icon, handler two on
     * the dropdown and handler three on the button.
     */
    public final ClickCallback clickHandlerOne;
    public final ClickCallback clickHandlerThree;
    public final ClickCallback clickHandlerTwo;
    public final LinearLayoutCompat buttonRow;
    /**
     * Bits: 1 means statements changed, 2 means isLoading changed, 4 means a new view model and 8
     * means a reset from l(). The field starts with every bit set, but the constructor's call to
     * l() replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131428169, 6);
        sViewIds.put(2131428804, 7);
        sViewIds.put(2131428998, 8);
        sViewIds.put(2131428074, 9);
    }

    public StatementBinding(f1.d_2 bindingComponent, View view) {
        // 10 is one more than the highest index, 9, read by the private constructor.
        this(bindingComponent, view, f1.g_2.n(bindingComponent, view, 10, (IncludedLayouts) null, sViewIds));
    }

    // The views are mapped once so they can be handed to the superclass constructor.
    private StatementBinding(f1.d_2 bindingComponent, View view, Object[] objArr) {
        // The included layout at index 6 is converted to an IconItemBinding here, because the
        // superclass takes a binding and not a view.
        super(bindingComponent, view, (AppCompatImageView) objArr[1], (AppCompatButton) objArr[5], iconItemBinding(objArr[6]), (TextInputLayout) objArr[3], (AppCompatAutoCompleteTextView) objArr[4]);
        final MaterialCardView cardView = (MaterialCardView) objArr[9];
        final AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[7];
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[8];
        // Tags are cleared on indices 0 to 5, the views that are missing from sViewIds.
        this.icon.setTag((Object) null);
        this.button.setTag((Object) null);
        this.inputLayout.setTag((Object) null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag((Object) null);
        this.buttonRow = (LinearLayoutCompat) objArr[2];
        this.buttonRow.setTag((Object) null);
        this.dropdown.setTag((Object) null);
        this.t(view);
        // All three handlers exist before l(), so e() finds them assigned when it handles bit 8 or
        // the masks 0xD and 0xE.
        this.clickHandlerTwo = new ClickCallback(this, 2);
        this.clickHandlerOne = new ClickCallback(this, 1);
        this.clickHandlerThree = new ClickCallback(this, 3);
        this.l();
    }

    // Binds the included layout; its image view is required.
    private static IconItemBinding iconItemBinding(final Object child) {
        // A null child returns null instead of failing; a child without the required image view
        // throws NullPointerException, with a message that ends in that view's resource name.
        if (child != null) {
            final View view = (View) child;
            final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131429894);
            if (appCompatImageView != null) {
                final ConstraintLayout constraintLayout = (ConstraintLayout) view;
                return new IconItemBinding(appCompatImageView);
            }
            throw new NullPointerException(StringTable.get(23117).concat(view.getResources().getResourceName(2131429894)));
        }
        return null;
    }

    @Override
    public final void onClick(final int sourceId) {
        // Each branch does nothing when no view model is set, and an id other than 1, 2 or 3 is
        // ignored. Example: id 2 posts a new Event wrapping Unit on closeSignal.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    final StatementViewModel mViewModel = this.mViewModel;
                    if (mViewModel != null) {
                        mViewModel.retrySignal.setValue(new Event<>(Unit.INSTANCE));
                    }
                }
            }
            else {
                final StatementViewModel mViewModel2 = this.mViewModel;
                if (mViewModel2 != null) {
                    mViewModel2.closeSignal.setValue(new Event<>(Unit.INSTANCE));
                }
            }
        }
        else {
            final StatementViewModel mViewModel3 = this.mViewModel;
            if (mViewModel3 != null) {
                mViewModel3.dismissSignal.setValue(new Event<>(Unit.INSTANCE));
            }
        }
    }

    @Override
    public final void e() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock shared with o(), l() and setViewModel, so
        // bits set mid-pass are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StatementViewModel mViewModel = this.mViewModel;
        Drawable background = null;
        boolean hasStatements = false;
        int color;
        int buttonVisibility;
        int rowVisibility;
        boolean dropdownEnabled;
        // 0xF is the union of 0xD (statements, view model, reset) and 0xE (loading, view model,
        // reset), so a new view model or a reset recomputes both halves.
        if ((dirtyFlags & 0xFL) != 0L) {
            if ((dirtyFlags & 0xDL) != 0L) {
                MutableLiveData<Event<List<StatementOfAccount>>> statements;
                if (mViewModel != null) {
                    statements = mViewModel.statements;
                }
                else {
                    statements = null;
                }
                this.v(0, statements);
                Event<List<StatementOfAccount>> event;
                if (statements != null) {
                    event = statements.getValue();
                }
                else {
                    event = null;
                }
                List<StatementOfAccount> list;
                if (event != null) {
                    list = event.peekContent();
                }
                else {
                    list = null;
                }
                // A missing model, LiveData, event or list each count as size 0, giving false.
                // Example: a list of 3 gives 3 > 0, true, which picks the first drawable and
                // colour ids, while an empty list picks the second pair.
                hasStatements = (list != null ? list.size() : 0) > 0;
                dirtyFlags |= hasStatements ? 640L : 320L;
                background = AppCompatResources.getDrawable(this.button.getContext(), hasStatements ? 2131231001 : 2131230993);
                color = hasStatements ? f1.g_2.h(2131101745, this.button) : f1.g_2.h(2131100069, this.button);
            }
            else {
                color = 0;
            }
            if ((dirtyFlags & 0xEL) != 0L) {
                MutableLiveData<Boolean> isLoading;
                if (mViewModel != null) {
                    isLoading = mViewModel.isLoading;
                }
                else {
                    isLoading = null;
                }
                this.v(1, isLoading);
                final boolean loading = f1.g_2.r(isLoading != null ? isLoading.getValue() : null);
                dirtyFlags |= loading ? 2080L : 1040L;
                // Example: loading true gives the button and input layout INVISIBLE (space
                // kept), the row VISIBLE, and a disabled dropdown. Loading false gives VISIBLE, GONE
                // and an enabled dropdown.
                buttonVisibility = loading ? View.INVISIBLE : View.VISIBLE;
                rowVisibility = loading ? View.VISIBLE : View.GONE;
                dropdownEnabled = !loading;
            }
            else {
                // These fallbacks never reach a view, because each value is applied only under the
                // mask that computed it.
                rowVisibility = View.VISIBLE;
                buttonVisibility = View.VISIBLE;
                dropdownEnabled = false;
            }
        }
        else {
            rowVisibility = View.VISIBLE;
            color = 0;
            buttonVisibility = View.VISIBLE;
            dropdownEnabled = false;
        }
        // Bit 8 comes only from l(), so the icon listener is attached on the reset pass alone.
        if ((dirtyFlags & 8L) != 0L) {
            this.icon.setOnClickListener(this.clickHandlerOne);
        }
        // ViewBindingAdapter.setOnClick sets the listener and makes the button clickable only when
        // there are statements, in step with setEnabled.
        if ((0xDL & dirtyFlags) != 0L) {
            this.button.setBackground(background);
            this.button.setEnabled(hasStatements);
            this.button.setTextColor(color);
            ViewBindingAdapter.setOnClick(this.button, this.clickHandlerThree, hasStatements);
        }
        // The button and the input layout share one visibility, the row takes the opposite state,
        // and the dropdown's clickable state follows dropdownEnabled.
        if ((dirtyFlags & 0xEL) != 0L) {
            this.button.setVisibility(buttonVisibility);
            this.inputLayout.setVisibility(buttonVisibility);
            this.buttonRow.setVisibility(rowVisibility);
            this.dropdown.setEnabled(dropdownEnabled);
            ViewBindingAdapter.setOnClick(this.dropdown, this.clickHandlerTwo, dropdownEnabled);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns instead of ORing: 8 lies in both 0xD and 0xE, so dropping pending bits 1, 2
            // and 4 loses no update.
            this.mDirtyFlags = 8L;
        }
        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Slot 0 sets bit 1, which mask 0xD reads, and slot 1 sets bit 2, which mask 0xE reads;
        // any other slot or a fieldId other than 0 returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final LiveData data = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        final LiveData data = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(StatementViewModel statementViewModel) {
        // Bit 4 lies in both 0xD and 0xE, so the next pass reads statements and isLoading from the
        // new model.
        this.mViewModel = statementViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.d(18);
        this.q();
    }
}
