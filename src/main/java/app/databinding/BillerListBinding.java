/*
 * Binds a pay-bills list screen to a PayBillsViewModel, turning four of its LiveData fields into
 * the visibility, clickability and refresh state of a few views, and binds optional included
 * layouts when the constructor finds them. Change notices arrive through o() and setViewModel,
 * which OR bits into dirtyFlags under the object lock, and through l(), which replaces the mask.
 * e() takes and clears those bits in one step, then recomputes only the views whose inputs are
 * marked. onRefresh, the callback of the RefreshListener built with this, posts a fresh event to
 * the view model's clearEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.account.listeners.RefreshListener;
import app.paybills.PayBillsViewModel;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import com.garvanix.android.models.Biller;
import com.garvanix.android.models.Event;
import com.garvanix.android.utils.recyclerview.LockableDiscreteScrollView;
import com.garvanix.android.utils.recyclerview.LockableRecyclerList;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

public final class BillerListBinding extends PagerListBinding implements RefreshListener.RefreshCallback {

    public final LinearLayoutCompat footerLayout;
    public final AppCompatTextView badgeText;
    public final FrameLayout clickableLayout;

    /**
     * Built once with this binding as its callback; e() hands it to refreshLayout only on the
     * full-rebind pass.
     */
    public final RefreshListener refreshListener;

    /**
     * Bits 0 to 3 mark changes of the four LiveData fields (local ids 0 to 3 in o()), bit 4 a new
     * view model and bit 5 a full rebind from l(). Higher bits are set only on the local copy
     * inside e(), to record which branch each derived value took. Guarded by this.
     */
    public long dirtyFlags = -1L;

    public BillerListBinding(f1.d_2 bindingComponent, View root) {
        // 27 is the length of the views array the private constructor indexes, 0 to 26; VIEW_IDS
        // pairs ids with positions 7 to 26.
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 27, null, VIEW_IDS));
    }

    private BillerListBinding(f1.d_2 bindingComponent, View root, Object[] views) {
        // Positions 7, 8 and 9 hold roots of included layouts; each is bound into its own binding
        // only when present and passed as null otherwise, so those superclass fields can be null.
        super(bindingComponent, root,
                views[8] != null ? ReviewBinding.bind((View) views[8]) : null,
                views[9] != null ? bindContent((View) views[9]) : null,
                (ViewPager2) views[14],
                (ImageView) views[26],
                (FrameLayout) views[24],
                (carbon.widget.ConstraintLayout) views[2],
                (FrameLayout) views[23],
                (AppCompatTextView) views[12],
                (FrameLayout) views[21],
                (NestedScrollView) views[11],
                views[7] != null ? TextViewsBinding.bind((View) views[7]) : null,
                (LinearLayoutCompat) views[6],
                (IndefinitePagerIndicator) views[19],
                (LockableRecyclerList) views[17],
                (LockableDiscreteScrollView) views[18],
                (SwipeRefreshLayout) views[0],
                (AppCompatEditText) views[22],
                (AppCompatTextView) views[25]);

        actionBar.setTag(null);

        footerLayout = (LinearLayoutCompat) views[1];
        footerLayout.setTag(null);

        badgeText = (AppCompatTextView) views[3];
        badgeText.setTag(null);

        clickableLayout = (FrameLayout) views[4];
        clickableLayout.setTag(null);

        ((ConstraintLayout) views[5]).setTag(null);
        emptyFrame.setTag(null);
        refreshLayout.setTag(null);

        t(root);

        // Assigned before l(), because the 0x20 pass that l() sets up passes this listener to
        // setOnRefreshListener.
        refreshListener = new RefreshListener(this);

        // l() replaces the initial -1 mask with 0x20 alone, which every top-level gate in e()
        // includes, so the first rebind sets all bound views.
        l();
    }

    // Binds the included content layout; a missing child view fails with its resource name.
    private static ContentBinding2 bindContent(View contentRoot) {
        // missingId is updated before each lookup, so when a break leaves the labeled block it
        // still holds the id of the first view that was not found.
        int missingId;
        missing:
        {
            missingId = 2131428250;
            AppCompatTextView firstLabel = (AppCompatTextView) ViewBindings.findChildViewById(contentRoot, missingId);
            if (firstLabel == null) {
                break missing;
            }
            missingId = 2131428251;
            AppCompatTextView secondLabel = (AppCompatTextView) ViewBindings.findChildViewById(contentRoot, missingId);
            if (secondLabel == null) {
                break missing;
            }
            // The 24 item views use consecutive ids starting at 2131428500.
            ContentItemBinding[] items = new ContentItemBinding[24];
            // Item i uses id 2131428500 + i, so index 5 looks up 2131428505; the first absent item
            // aborts the whole bind.
            for (int index = 0; index < items.length; index++) {
                missingId = 2131428500 + index;
                View itemView = ViewBindings.findChildViewById(contentRoot, missingId);
                if (itemView == null) {
                    break missing;
                }
                items[index] = ContentItemBinding.bind(itemView);
            }
            // These three views must exist for the bind to succeed, but only the labels and items
            // are handed on.
            missingId = 2131429095;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(contentRoot, missingId) == null) {
                break missing;
            }
            missingId = 2131429096;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(contentRoot, missingId) == null) {
                break missing;
            }
            missingId = 2131429259;
            if ((ConstraintLayout) ViewBindings.findChildViewById(contentRoot, missingId) == null) {
                break missing;
            }
            // Reached only when all 29 lookups succeed; items are passed in index order.
            return new ContentBinding2(firstLabel, secondLabel, items[0], items[1], items[2], items[3],
                    items[4], items[5], items[6], items[7], items[8], items[9], items[10], items[11],
                    items[12], items[13], items[14], items[15], items[16], items[17], items[18],
                    items[19], items[20], items[21], items[22], items[23]);
        }
        // Only a break reaches here; getResourceName resolves missingId against contentRoot's
        // resources, and the name is appended to the string from hhk.g_2.a(4763).
        String resourceName = contentRoot.getResources().getResourceName(missingId);
        throw new NullPointerException(hhk.g_2.a(4763).concat(resourceName));
    }

    @Override
    public final void onRefresh() {
        // Read into a local once so the null check and the call use the same reference; with no
        // view model set, a refresh is ignored. A new Event is built per call, and setValue must
        // run on the main thread, as LiveData requires.
        final PayBillsViewModel payBillsViewModel = viewModel;
        if (payBillsViewModel != null) {
            payBillsViewModel.clearEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final void e() {
        long dirtyFlags;
        // Copying and zeroing the mask under the lock keeps any bit set by another thread during
        // this pass for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final PayBillsViewModel payBillsViewModel = viewModel;

        boolean isInitialized;
        int actionVisibility;
        boolean notInitialized;
        // Gates: 0x38 covers the initialized flag, view model and full rebind (bits 3 to 5), 0x3c
        // adds billers (bit 2), and 0x3b adds processing and loading (bits 0 and 1). A change of
        // only processingFlag (bit 0) passes 0x3b, so footer and clickability are redone while
        // badge and action bar are not.
        if ((dirtyFlags & 0x3fL) != 0L) {
            MutableLiveData<Boolean> initializedFlag = payBillsViewModel != null ? payBillsViewModel.initializedFlag : null;
            // Id 3 here matches case 3 in o(), which sets bit 0x8; ids 0 to 2 below pair with bits
            // 0x1, 0x2 and 0x4 the same way.
            v(3, initializedFlag);
            isInitialized = f1.g_2.r(initializedFlag != null ? initializedFlag.getValue() : null);

            // Each derived bit pair gates a read below; for example 0x1000 (badge inputs dirty,
            // not initialized) is what lets the billers list be read.
            if ((dirtyFlags & 0x38L) != 0L) {
                dirtyFlags |= isInitialized ? 128L : 64L;
            }
            if ((dirtyFlags & 0x3cL) != 0L) {
                dirtyFlags |= isInitialized ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3bL) != 0L) {
                dirtyFlags |= isInitialized ? 524288L : 262144L;
            }

            // Once initialized the action layout is
            // hidden but keeps its space.
            actionVisibility = (dirtyFlags & 0x38L) != 0L && isInitialized ? View.INVISIBLE : View.VISIBLE;

            if ((dirtyFlags & 0x3bL) != 0L) {
                notInitialized = !isInitialized;
                dirtyFlags |= notInitialized ? 0x20000L : 0x10000L;
            } else {
                notInitialized = false;
            }
        } else {
            isInitialized = false;
            actionVisibility = View.VISIBLE;
            notInitialized = false;
        }

        boolean isProcessing;
        boolean notProcessing;
        // 0x40000 and 0x20000 are set only when 0x3b is marked and isInitialized is false, so
        // processingFlag is read only then; once initialized, isProcessing is forced true below
        // anyway.
        if ((dirtyFlags & 0x60000L) != 0L) {
            MutableLiveData<Boolean> processingFlag = payBillsViewModel != null ? payBillsViewModel.processingFlag : null;
            v(0, processingFlag);
            isProcessing = f1.g_2.r(processingFlag != null ? processingFlag.getValue() : null);
            notProcessing = (dirtyFlags & 0x20000L) != 0L && !isProcessing;
        } else {
            isProcessing = false;
            notProcessing = false;
        }

        boolean noBillers;
        // Read only when not initialized, since initialization forces noBillers true below. A null
        // view model, event or list counts as zero billers, so the badge shows; a list of three
        // gives size 3 and hides it.
        if ((dirtyFlags & 0x1000L) != 0L) {
            MutableLiveData<Event<List<Biller>>> billersEvent = payBillsViewModel != null ? payBillsViewModel.billersEvent : null;
            v(2, billersEvent);
            Event<List<Biller>> event = billersEvent != null ? billersEvent.getValue() : null;
            List<Biller> billers = event != null ? event.peekContent() : null;
            noBillers = (billers != null ? billers.size() : 0) == 0;
        } else {
            noBillers = false;
        }

        int badgeVisibility;
        if ((dirtyFlags & 0x3cL) != 0L) {
            // Being initialized forces the badge visible. Otherwise it shows only for an empty
            // list, and GONE removes it.
            if (isInitialized) {
                noBillers = true;
            }
            dirtyFlags |= noBillers ? 512L : 256L;
            badgeVisibility = noBillers ? View.VISIBLE : View.GONE;
        } else {
            badgeVisibility = View.VISIBLE;
        }

        // After these overrides isProcessing is isInitialized or processing, and notProcessing is
        // neither; initialized false with processing true gives isProcessing true and
        // notProcessing false.
        if ((dirtyFlags & 0x3bL) != 0L) {
            if (!notInitialized) {
                notProcessing = false;
            }
            if (isInitialized) {
                isProcessing = true;
            }
            dirtyFlags |= notProcessing ? 0x200000L : 0x100000L;
            dirtyFlags |= isProcessing ? 32768L : 16384L;
        } else {
            isProcessing = false;
            notProcessing = false;
        }

        boolean isLoading;
        boolean isClickable;
        // 0x4000 and 0x200000 are both set exactly when neither initialized nor processing, so
        // creditCardsLoadingFlag is read only then; otherwise the footer is already visible and
        // clicks are already off.
        if ((dirtyFlags & 0x204000L) != 0L) {
            MutableLiveData<Boolean> creditCardsLoadingFlag = payBillsViewModel != null ? payBillsViewModel.creditCardsLoadingFlag : null;
            v(1, creditCardsLoadingFlag);
            isLoading = f1.g_2.r(creditCardsLoadingFlag != null ? creditCardsLoadingFlag.getValue() : null);
            isClickable = (dirtyFlags & 0x200000L) != 0L && !isLoading;
        } else {
            isLoading = false;
            isClickable = false;
        }

        int footerVisibility;
        if ((dirtyFlags & 0x3bL) != 0L) {
            // Trace: initialized false, processing false, loading true gives showFooter true
            // (VISIBLE) and isClickable false; with loading false the footer is GONE and both
            // click targets are enabled.
            boolean showFooter = isProcessing || isLoading;
            if (!notProcessing) {
                isClickable = false;
            }
            dirtyFlags |= showFooter ? 2048L : 1024L;
            footerVisibility = showFooter ? View.VISIBLE : View.GONE;
        } else {
            isClickable = false;
            footerVisibility = View.VISIBLE;
        }

        // actionBar and clickableLayout receive the same clickable and enabled value.
        if ((dirtyFlags & 0x3bL) != 0L) {
            actionBar.setClickable(isClickable);
            actionBar.setEnabled(isClickable);
            footerLayout.setVisibility(footerVisibility);
            clickableLayout.setClickable(isClickable);
            clickableLayout.setEnabled(isClickable);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            actionBar.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x3cL) != 0L) {
            badgeText.setVisibility(badgeVisibility);
        }
        // Only bit 0x20, set by l(), reattaches refreshListener and stops the spinner; a new view
        // model or a LiveData change leaves refresh state alone.
        if ((dirtyFlags & 0x20L) != 0L) {
            refreshLayout.setOnRefreshListener(refreshListener);
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final boolean j() {
        // Any pending bit counts, including one set after the last e().
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns rather than ORs, so pending change bits are replaced by the single
            // full-rebind bit.
            dirtyFlags = 0b100000;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int mask, Object object) {
        // localFieldId matches the first argument of the v calls in e(); a change with mask 0 sets
        // bit 1 << localFieldId and returns true, while any other mask or id marks nothing and
        // returns false.
        switch (localFieldId) {
            case 0: {
                if (mask == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0b001;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                if (mask == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0b010;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                if (mask == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0b100;
                    }
                    return true;
                }
                break;
            }
            case 3: {
                if (mask == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0b1000;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean u(Serializable variableId) {
        // No variable is accepted here, so the view model reaches this binding only through
        // setViewModel.
        return false;
    }

    @Override
    public final void setViewModel(PayBillsViewModel viewModel) {
        // A null view model is allowed; e() then reads no LiveData and billers count as empty.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 passes the 0x38, 0x3c and 0x3b gates in e() but not 0x20, so the refresh
            // listener is not reattached.
            dirtyFlags |= 0b010000;
        }
        d(18);
        q();
    }

    /**
     * Maps view resource ids to positions in the constructor's views array; positions 0 to 6 have
     * no entry here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131429782, 7);
        VIEW_IDS.put(2131427532, 8);
        VIEW_IDS.put(2131427539, 9);
        VIEW_IDS.put(2131427959, 10);
        VIEW_IDS.put(2131429432, 11);
        VIEW_IDS.put(2131428881, 12);
        VIEW_IDS.put(2131428967, 13);
        VIEW_IDS.put(2131427540, 14);
        VIEW_IDS.put(2131427537, 15);
        VIEW_IDS.put(2131428985, 16);
        VIEW_IDS.put(2131429866, 17);
        VIEW_IDS.put(2131429867, 18);
        VIEW_IDS.put(2131429865, 19);
        VIEW_IDS.put(2131428610, 20);
        VIEW_IDS.put(2131429260, 21);
        VIEW_IDS.put(2131430517, 22);
        VIEW_IDS.put(2131428078, 23);
        VIEW_IDS.put(2131427999, 24);
        VIEW_IDS.put(2131430602, 25);
        VIEW_IDS.put(2131427575, 26);
    }
}
