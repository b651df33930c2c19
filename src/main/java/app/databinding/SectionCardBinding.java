/*
 * Binds a card-based section layout to an MpsViewModel. One Boolean LiveData, loadingLiveData,
 * swaps the action button and the progress bar, and two click callbacks post one-shot events to
 * the model. pendingFlags uses bit 0x1 for that LiveData, 0x2 for a new model and 0x8 for a full
 * rebind. o() and setHeaderModel add bits and l() resets the mask to a full rebind. e() takes and
 * clears the mask under the lock and applies only what is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import carbon.widget.ConstraintLayout;
import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import app.mps.actions.MpsViewModel;

/**
 * The two ClickCallback instances use ids 1 and 2, which are the ids onClick handles.
 */
public final class SectionCardBinding extends HeaderBindingBase implements ClickCallback.ClickListener {
    // Maps layout view ids to their slot in the bindings array.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Id 1; attached to mIcon and posts refreshLiveData.
     */
    public final ClickCallback firstClickListener;
    /**
     * Starts with every bit set; the l() call in the constructor replaces it with 0x8. It is read
     * and written only inside synchronized(this) in the methods below.
     */
    public long pendingFlags = -1L;
    /**
     * Assigned from views[2] in the private constructor.
     */
    public final ProgressBar progressBar;
    /**
     * Id 2; attached to mActionButton and posts mfaVerifiedLiveData.
     */
    public final ClickCallback secondClickListener;

    static {
        // This map assigns only slots 4 to 35; slots 0 to 3 are not filled through it.
        viewIdToIndex.put(2131429277, 4);
        viewIdToIndex.put(2131429983, 5);
        viewIdToIndex.put(2131428078, 6);
        viewIdToIndex.put(2131429432, 7);
        viewIdToIndex.put(2131430645, 8);
        viewIdToIndex.put(2131428774, 9);
        viewIdToIndex.put(2131430328, 10);
        viewIdToIndex.put(2131429205, 11);
        viewIdToIndex.put(2131428985, 12);
        viewIdToIndex.put(2131429860, 13);
        viewIdToIndex.put(2131428066, 14);
        viewIdToIndex.put(2131430553, 15);
        viewIdToIndex.put(2131428619, 16);
        viewIdToIndex.put(2131430112, 17);
        viewIdToIndex.put(2131429291, 18);
        viewIdToIndex.put(2131429035, 19);
        viewIdToIndex.put(2131428994, 20);
        viewIdToIndex.put(2131429864, 21);
        viewIdToIndex.put(2131428072, 22);
        viewIdToIndex.put(2131430557, 23);
        viewIdToIndex.put(2131428576, 24);
        viewIdToIndex.put(2131430115, 25);
        viewIdToIndex.put(2131429034, 26);
        viewIdToIndex.put(2131428992, 27);
        viewIdToIndex.put(2131429863, 28);
        viewIdToIndex.put(2131428071, 29);
        viewIdToIndex.put(2131430556, 30);
        viewIdToIndex.put(2131428575, 31);
        viewIdToIndex.put(2131430114, 32);
        viewIdToIndex.put(2131428017, 33);
        viewIdToIndex.put(2131428675, 34);
        viewIdToIndex.put(2131430229, 35);
    }

    /**
     * The views array has 36 slots, so every index the private constructor reads must stay under
     * 36.
     */
    public SectionCardBinding(final f1.d_2 bindingComponent, final View view) {
        this(bindingComponent, view, f1.g_2.n(bindingComponent, view, 36, null, viewIdToIndex));
    }

