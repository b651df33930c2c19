/*
 * Binds an enrollment screen's two buttons, image, progress bar and web view to an
 * EnrollmentViewModel. The loading LiveData decides whether the progress bar or the web view is
 * shown, and three click listeners call notifyTncDone or notifyAccountSaved on the model. The
 * dirty mask uses bit 1 for a loading change reported through o(), bit 2 for setData and bit 4 for
 * the full rebind that l() requests. e() takes the mask and clears it under a lock, then updates
 * visibility when any of the three bits is set and wires the listeners only on bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import carbon.widget.FrameLayout;

import com.garvanix.android.R;

import java.io.Serializable;

import app.account.listeners.ClickPositionListener;
import app.belmenia.EnrollmentViewModel;
import f1.d_2;
import f1.g_2;

public final class ProgressActionBinding2 extends ButtonsLayoutBinding implements ClickPositionListener.PositionClickCallback {

    // view ids

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // These ids map to indices 6 to 9. The buttons, container, image, web view and progress
        // bar sit at indices 0 to 5.
        VIEW_IDS.put(R.id.contentLayout, 6);
        VIEW_IDS.put(R.id.titleDescriptionLayout, 7);
        VIEW_IDS.put(R.id.descriptionTextView, 8);
        VIEW_IDS.put(R.id.titleTextView, 9);
    }

    // click listeners

    public final ClickPositionListener clickListener2;
    public final ClickPositionListener clickListener1;
    public final ClickPositionListener clickListener3;
    
    /**
     * Bits: 1 for a loading change, 2 for a new model, 4 for a full rebind. The mask 7 used in e()
     * covers all three.
     */
    public long dirtyFlags;

    // view

    public final ProgressBar progressBar;
    
    public ProgressActionBinding2(d_2 component, View view) {
        // The array has 10 slots. The private constructor casts indices 0 through 9, and each cast
        // must match the layout's view type at that index.
        this(component, view, g_2.n(component, view, 10, null, VIEW_IDS));
    }

    private ProgressActionBinding2(d_2 component, View view, Object[] objects) {
        // Indices 5 and 4 are the positive and negative buttons, 0 is the container, 1 the image
        // and 2 the web view.
        super(component, view, (AppCompatButton) objects[5], (AppCompatButton) objects[4], (android.widget.FrameLayout) objects[0], (AppCompatImageView) objects[1], (WebView) objects[2]);
        
        this.dirtyFlags = -1L;
        
        buttonPositive.setTag(null);
        buttonNegative.setTag(null);
        container.setTag(null);

        ConstraintLayout rootView = (ConstraintLayout) objects[9];
        FrameLayout container = (FrameLayout) objects[8];
        FrameLayout container2 = (FrameLayout) objects[6];
        AppCompatTextView textView3 = (AppCompatTextView) objects[7];
        
        progressBar = (ProgressBar) objects[3];
        progressBar.setTag(null);
        image.setTag(null);
        webView.setTag(null);
        
        t(view);

        // click listeners

        this.clickListener2 = new ClickPositionListener(this, 2);
        this.clickListener1 = new ClickPositionListener(this, 1);
        this.clickListener3 = new ClickPositionListener(this, 3);

        // Runs after all listener fields are set, and replaces the -1 mask with 4.
        l();
    }

    // click listener

    @Override
    public final void onPositionClicked(int id) {
        // The image (case 1) and the positive button (case 3) both call notifyTncDone. The
        // negative button (case 2) calls notifyAccountSaved. With no model set, nothing happens.
        switch (id) {
            case 1: {
                EnrollmentViewModel viewModel = this.mItem;
                if (viewModel != null) {
                    viewModel.notifyTncDone();
                }
                break;
            }
            case 2: {
                EnrollmentViewModel viewModel = this.mItem;
                if (viewModel != null) {
                    viewModel.notifyAccountSaved();
                }
                break;
            }
            case 3: {
                EnrollmentViewModel viewModel = this.mItem;
                if (viewModel != null) {
                    viewModel.notifyTncDone();
                }
            }
        }
    }

    @Override
    public final void e() {
        long flags;
        Boolean booleanValue;
        MutableLiveData<Boolean> liveData;
        int progressVisibility;
        int imageVisibility;
        synchronized (this) {
            // Copying and clearing the mask in one lock means a loading change that arrives during
            // this pass sets bit 1 again for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // variable

        EnrollmentViewModel viewModel = this.mItem;

        // Any of bits 1, 2 or 4 rereads loading. For example, a pass with mask 2 after setData
        // picks up the new model's LiveData.
        if ((7L & flags) != 0L) {
            if (viewModel != null) {
                liveData = viewModel.loading;
            } else {
                liveData = null;
            }

            // Index 0 is the localFieldId that o() turns into bit 1.
            v(0, liveData);

            if (liveData != null) {
                booleanValue = liveData.getValue();
            } else {
                booleanValue = null;
            }

            boolean value = r(booleanValue);

            if ((flags & 7L) != 0L) {
                if (value) {
                    flags |= 80L;
                } else {
                    flags |= 40L;
                }
            }

            // While loading, the progress bar shows and the
            // web view is hidden; otherwise the reverse.
            int progressVisibility2 = value ? View.VISIBLE : View.GONE;
            int progressVisibility3 = value ? View.GONE : View.VISIBLE;

            imageVisibility = progressVisibility2;
            progressVisibility = progressVisibility3;
        } else {
            // Never applied, because the visibility block below is gated by the same mask 7.
            imageVisibility = View.VISIBLE;
            progressVisibility = View.VISIBLE;
        }

        // listener

        if ((4L & flags) != 0L) {
            // Listeners are wired only on the bit-4 pass. They read this.mItem at click time, so a
            // later setData needs no rewiring.
            this.buttonPositive.setOnClickListener(this.clickListener3);

            this.buttonNegative.setOnClickListener(this.clickListener2);

            this.image.setOnClickListener(this.clickListener1);
        }

        // visibility

        if ((flags & 7L) != 0L) {
            // When loading is true, the progress bar is VISIBLE and the web view is GONE. When
            // loading is false, the progress bar is GONE and the web view is VISIBLE.
            this.progressBar.setVisibility(imageVisibility);

            this.webView.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // True while any bit is still pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Sets exactly 4, which is in mask 7, so the next pass rereads loading and also wires
            // the listeners.
            this.dirtyFlags = 4L;
        }

        q();
    }

    @Override
    public final boolean o(int localFieldId, int bindingId, Object object) {
        // Only field 0 with bindingId 0 marks anything, setting bit 1. Every other combination
        // returns false.
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) object;
            if (bindingId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        // Accepts no variable through this path and returns false for any value.
        return false;
    }

    // variable

    @Override
    public final void setData(EnrollmentViewModel viewModel) {
        // Stored before bit 2 is set, so the pass that follows reads the new model. Because bit 4
        // is not set, the listeners are not wired again; they read mItem when clicked.
        this.mItem = viewModel;

        synchronized (this) {
            dirtyFlags |= 2L;
        }

        d(18);

        q();
    }
}
