/*
 * Binds a layout with a button row and a progress bar to a PaymentViewModel. The view model's
 * isBusy LiveData decides which of the two is visible, and the two buttons post refresh and reload
 * events back to the view model. Setters and the busy-change callback OR bits into dirtyFlags
 * under the object's lock. e() then takes and clears those bits in one step and updates only the
 * views whose masks match. The constructor builds both click callbacks before l() requests a full
 * rebind, and a full rebind (bit 4) is the only case in which e() attaches them to the buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import callback.ClickCallback;
import app.transfer.viewmodel2.PaymentViewModel;

import kotlin.Unit;

public final class ClickableBinding extends ClickableBindingBase implements ClickCallback.ClickListener {

    /**
     * Maps layout view ids to slots 5 to 18 of the 19-slot bindings array; the constructor reads
     * slots 0 to 4 by index without it.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * The two callbacks carry ids 1 and 2, the values onClick switches on; both are final and
     * built once per binding.
     */
    public final ClickCallback firstClickListener;
    public final ClickCallback secondClickListener;
    /**
     * Read and written only inside synchronized (this); setters and onChangeViewModelIsBusy add
     * bits, and e() consumes all of them at once.
     */
    public long dirtyFlags;
    public final LinearLayoutCompat actionsLayout;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final ProgressBar progressBar;

    static {
        SparseIntArray viewIdMap2 = new SparseIntArray();
        viewIdMap = viewIdMap2;
        viewIdMap2.put(2131428094, 5);
        viewIdMap.put(2131428044, 6);
        viewIdMap.put(2131429247, 7);
        viewIdMap.put(2131428933, 8);
        viewIdMap.put(2131430492, 9);
        viewIdMap.put(2131429223, 10);
        viewIdMap.put(2131428801, 11);
        viewIdMap.put(2131430355, 12);
        viewIdMap.put(2131429227, 13);
        viewIdMap.put(2131428820, 14);
        viewIdMap.put(2131430367, 15);
        viewIdMap.put(2131429121, 16);
        viewIdMap.put(2131428590, 17);
        viewIdMap.put(2131430131, 18);
    }

    public ClickableBinding(f1.d_2 bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            f1.g_2.n(bindingComponent, root, 19, null, viewIdMap)
        );
    }

    private ClickableBinding(
        f1.d_2 bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[14],
            (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[18],
            (AppCompatTextView) bindings[12],
            (AppCompatTextView) bindings[15],
            (AppCompatTextView) bindings[9]
        );
        // The l() call at the end of the constructor overwrites this with 4, so the first pass is
        // a full rebind.
        dirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.actionsLayout = (LinearLayoutCompat) bindings[1];
        this.actionsLayout.setTag(null);
        this.firstButton = (AppCompatButton) bindings[2];
        this.firstButton.setTag(null);
        this.secondButton = (AppCompatButton) bindings[3];
        this.secondButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        t(root);
        // Both callbacks must exist before l() runs, because the full-rebind branch of e() hands
        // them to setOnClickListener.
        this.secondClickListener = new ClickCallback(this, 2);
        this.firstClickListener = new ClickCallback(this, 1);
        l();
    }

    /**
     * Id 1 posts a new Event wrapping Unit.INSTANCE to refreshEvent, and id 2 posts one to
     * reloadEvent. With no view model set the press is dropped, and any other id does nothing.
     */
    @Override
    public final void onClick(int clickId) {
        switch (clickId) {
            case 1 :
                // localize variables for thread safety
                PaymentViewModel viewModel1 = viewModel;
                boolean viewModelNotNull1 = false;


                viewModelNotNull1 = (viewModel1) != (null);
                if (viewModelNotNull1) {



                    // MutableLiveData.setValue must run on the main thread; a fresh Event is
                    // created per click, so two presses never share one instance.
                    viewModel1.refreshEvent.setValue(new Event<Unit>(Unit.INSTANCE));
                }

                break;
            case 2 :
                // localize variables for thread safety
                PaymentViewModel viewModel2 = viewModel;
                boolean viewModelNotNull2 = false;


                viewModelNotNull2 = (viewModel2) != (null);
                if (viewModelNotNull2) {



                    viewModel2.reloadEvent.setValue(new Event<Unit>(Unit.INSTANCE));
                }

                break;
        }
    }

    // Dirty bits: 1 busy state, 2 view model, 4 full rebind
    @Override
    public final void e() {
        // Copies and clears the pending bits in one locked step, so a change that arrives while
        // the views are being updated marks new bits for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int actionsLayoutViewVisibility = View.VISIBLE;
        int progressbarProgressBarViewVisibility = View.VISIBLE;
        // Read once into a local, so the whole pass uses one reference even if setViewModel runs
        // meanwhile.
        final PaymentViewModel viewModel = this.viewModel;
        boolean viewModelGetIsBusy = false;
        // Mask 7 is busy, view model or full rebind. For example, after setViewModel only bit 2 is
        // set: 2 & 7 is nonzero, so visibility is recomputed, while 2 & 4 is zero, so the
        // listeners are not attached again.
        if ((dirtyFlags & 7) != 0) {
            MutableLiveData<Boolean> viewModelIsBusy = null;
            if (viewModel != null) {
                viewModelIsBusy = viewModel.isBusy;
            }
            // Local field 0 is the id o() routes to onChangeViewModelIsBusy; null is passed here
            // when there is no view model.
            v(0, viewModelIsBusy);
            // r receives null both when there is no view model and when isBusy holds no value yet.
            viewModelGetIsBusy = f1.g_2.r(viewModelIsBusy != null ? viewModelIsBusy.getValue() : null);
            if ((dirtyFlags & 7) != 0) {
                if (viewModelGetIsBusy) {
                    dirtyFlags |= 80;
                } else {
                    dirtyFlags |= 40;
                }
            }
            // Busy hides the button row (View.GONE) and shows the progress bar
            // (View.VISIBLE). Not busy does the reverse.
            if (viewModelGetIsBusy) {
                actionsLayoutViewVisibility = View.GONE;
            } else {
                actionsLayoutViewVisibility = View.VISIBLE;
            }
            if (viewModelGetIsBusy) {
                progressbarProgressBarViewVisibility = View.VISIBLE;
            } else {
                progressbarProgressBarViewVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.actionsLayout.setVisibility(actionsLayoutViewVisibility);
            this.progressBar.setVisibility(progressbarProgressBarViewVisibility);
        }
        // Only bit 4 reaches this branch, and l() is what sets it.
        if ((dirtyFlags & 4) != 0) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
        }
    }

    /**
     * True while any bit is still pending, read under the same lock the writers use.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces any pending bits with exactly 4 instead of adding to them; 4 lies inside both masks
     * e() checks, so that one bit refreshes visibility and listeners together.
     */
    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        q();
    }

    // Local field 0 is the view model's busy state
    @Override
    public final boolean o(
        int localFieldId,
        int fieldId,
        Object object
    ) {
        // Any local field id other than 0 returns false and leaves dirtyFlags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy(
                    (LiveData<Boolean>) object,
                    fieldId
                );
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change: it sets bit 1 and returns true, while any other field id
     * returns false with no bit set.
     */
    private boolean onChangeViewModelIsBusy(
        LiveData<Boolean> ViewModelIsBusy,
        int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Every variable offered this way is rejected with false and nothing is stored.
     */
    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    /**
     * Stores the model before setting bit 2, so the e() that consumes the bit reads isBusy from
     * this model, or passes null to v and r when the model is null.
     */
    @Override
    public final void setViewModel(PaymentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        d(18);
        q();
    }

}
