/*
 * Binds a screen that has a back control, a tab strip, a pager and a progress bar to a
 * ContactUsViewModel. A tap on backBids posts a new Event on closeEvent, and the loading value
 * decides whether the progress bar or the tabs and pager show. Construction tags the views, builds
 * one click callback and requests a full rebind. Each executeBindings pass takes the dirty bits,
 * re-observes loading as slot 0, attaches the listener on a full rebind and sets the three
 * visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import app.contact.ContactUsViewModel;
import binding.BindingComponent;
import binding.ViewBinding;
import callback.ClickCallback;
import kotlin.Unit;

public final class TabsBinding extends TabPagerBinding implements ClickCallback.ClickListener {

    // View ids mapped to their binding indexes.
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Despite its name, this is attached to backBids only. Its taps reach onClick, which ignores
     * the callback id.
     */
    public final ClickCallback tabClickListener;
    // Bit 0: loading value changed, bit 1: view model changed, bit 2: full rebind.
    public long dirtyFlags;
    /**
     * Taken from slot 4 in this class rather than passed to the superclass like the other views.
     */
    public final ProgressBar progressBar;

    static {
        // Slots 0 to 4 are not in this map. The constructor reads them as the root layout, then
        // the image, tab layout and pager handed to the superclass, and finally the progress bar.
        viewIds.put(2131428078, 5);
        viewIds.put(2131427946, 6);
    }

    public TabsBinding(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, f1.g_2.n(bindingComponent, view, 7, null, TabsBinding.viewIds));
    }

    private TabsBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (AppCompatImageView) array[1], (TabLayout) array[2], (ViewPager) array[3]);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        this.backBids.setTag((Object) null);
        ((ConstraintLayout) array[0]).setTag((Object) null);
        this.progressBar = (ProgressBar) array[4];
        this.progressBar.setTag((Object) null);
        this.tabLayout.setTag((Object) null);
        this.viewPager.setTag((Object) null);
        this.setRootTag(view);
        this.tabClickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int n) {
        final ContactUsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // A null view model makes the tap a no-op.
            viewModel.closeEvent.setValue(new Event(Unit.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags1;
        synchronized (this) {
            dirtyFlags1 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ContactUsViewModel viewModel = this.mViewModel;
        // Both values start at VISIBLE and change only when bits 0 to 2 are set. Otherwise no
        // visibility is applied at all.
        int visibility = View.VISIBLE;
        int visibility2 = View.VISIBLE;
        if ((0x7L & dirtyFlags1) != 0x0L) {
            MutableLiveData<Boolean> loading;
            if (viewModel != null) {
                loading = viewModel.loading;
            } else {
                loading = null;
            }
            this.updateLiveDataRegistration(0, loading);
            final boolean safeUnbox = ViewBinding.safeUnbox((loading != null) ? loading.getValue() : null);
            if ((0x7L & dirtyFlags1) != 0x0L) {
                if (safeUnbox) {
                    // 80 sets bits 4 and 6, and 40 sets bits 3 and 5, in the local copy only.
                    dirtyFlags1 |= 80L;
                } else {
                    dirtyFlags1 |= 40L;
                }
            }
            // Worked through: loading true gives a visible progress bar with the tabs and pager
            // GONE. A false value, a null value or no view model gives a GONE progress bar with
            // the tabs and pager visible, so exactly one side shows.
            if (safeUnbox) {
                visibility2 = View.VISIBLE;
            } else {
                visibility2 = View.GONE;
            }
            if (safeUnbox) {
                visibility = View.GONE;
            }
        }
        // Only a full rebind (bit 2) attaches the listener.
        if ((0x4L & dirtyFlags1) != 0x0L) {
            this.backBids.setOnClickListener(tabClickListener);
        }
        if ((0x7L & dirtyFlags1) != 0x0L) {
            this.progressBar.setVisibility(visibility2);
            this.tabLayout.setVisibility(visibility);
            this.viewPager.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so pending bits are replaced. Bit 2 lies inside the
            // 0x7 mask, so the next pass still redoes all three steps.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Only field 0 of observed slot 0, the loading LiveData registered in executeBindings,
        // marks bit 0.
        if (n == 0 && n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(final ContactUsViewModel viewModel) {
        // Marks bit 1, so the next pass reads loading from the new model and re-registers it.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

}
