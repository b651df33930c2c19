/*
 * Binds an action panel to an OnboardingViewModel: two click listeners go on the button and icon
 * views, and each click comes back through onPositionClicked, which forwards to the view model.
 * State is one dirty-flag word guarded by the instance lock. invalidateAll sets the full-rebind
 * bit and calls requestRebind. executeBindings snapshots and clears the flags, then attaches
 * listeners only when that bit was set. The view model is read at click time, so setViewModel only
 * flags and notifies.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingComponent;
import binding.ViewBinding;

import carbon.widget.FrameLayout;

import app.account.listeners.ClickPositionListener;

import account.onboarding.OnboardingViewModel;

import java.io.Serializable;

/**
 * Implementing PositionClickCallback lets both ClickPositionListener instances route back here,
 * each with its own id.
 */
public final class ActionPanelBinding extends ListBinding implements ClickPositionListener.PositionClickCallback {
    /**
     * Maps layout view ids to slot indices of the array the constructor receives. The listed ids
     * take slots 3 through 13, one slot each, and slots 0 to 2 are not listed.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    // Bit 0x1: view model changed; bit 0x2: full rebind pending.
    public long mDirtyFlags = -1L;
    /**
     * Id 1 goes on iconView and id 2 on button, so one onPositionClicked can tell the two views
     * apart.
     */
    public final ClickPositionListener mCallback2;
    public final ClickPositionListener mCallback3;

    static {
        viewIdIndex.put(2131428077, 3);
        viewIdIndex.put(2131429983, 4);
        viewIdIndex.put(2131430571, 5);
        viewIdIndex.put(2131430204, 6);
        viewIdIndex.put(2131428872, 7);
        viewIdIndex.put(2131430607, 8);
        viewIdIndex.put(2131429531, 9);
        viewIdIndex.put(2131428573, 10);
        viewIdIndex.put(2131428572, 11);
        viewIdIndex.put(2131430679, 12);
        viewIdIndex.put(2131429311, 13);
    }

    public ActionPanelBinding(final BindingComponent bindingComponent, final View view) {
        // Fourteen slots cover indices 0 to 13, the highest index in viewIdIndex. The private
        // constructor casts each slot it uses, so a layout whose view types differ fails with
        // ClassCastException.
        this(bindingComponent, view, ViewBinding.mapBindings(bindingComponent, view, 14, null, viewIdIndex));
    }

    private ActionPanelBinding(final BindingComponent bindingComponent, final View view, Object[] mapBindings) {
        super(bindingComponent, view, ((AppCompatButton)mapBindings[2]), ((AppCompatTextView)mapBindings[11]), ((AppCompatTextView)mapBindings[10]), ((RecyclerView)mapBindings[13]), ((FrameLayout)mapBindings[0]), ((ProgressBar)mapBindings[9]), ((AppCompatImageView)mapBindings[1]), ((AppCompatTextView)mapBindings[4]), ((AppCompatTextView)mapBindings[6]), ((AppCompatTextView)mapBindings[8]));
        AppCompatButton button = (AppCompatButton)mapBindings[2];
        FrameLayout frameLayout = (FrameLayout)mapBindings[3];
        AppCompatTextView textView = (AppCompatTextView)mapBindings[11];
        AppCompatTextView messageText = (AppCompatTextView)mapBindings[10];
        AppCompatTextView feeText = (AppCompatTextView)mapBindings[7];
        RecyclerView actionLists = (RecyclerView)mapBindings[13];
        FrameLayout rootLayout = (FrameLayout)mapBindings[0];
        ProgressBar progressBar = (ProgressBar)mapBindings[9];
        AppCompatImageView imageView = (AppCompatImageView)mapBindings[1];
        AppCompatTextView titleText = (AppCompatTextView)mapBindings[4];
        AppCompatTextView statusText = (AppCompatTextView)mapBindings[6];
        AppCompatTextView offsetText = (AppCompatTextView)mapBindings[5];
        AppCompatTextView numberText = (AppCompatTextView)mapBindings[8];
        View divider = (View)mapBindings[12];
        this.button.setTag(null);
        this.cardFrame.setTag(null);
        this.iconView.setTag(null);
        this.setRootTag(view);
        // The callbacks are created before invalidateAll, so executeBindings always finds both
        // assigned.
        this.mCallback2 = new ClickPositionListener((ClickPositionListener.PositionClickCallback)this, 1);
        this.mCallback3 = new ClickPositionListener((ClickPositionListener.PositionClickCallback)this, 2);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full rebind attaches listeners. A setViewModel alone sets bit 0x1 and changes
        // nothing here, because the callbacks look up viewModel when clicked.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.button.setOnClickListener(this.mCallback3);
            this.iconView.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops a pending 0x1 bit; executeBindings tests
            // only 0x2.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final void onPositionClicked(final int n) {
        if (n != 1) {
            if (n == 2) {
                final OnboardingViewModel mViewModel = this.viewModel;
                if (mViewModel != null) {
                    mViewModel.notifyContactSaved();
                }
            }
        }
        else {
            final OnboardingViewModel mViewModel2 = this.viewModel;
            if (mViewModel2 != null) {
                mViewModel2.notifyIdSaved();
            }
        }
    }

    @Override
    public final boolean setVariable(final Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(final OnboardingViewModel mViewModel) {
        this.viewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }
}
