/*
 * Binds a swipe-to-refresh home screen layout. The constructor maps 22 view slots from the root,
 * rejects an included content layout that lacks any required child, and schedules a first bind.
 * Field-change callbacks record which of four observed values changed as bits in mDirtyFlags.
 * executeBindings later takes and clears those bits, adds further local bits from the values it
 * reads, and updates only the views whose inputs changed: the refresh container's enabled,
 * clickable and refreshing states, the price loading frame's enabled and clickable states, and the
 * title's visibility. Every method here touches mDirtyFlags only inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.account.listeners.RefreshListener;
import binding.BindingComponent;
import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import com.meltator.autoformatedittext.AutoFormatEditText;
import com.google.android.material.card.MaterialCardView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.io.Serializable;

import me.relex.circleindicator.CircleIndicator2;
import me.relex.circleindicator.CircleIndicator3;

import strings.StringLookup;
import views.ViewFinder;

/**
 * Passes the refresh container and a frame to the swipe content superclass, and hands itself to
 * the RefreshListener it builds as that listener's callback.
 */
public final class HomeScreenBinding extends app.databinding.SwipeContentBinding
    implements RefreshListener.RefreshCallback {

    /**
     * Maps view ids to their slot in the bindings array. It covers slots 5 through 21, and slots 0
     * to 4 have no entry here. Each id appears once, so no two ids share a slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427532, 5);
        sViewsWithIds.put(2131427959, 6);
        sViewsWithIds.put(2131429432, 7);
        sViewsWithIds.put(2131430421, 8);
        sViewsWithIds.put(2131428967, 9);
        sViewsWithIds.put(2131427540, 10);
        sViewsWithIds.put(2131427537, 11);
        sViewsWithIds.put(2131428985, 12);
        sViewsWithIds.put(2131429866, 13);
        sViewsWithIds.put(2131429865, 14);
        sViewsWithIds.put(2131428610, 15);
        sViewsWithIds.put(2131429260, 16);
        sViewsWithIds.put(2131430517, 17);
        sViewsWithIds.put(2131428078, 18);
        sViewsWithIds.put(2131427999, 19);
        sViewsWithIds.put(2131430602, 20);
        sViewsWithIds.put(2131427575, 21);
    }
    // views
    public final AppCompatTextView pageTitle;
    public final FrameLayout priceLoadingFrame;
    // listeners
    public final RefreshListener mCallback53;

    /**
     * Asks for 22 slots (0 to 21), and the private constructor reads indexes up to 21. If the id
     * table gains a higher slot, this count must grow with it.
     */
    public HomeScreenBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    /**
     * Slot 1 (a frame) and slot 0 (the swipe refresh layout) go to the superclass, and
     * this.refreshContainer is later cast to SwipeRefreshLayout. The other views are cast from
     * fixed slots, so a slot holding a view of another type throws ClassCastException here.
     */
    private HomeScreenBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        // The included content layout must contain every required child view.
        Object includedContent = bindings[5];
        // Validation of slot 5. When it is null, the whole check is skipped. Otherwise each
        // required child id is searched for in turn: the first one not found stays in id and
        // breaks out of missingId to the throw below, while finding all of them breaks out of
        // contentChecked past the throw. The order of checks decides which id a failure reports.
        contentChecked: {
            if (includedContent == null) {
                break contentChecked;
            }
            View contentView = (View) includedContent;
            int id;
            missingId: {
                id = 2131427535;
                // The cast applies to the lookup result, so a child present with the wrong type
                // fails with ClassCastException rather than the missing-id error.
                if ((RecyclerView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131427536;
                if ((RecyclerView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131427538;
                if ((RecyclerView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131427585;
                if ((AppCompatImageView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131427595;
                if ((AppCompatImageView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131427602;
                if ((AppCompatButton) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131427812;
                if ((MaterialCardView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131428448;
                if ((AppCompatImageView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131428574;
                if ((AppCompatTextView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131428675;
                if ((AppCompatTextView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131429121;
                if ((LinearLayoutCompat) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131429187;
                if ((LinearLayoutCompat) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131429211;
                if ((LinearLayoutCompat) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131429259;
                if ((LinearLayoutCompat) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131429677;
                if ((ProgressBar) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131429820;
                if ((RecyclerView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131430109;
                if ((AppCompatTextView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131430112;
                if ((AppCompatEditText) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131430113;
                if ((AppCompatTextView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131430131;
                if ((AutoFormatEditText) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131430132;
                if ((AppCompatTextView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131430135;
                if ((AppCompatTextView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131430153;
                if ((AppCompatTextView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131430154;
                if ((AppCompatTextView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131430424;
                if ((AppCompatEditText) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131430500;
                if ((AppCompatEditText) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131430501;
                if ((AppCompatTextView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131430516;
                if ((AppCompatEditText) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131430612;
                if ((AppCompatTextView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131430618;
                if ((AppCompatTextView) ViewFinder.findChildView(id, contentView) == null) break missingId;
                id = 2131430696;
                // The last id is only tested for presence, with no cast.
                if (ViewFinder.findChildView(id, contentView) == null) break missingId;
                // Slot 5 itself must be a LinearLayoutCompat; any other view type throws
                // ClassCastException here even when every child exists.
                LinearLayoutCompat contentRoot = (LinearLayoutCompat) contentView;
                break contentChecked;
            }
            // Reached only through break missingId, so id holds the failing check's id. If that id
            // has no resource entry, getResourceName throws Resources.NotFoundException instead of
            // the NullPointerException below.
            String resourceName = contentView.getResources().getResourceName(id);
            throw new NullPointerException(StringLookup.get(3878).concat(resourceName));
        }
        CircleIndicator3 pagerIndicator = (CircleIndicator3) bindings[11];
        ViewPager2 viewPager = (ViewPager2) bindings[10];
        ImageView actionImage = (ImageView) bindings[21];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[6];
        FrameLayout noticeFrame = (FrameLayout) bindings[19];
        FrameLayout iconFrame = (FrameLayout) bindings[18];
        AppCompatTextView captionText = (AppCompatTextView) bindings[15];
        AppCompatTextView subtitleText = (AppCompatTextView) bindings[9];
        AppCompatTextView detailText = (AppCompatTextView) bindings[12];
        FrameLayout loadingFrame = (FrameLayout) bindings[16];
        NestedScrollView scrollView = (NestedScrollView) bindings[7];
        CircleIndicator2 scrollerIndicator = (CircleIndicator2) bindings[14];
        DiscreteScrollView scroller = (DiscreteScrollView) bindings[13];
        AppCompatTextView infoText = (AppCompatTextView) bindings[8];
        AppCompatEditText entryText = (AppCompatEditText) bindings[17];
        AppCompatTextView footerText = (AppCompatTextView) bindings[20];
        ((SwipeRefreshLayout) this.refreshContainer).setTag(null);
        this.pageTitle = (AppCompatTextView) bindings[2];
        this.pageTitle.setTag(null);
        this.priceLoadingFrame = (FrameLayout) bindings[3];
        this.priceLoadingFrame.setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        ((SwipeRefreshLayout) this.refreshContainer).setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new RefreshListener(this);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x20. The first bind then recomputes every derived value and installs the refresh
        // listener.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than OR-ing them in, so any pending field bits are dropped.
     * Nothing is lost, because 0x20 falls inside the 0x3f, 0x3c and 0x3b masks that gate every
     * update in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit, from a field change or full invalidation, is still set; only
     * executeBindings resets it to zero.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts no variables: every call returns false and changes no state.
     */
    @Override
    public final boolean setVariable(Serializable serializable)  {
        return false;
    }

    /**
     * Local field ids 0 to 3 map to the four handlers below, each owning one dirty bit (0x1, 0x2,
     * 0x4, 0x8). Any other id returns false and marks nothing. Example: id 2 with fieldId 0 sets
     * 0x4 and returns true.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFxRegularPrice((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsFxPriceLoading((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelWarningVisible((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelFxAdditionalPrice((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other fieldId leaves the bit alone and returns false.
     * The LiveData argument is not read, and the same holds for the three handlers below.
     */
    private boolean onChangeViewModelFxRegularPrice(LiveData ViewModelFxRegularPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFxPriceLoading(LiveData ViewModelIsFxPriceLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarningVisible(LiveData ViewModelWarningVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFxAdditionalPrice(LiveData ViewModelFxAdditionalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change arriving during this pass sets a
     * fresh bit that is kept for a later pass. Bits 0x40 and above are added to the local copy
     * only, and each records which branch a computed value took.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean controlsEnabled = false;
        boolean fxAdditionalPriceValue;
        boolean notFxAdditionalPrice;

        // 0x3f covers bits 0 to 5. 0x3c (bits 2 to 5) gates the title path, and 0x3b (bits 0, 1,
        // 3, 4, 5) gates the refresh container path. Example: a warning change alone (0x4) enters
        // here and the 0x3c branch but not 0x3b, so only the title is updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            updateLiveDataRegistration(3, null);
            fxAdditionalPriceValue = safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x3cL) != 0) {
                // Marks 0x200 for a true value and 0x100 for a false one; 0x100 later decides
                // whether slot 2 is registered and showTitle starts true.
                dirtyFlags |= fxAdditionalPriceValue ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3bL) != 0) {
                // 0x4000/0x8000 here and 0x1000/0x2000 below record the value and its negation.
                // 0x2000 (value false) is required for noneLoading to become true.
                dirtyFlags |= fxAdditionalPriceValue ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3bL) != 0) {
                notFxAdditionalPrice = !fxAdditionalPriceValue;
                dirtyFlags |= notFxAdditionalPrice ? 0x2000L : 0x1000L;
            } else {
                notFxAdditionalPrice = false;
            }
        } else {
            fxAdditionalPriceValue = false;
            notFxAdditionalPrice = false;
        }

        // "anyLoading" and "noneLoading" accumulate over the loading flags read so far
        boolean anyLoading;
        boolean noneLoading;
        // Entered only when the 0x3b branch ran with a false value, because only that case sets
        // 0x4000 and 0x2000.
        if ((dirtyFlags & 0x6000L) != 0) {
            updateLiveDataRegistration(0, null);
            anyLoading = safeUnbox((Boolean) null);
            noneLoading = (dirtyFlags & 0x2000L) != 0 && !anyLoading;
        } else {
            noneLoading = false;
            anyLoading = false;
        }

        boolean refreshing = true;
        boolean showTitle;
        // 0x100 was set only for a false value on the 0x3c path.
        if ((dirtyFlags & 0x100L) != 0) {
            updateLiveDataRegistration(2, null);
            showTitle = true;
        } else {
            showTitle = false;
        }

        int pageTitleVisibility;
        // Trace: a true value makes showTitle true here, and a false value already made it true
        // through 0x100. On this path the title is therefore set to View.VISIBLE either way, and
        // 0x80 records that.
        if ((dirtyFlags & 0x3cL) != 0) {
            if (fxAdditionalPriceValue) {
                showTitle = true;
            }
            dirtyFlags |= showTitle ? 0x80L : 0x40L;
            pageTitleVisibility = showTitle ? View.VISIBLE : View.GONE;
        } else {
            pageTitleVisibility = View.VISIBLE;
        }

        // Folds in the first value: a true value forces anyLoading true and noneLoading false.
        // Example: the slot 0 value false and the first value false give noneLoading true and
        // anyLoading false. That sets 0x20000 and 0x400, and both open the next read.
        if ((dirtyFlags & 0x3bL) != 0) {
            if (!notFxAdditionalPrice) {
                noneLoading = false;
            }
            if (fxAdditionalPriceValue) {
                anyLoading = true;
            }
            dirtyFlags |= noneLoading ? 0x20000L : 0x10000L;
            dirtyFlags |= anyLoading ? 0x800L : 0x400L;
        } else {
            noneLoading = false;
            anyLoading = false;
        }

        boolean isFxPriceLoadingValue;
        boolean notFxPriceLoading;
        // Read only when noneLoading (0x20000) or not anyLoading (0x400). Otherwise the outcome is
        // already fixed: refreshing stays true and the controls stay disabled.
        if ((dirtyFlags & 0x20400L) != 0) {
            updateLiveDataRegistration(1, null);
            isFxPriceLoadingValue = safeUnbox((Boolean) null);
            notFxPriceLoading = (dirtyFlags & 0x20000L) != 0 && !isFxPriceLoadingValue;
        } else {
            isFxPriceLoadingValue = false;
            notFxPriceLoading = false;
        }

        // Net rules: refreshing is true if either earlier value is true, and otherwise takes this
        // value. Controls are enabled only when all three values are false.
        if ((dirtyFlags & 0x3bL) != 0) {
            if (!anyLoading) {
                refreshing = isFxPriceLoadingValue;
            }
            if (noneLoading) {
                controlsEnabled = notFxPriceLoading;
            }
        } else {
            refreshing = false;
        }

        // Clickable and enabled take the same controlsEnabled value on both the refresh container
        // and the price loading frame, so the two views are switched together.
        if ((dirtyFlags & 0x3bL) != 0) {
            ((SwipeRefreshLayout) this.refreshContainer).setClickable(controlsEnabled);
            ((SwipeRefreshLayout) this.refreshContainer).setEnabled(controlsEnabled);
            this.priceLoadingFrame.setClickable(controlsEnabled);
            this.priceLoadingFrame.setEnabled(controlsEnabled);
            ((SwipeRefreshLayout) this.refreshContainer).setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            this.pageTitle.setVisibility(pageTitleVisibility);
        }
        // The refresh listener is installed only on full invalidation (0x20), so field changes
        // never reinstall it.
        if ((dirtyFlags & 0x20L) != 0) {
            ((SwipeRefreshLayout) this.refreshContainer).setOnRefreshListener(mCallback53);
        }
    }
    // callback impls
    @Override
    public final void onRefresh() {
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): localField 0
        flag 1 (0x2L): localField 1
        flag 2 (0x4L): localField 2
        flag 3 (0x8L): localField 3
        flag 5 (0x20L): null
    flag mapping end*/
}