    /**
     * Each slot is cast to the widget type expected there, so a layout with a different widget at
     * that slot fails here with ClassCastException.
     */
    private SectionCardBinding(final f1.d_2 bindingComponent, final View view, Object[] views) {
        super(bindingComponent, view, ((AppCompatButton) views[3]), ((AppCompatTextView) views[9]), ((LinearLayoutCompat) views[11]), ((MaterialCardView) views[18]), ((AppCompatImageView) views[1]), (AppCompatTextView) views[17], (AppCompatTextView) views[32], (AppCompatTextView) views[25], (AppCompatTextView) views[35], (AppCompatTextView) views[10], (AppCompatTextView) views[15], (AppCompatTextView) views[30], (AppCompatTextView) views[23], (AppCompatTextView) views[8]);
        final AppCompatButton mActionButton = (AppCompatButton) views[3];
        final MaterialCardView mCardSection1 = (MaterialCardView) views[33];
        final MaterialCardView card2 = (MaterialCardView) views[14];
        final MaterialCardView card3 = (MaterialCardView) views[29];
        final MaterialCardView card4 = (MaterialCardView) views[22];
        final FrameLayout matCardSocialIcon = (FrameLayout) views[6];
        final AppCompatTextView btnSocialIcon3 = (AppCompatTextView) views[31];
        final AppCompatTextView btnSocialIcon4 = (AppCompatTextView) views[24];
        final AppCompatTextView btnSocialIcon5 = (AppCompatTextView) views[16];
        final AppCompatTextView btnSocialIcon6 = (AppCompatTextView) views[34];
        final AppCompatTextView txtSocialIcon2 = (AppCompatTextView) views[9];
        final AppCompatTextView txtSocialIcon3 = (AppCompatTextView) views[12];
        final AppCompatTextView txtSocialIcon4 = (AppCompatTextView) views[27];
        final AppCompatTextView txtSocialIcon5 = (AppCompatTextView) views[20];
        final AppCompatTextView txtSocialIcon6 = (AppCompatTextView) views[26];
        final AppCompatTextView txtSocialIcon7 = (AppCompatTextView) views[19];
        final LinearLayoutCompat vwSectionContainer = (LinearLayoutCompat) views[11];
        final ConstraintLayout root = (ConstraintLayout) views[4];
        final MaterialCardView mCardSectionContainer = (MaterialCardView) views[18];
        final NestedScrollView nsSectionListcontainer = (NestedScrollView) views[7];
        final androidx.constraintlayout.widget.ConstraintLayout clUniversalSection = (androidx.constraintlayout.widget.ConstraintLayout) views[13];
        final androidx.constraintlayout.widget.ConstraintLayout clUniversalSection2 = (androidx.constraintlayout.widget.ConstraintLayout) views[28];
        final androidx.constraintlayout.widget.ConstraintLayout clUniversalSection3 = (androidx.constraintlayout.widget.ConstraintLayout) views[21];
        final AppCompatImageView btnSocialIcon7 = (AppCompatImageView) views[1];
        final AppCompatTextView txtSocialIcon8 = (AppCompatTextView) views[5];
        // Clears the tags of the action button, root, progress bar and icon. views[0] is cast to
        // the androidx ConstraintLayout, not the carbon one imported in this file.
        this.mActionButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) views[0]).setTag(null);
        (this.progressBar = (ProgressBar) views[2]).setTag(null);
        this.mIcon.setTag(null);
        // t(view) runs after tagging and before the click callbacks are created.
        this.t(view);
        this.firstClickListener = new ClickCallback(this, 1);
        this.secondClickListener = new ClickCallback(this, 2);
        // Starts with a full rebind, so the first e() attaches both listeners and reads
        // loadingLiveData.
        this.l();
    }

    /**
     * Applies the loading state when any bit in 0xB is pending, and attaches the listeners only on
     * a full rebind.
     */
    @Override
    public final void e() {
        long pendingFlags;
        // Copying and clearing the mask together means a change flagged during this pass stays
        // pending for the next one.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final MpsViewModel mHeaderModel = this.mHeaderModel;
        // 0xB is 0x8 | 0x2 | 0x1: a full rebind, a new model, or a change to loadingLiveData.
        final long n2 = pendingFlags & 0xBL;
        // Stays VISIBLE unless loading turns out to be true.
        int visibility = View.VISIBLE;
        int progressBarVisibility;
        if (n2 != 0L) {
            Boolean noValue = null;
            MutableLiveData<Boolean> loadingLiveData;
            if (mHeaderModel != null) {
                loadingLiveData = mHeaderModel.loadingLiveData;
            }
            else {
                loadingLiveData = null;
            }
            // Registers the LiveData in slot 0, which o() maps to bit 0x1.
            this.v(0, loadingLiveData);
            boolean b = r(loadingLiveData != null ? loadingLiveData.getValue() : noValue);
            if (n2 != 0L) {
                // These bits lie above 0xB and do not affect the checks that follow.
                pendingFlags |= b ? 160L : 80L;
            }
            // While loading,
            // the progress bar shows and the button goes INVISIBLE, so it keeps its space.
            progressBarVisibility = b ? View.VISIBLE : View.GONE;
            if (b) {
                visibility = View.INVISIBLE;
            }
        }
        else {
            // This value is never applied, because the block below needs the same 0xB bits.
            progressBarVisibility = View.VISIBLE;
        }
        // Example: with pendingFlags = 0x1 and loading true, the button becomes INVISIBLE and the
        // progress bar VISIBLE. With loading false, the button is VISIBLE and the progress bar
        // GONE.
        if ((pendingFlags & 0xBL) != 0L) {
            this.mActionButton.setVisibility(visibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Bit 0x8 is set only on a full invalidation; listeners are attached then.
        if ((pendingFlags & 0x8L) != 0x0L) {
            this.mActionButton.setOnClickListener(this.secondClickListener);
            this.mIcon.setOnClickListener(this.firstClickListener);
        }
    }

    /**
     * True while any change is waiting for e().
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    /**
     * This overwrites the mask rather than ORing into it; 0x8 alone already triggers every step of
     * e().
     */
    @Override
    public final void l() {
        synchronized (this) {
            this.pendingFlags = 8L;
        }
        this.q();
    }

    /**
     * Only slot 0 with field id 0 is handled: it sets bit 0x1 and returns true. Any other
     * arguments return false and leave the mask unchanged.
     */
    @Override
    public final boolean o(final int n, final int n2, final Object o) {
        if (n == 0) {
            final LiveData liveData = (LiveData)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.pendingFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Id 1 (mIcon) posts refreshLiveData and id 2 (action button) posts mfaVerifiedLiveData, each
     * as a new Event around Unit.INSTANCE. A click with no model is dropped.
     */
    @Override
    public void onClick(final int n) {
        if (n != 1) {
            if (n == 2) {
                final MpsViewModel mHeaderModel = this.mHeaderModel;
                if (mHeaderModel != null) {
                    mHeaderModel.mfaVerifiedLiveData.setValue(new Event<Unit>(Unit.INSTANCE));
                }
            }
        }
        else {
            final MpsViewModel mHeaderModel2 = this.mHeaderModel;
            if (mHeaderModel2 != null) {
                mHeaderModel2.refreshLiveData.setValue(new Event<Unit>(Unit.INSTANCE));
            }
        }
    }

    /**
     * Returns false for every argument.
     */
    @Override
    public final boolean u(final Serializable serializable) {
        return false;
    }

    /**
     * The model is stored first, then bit 0x2 is set so the next e() reads loadingLiveData from it
     * and registers slot 0 again. d(18) and q() follow, in the same order as setModel in
     * FormEditBinding.
     */
    @Override
    public final void setHeaderModel(final MpsViewModel mHeaderModel) {
        this.mHeaderModel = mHeaderModel;
        synchronized (this) {
            this.pendingFlags |= 0x2L;
        }
        this.d(18);
        this.q();
    }
}
