/*
 * Binds a swipe refresh screen with two included layouts, driving the refresh spinner, the
 * clickable and enabled state of a container and a card frame, and the visibility of a status
 * text. Changes arrive through o(), which turns each of five slots into bits 0x1 to 0x10, and
 * through l(), which sets 0x40 and also resets both included bindings. e() snapshots and clears
 * the mask, derives busy and refreshing values, writes only the views whose masks match and then
 * calls f() on both included bindings. j() reports pending work here or in either included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.account.listeners.RefreshListener;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.io.Serializable;

import me.relex.circleindicator.CircleIndicator2;
import me.relex.circleindicator.CircleIndicator3;

import stringlookup.StringTable;

public final class PaymentDetailsBinding4 extends RefreshLayoutBinding implements RefreshListener.RefreshCallback {

    public static final IncludedLayouts includedLayouts;
    /**
     * Values 7 to 18 are the array indices the private constructor casts to local views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Handed to refreshLayout as its refresh listener on a pass where bit 0x40 is set.
     */
    public final RefreshListener mCallback;
    public final FrameLayout cardFrame;
    public final AppCompatTextView statusText;
    // Bits 0x1-0x10 mark changed observed fields, 0x40 requests a full rebind.
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = new IncludedLayouts(19);
        // Registers the two layouts included under the view at index 4; the constructor receives
        // their bindings at indices 5 and 6 of the views array.
        includedLayouts.setIncludes(4, new String[]{StringTable.get(23103), StringTable.get(23104)}, new int[]{5, 6}, new int[]{2131624477, 2131624461});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427959, 7);
        sViewsWithIds.put(2131428078, 8);
        sViewsWithIds.put(2131427575, 9);
        sViewsWithIds.put(2131429432, 10);
        sViewsWithIds.put(2131430616, 11);
        sViewsWithIds.put(2131430513, 12);
        sViewsWithIds.put(2131429527, 13);
        sViewsWithIds.put(2131429525, 14);
        sViewsWithIds.put(2131430550, 15);
        sViewsWithIds.put(2131429866, 16);
        sViewsWithIds.put(2131429865, 17);
        sViewsWithIds.put(2131430222, 18);
    }

    public PaymentDetailsBinding4(f1.d_2 bindingComponent, View view) {
        // 19 is one more than the highest index, 18, read by the private constructor.
        this(bindingComponent, view, f1.g_2.n(bindingComponent, view, 19, includedLayouts, sViewsWithIds));
    }

    // The views are mapped once so they can be handed to the superclass constructor.
    private PaymentDetailsBinding4(f1.d_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (FrameLayout) objArr[1], (FormBinding4) objArr[6], (RowGroupBinding) objArr[5], (SwipeRefreshLayout) objArr[0]);
        final ImageView imageView = (ImageView) objArr[9];
        final ConstraintLayout constraintLayout = (ConstraintLayout) objArr[7];
        final CardView cardView = (CardView) objArr[8];
        final NestedScrollView nestedScrollView = (NestedScrollView) objArr[10];
        final CircleIndicator3 indicator3 = (CircleIndicator3) objArr[14];
        final ViewPager2 viewPager2 = (ViewPager2) objArr[13];
        final CircleIndicator2 indicator2 = (CircleIndicator2) objArr[17];
        final DiscreteScrollView discreteScrollView = (DiscreteScrollView) objArr[16];
        final AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[18];
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[12];
        final AppCompatTextView appCompatTextView3 = (AppCompatTextView) objArr[15];
        final AppCompatTextView appCompatTextView4 = (AppCompatTextView) objArr[11];
        this.container.setTag((Object) null);
        // Each included binding, when present, gets this binding stored in its j field.
        if (this.content != null) {
            this.content.j = this;
        }
        this.statusText = (AppCompatTextView) objArr[2];
        this.statusText.setTag((Object) null);
        this.cardFrame = (FrameLayout) objArr[3];
        this.cardFrame.setTag((Object) null);
        final ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[4];
        constraintLayout2.setTag((Object) null);
        if (this.footer != null) {
            this.footer.j = this;
        }
        this.refreshLayout.setTag((Object) null);
        this.t(view);
        // Created before l() so that mCallback is assigned whenever e() handles bit 0x40.
        this.mCallback = new RefreshListener(this);
        this.l();
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void e() {
        long dirtyFlags;
        // Snapshot and clear share the lock with o() and l(), so bits set during the pass wait for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int statusVisibility = View.VISIBLE;
        boolean busy;
        boolean notBusy;
        // 0x73 is the union of the masks used below: 0x72 for the refresh and clickable views and
        // 0x71 for the status text, both including the slot 4 bit 0x10 and the reset bit 0x40.
        if ((dirtyFlags & 0x73L) != 0L) {
            this.v(4, (LiveData) null);
            busy = f1.g_2.r((Boolean) null);
            // The busy outcome is also recorded as derived bits that later branches test instead
            // of busy itself: 0x200 and 0x4000 mean not busy under mask 0x72, and 0x800 means not
            // busy under mask 0x71.
            if ((dirtyFlags & 0x72L) != 0L) {
                dirtyFlags |= busy ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x71L) != 0L) {
                dirtyFlags |= busy ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x72L) != 0L) {
                notBusy = !busy;
                dirtyFlags |= !busy ? 0x4000L : 0x2000L;
            } else {
                notBusy = false;
            }
        } else {
            busy = false;
            notBusy = false;
        }
        int visible = 1;
        int fallbackVisible;
        // fallbackVisible is 1 exactly when 0x800 was set, that is under mask 0x71 with busy
        // false.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.v(0, (LiveData) null);
            fallbackVisible = 1;
        } else {
            fallbackVisible = 0;
        }
        boolean refreshing;
        boolean clickable;
        // 0x4200 is 0x4000 or 0x200, both set only when busy is false, so slot 1 is read only on a
        // not busy pass. Example: not busy with refreshing false gives clickable true.
        if ((dirtyFlags & 0x4200L) != 0L) {
            this.v(1, (LiveData) null);
            refreshing = f1.g_2.r((Boolean) null);
            clickable = (dirtyFlags & 0x4000L) != 0L && !refreshing;
        } else {
            clickable = false;
            refreshing = false;
        }
        // Under mask 0x72, busy overrides slot 1: busy true forces refreshing true and clickable
        // false. Outside the mask both become false, but they are only applied under that same
        // mask.
        if ((dirtyFlags & 0x72L) != 0L) {
            if (busy) {
                refreshing = true;
            }
            if (!notBusy) {
                clickable = false;
            }
        } else {
            clickable = false;
            refreshing = false;
        }
        // When busy, visible stays 1. The status text ends up VISIBLE or GONE.
        if ((dirtyFlags & 0x71L) != 0L) {
            if (!busy) {
                visible = fallbackVisible;
            }
            dirtyFlags |= visible != 0 ? 256L : 128L;
            if (visible == 0) {
                statusVisibility = View.GONE;
            }
        }
        // The container and the card frame take one shared value for both clickable and enabled.
        if ((dirtyFlags & 0x72L) != 0L) {
            this.container.setClickable(clickable);
            this.container.setEnabled(clickable);
            this.cardFrame.setClickable(clickable);
            this.cardFrame.setEnabled(clickable);
            this.refreshLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x71L) != 0L) {
            this.statusText.setVisibility(statusVisibility);
        }
        // Only the reset bit attaches the listener, so it is set once per l() and not on every
        // state change.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.refreshLayout.setOnRefreshListener(this.mCallback);
        }
        // Called on every pass, whatever bits were set, after this binding's own views are
        // written.
        this.footer.f();
        this.content.f();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // Pending work here returns true before either included binding is asked.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footer.j()) {
            return true;
        }
        if (this.content.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns 0x40, which lies in all three masks of e(), then resets both included
            // bindings before q().
            this.mDirtyFlags = 64;
        }
        this.footer.l();
        this.content.l();
        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Slots 0, 1 and 4 are LiveData and map to bits 0x1, 0x2 and 0x10, while slots 2 and 3 are
        // the included bindings and map to 0x4 and 0x8. Those last two bits are in no mask of e(),
        // so they only make j() report pending work. A fieldId other than 0 breaks out and returns
        // false.
        switch (localFieldId) {
            case 4: {
                final LiveData data = (LiveData) object;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x10;
                    return true;
                }
            }
            case 3: {
                final RowGroupBinding rowGroupBinding = (RowGroupBinding) object;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x8;
                    return true;
                }
            }
            case 2: {
                final FormBinding4 formBinding = (FormBinding4) object;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                    return true;
                }
            }
            case 1: {
                final LiveData data = (LiveData) object;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                    return true;
                }
            }
            case 0: {
                final LiveData data = (LiveData) object;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }
}
