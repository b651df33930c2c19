/*
 * Binds a layout to InvestmentViewModel. A single ClickCallback, numbered 1, is put on clearIcon
 * in e() after l(), and any click through it calls notifyCancel. The model's isLoading LiveData is
 * passed under index 0 in e(), and o() turns a change for that index into bit 1. The following e()
 * then shows the progress bar held in mboundView2 or removes it from the layout. Dirty bits: 1
 * means loading changed, 2 means a new view model, and 4 means a full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;
import app.images.InvestmentViewModel;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import f1.d_2;
import f1.g_2;

import java.io.Serializable;

public final class ProgressContentBinding
        extends SearchBinding
        implements ClickCallback.ClickListener {

    /**
     * Entries cover slots 3 through 21. The constructor also reads slots 0, 1 and 2, which have no
     * entry here.
     */
    public static final SparseIntArray idToIndex;

    static {

        idToIndex = new SparseIntArray();

        idToIndex.put(2131428078, 3);

        idToIndex.put(2131429277, 4);

        idToIndex.put(2131430597, 5);

        idToIndex.put(2131429432, 6);

        idToIndex.put(2131427575, 7);

        idToIndex.put(2131429207, 8);

        idToIndex.put(2131429193, 9);

        idToIndex.put(2131430598, 10);

        idToIndex.put(2131428003, 11);

        idToIndex.put(2131430182, 12);

        idToIndex.put(2131428017, 13);

        idToIndex.put(2131428675, 14);

        idToIndex.put(2131430229, 15);

        idToIndex.put(2131428035, 16);

        idToIndex.put(2131429199, 17);

        idToIndex.put(2131430514, 18);

        idToIndex.put(2131430370, 19);

        idToIndex.put(2131430018, 20);

        idToIndex.put(2131428836, 21);
    }


    /**
     * Kept here because the superclass constructor does not take it. e() changes only this view's
     * visibility.
     */
    public final ProgressBar mboundView2;

    public final ClickCallback callback;

    @Override
    public final void onClick(int id) {

        // The id is not checked, so every click that reaches this method cancels when a model is
        // set.
        InvestmentViewModel presenter = this.mViewModel;

        if (presenter != null) {

            presenter.notifyCancel();
        }
    }

    /**
     * Starts with every bit set until l() assigns 4.
     */
    public long dirtyFlags = -1;

    public ProgressContentBinding(
            d_2 dataBindingComponent,
            View root) {

        // 22 is one more than the highest slot, 21, that the private constructor reads.
        this(
                dataBindingComponent,
                root,
                g_2.n(dataBindingComponent, root, 22, null, idToIndex));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private ProgressContentBinding(
            d_2 dataBindingComponent,
            View root,
            Object[] bindings) {

        super(
                dataBindingComponent,
                root,
                (ImageView) bindings[7],
                (FrameLayout) bindings[3],
                (AppCompatTextView) bindings[21],
                (FrameLayout) bindings[4],
                (NestedScrollView) bindings[6],
                (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[20],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[19],
                (AppCompatEditText) bindings[18],
                (AppCompatTextView) bindings[10]);

        // The slot 0 view is used only to clear its tag and is not kept in a field.
        LinearLayoutCompat mboundView0 = (LinearLayoutCompat) bindings[0];

        mboundView0.setTag(null);

        mboundView2 = (ProgressBar) bindings[2];

        mboundView2.setTag(null);

        clearIcon.setTag(null);

        t(root);

        // Callback Bound

        callback = new ClickCallback(this, 1);

        l();
    }

    /**
     * Rebinds all variables that have changed since the last complete bind.
     */
    @Override
    public final void e() {
        // This local shadows the field of the same name, so the field has to be reached as
        // this.dirtyFlags.
        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }
        InvestmentViewModel presenter = this.mViewModel;

        int progressBarVisibility = View.VISIBLE;

        // Mask 7 covers bits 1, 2 and 4, so any of the three re-reads isLoading.
        if (((dirtyFlags & 7L) != 0)) {

            MutableLiveData<Boolean> progress = null;

            if (presenter != null) {

                progress = presenter.isLoading;
            }
            // Passed under index 0 even when null, the index o() dispatches on.
            v(0, progress);

            boolean progress_true = false;

            Boolean progress_get = null;

            if (progress != null) {

                progress_get = progress.getValue();
            }
            progress_true = g_2.r(progress_get);

            if ((dirtyFlags & 7L) != 0) {

                // The extra bits OR'd here are not read again later in this pass.
                if (progress_true) {

                    dirtyFlags |= 16L;
                } else {

                    dirtyFlags |= 8L;
                }
            }

            // The bar takes no space while nothing is
            // loading.
            if (progress_true) {

                progressBarVisibility = View.VISIBLE;
            } else {

                progressBarVisibility = View.GONE;
            }
        }

        // With no braces, only the next statement is guarded. A line added below it would run on
        // every pass.
        if ((dirtyFlags & 7L) != 0)

            mboundView2.setVisibility(progressBarVisibility);

        // Bit 4 comes only from l() and the initial -1, so the listener is set once per l().
        if ((dirtyFlags & 4L) != 0)

            clearIcon.setOnClickListener(callback);
    }

    @Override
    public final boolean j() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;
            }

            return false;
        }
    }

    @Override
    public final void l() {

        synchronized (this) {

            // Assigns rather than ORs, replacing -1 or pending bits with the full-bind bit.
            dirtyFlags = 4;
        }

        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {

        switch (localFieldId) {

            case 0:

                // Index 0 is the isLoading LiveData. Any other index returns false.
                return ListenerUtil(
                        (LiveData) object,
                        fieldId);
        }

        return false;
    }

    private boolean ListenerUtil(   LiveData<Boolean> LiveData, int fieldId) {
        // Only fieldId 0 marks loading as changed. Other ids leave the flags as they are and
        // return false.
        if (fieldId == 0) {

            synchronized (this) {

                dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean u(Serializable object) {

        return false;
    }

    @Override
    public final void setViewModel(
            InvestmentViewModel descriptor) {
        // Bit 2 falls under mask 7, so the next e() reads the new model's isLoading. onClick reads
        // this field at click time.
        this.mViewModel = descriptor;
        synchronized (this) {

            dirtyFlags |= 2;
        }

        d(18);

        q();
    }
}
