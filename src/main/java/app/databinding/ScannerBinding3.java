/*
 * Binds a barcode scanner screen to an ObveTraViewModel: while its loading value is true the
 * ZXingScannerView is hidden, and a tap on flashIcon sets a new Event on the view model's finished
 * field. setViewModel, l and change reports through o set bits in dirtyFlags; e takes and clears
 * them under the object lock, updates scanner visibility for any of the three bits and attaches
 * the click callback only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import app.transfer.viewmodel.ObveTraViewModel;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ScannerBinding3 extends AbstractScannerBinding implements ClickCallback.ClickListener {
    // 1: loading changed, 2: view model set, 4: rebind all
    public long dirtyFlags = -1;
    public final ClickCallback callback1;

    @Override
    public final void e() {
        long dirtyFlags;
        boolean localSpinnerVar;
        // Defaults to VISIBLE, and only a true loading value changes it.
        int viewVISIBLEGONE = View.VISIBLE;
        Boolean spinnerValue;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObveTraViewModel itemViewModel = this.viewModel;
        // The LiveData is taken from the current viewModel field, so after a view model swap (bit
        // 2) the new model's loading value decides visibility.
        if ((dirtyFlags & 7) != 0) {
            MutableLiveData<Boolean> spinner = null;
            if (itemViewModel != null) {
                spinner = itemViewModel.loading;
            }
            v(0, spinner);
            if (spinner != null) {
                spinnerValue = spinner.getValue();
            } else {
                spinnerValue = null;
            }
            localSpinnerVar = f1.g_2.r(spinnerValue);
            if ((dirtyFlags & 7) != 0) {
                if (localSpinnerVar) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // This is inverted from the progress bars: true gives scannerView GONE, and false
            // keeps VISIBLE.
            if (localSpinnerVar) {
                viewVISIBLEGONE = View.GONE;
            }
        }
        // Written on every pass that has a bit of 7, so the scanner returns to VISIBLE once
        // loading turns false.
        if ((dirtyFlags & 7) != 0) {
            this.scannerView.setVisibility(viewVISIBLEGONE);
        }
        // Bit 4 comes only from l; onClick reads viewModel at click time, so a new view model
        // needs no new listener.
        if ((dirtyFlags & 4) != 0) {
            this.flashIcon.setOnClickListener(this.callback1);
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Only observed field 0, the loading LiveData handed to v in e, is handled; other ids
        // return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelIsLoading((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(ObveTraViewModel viewModel) {
        // Stored before bit 2 is set under the lock, so an e pass that sees the bit reads this
        // view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        d(18);
        q();
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is ignored since callback1 is the only callback; each tap wraps Unit.INSTANCE
        // in a new Event, and a null view model makes the tap do nothing.
        ObveTraViewModel itemViewModel = this.viewModel;
        if (itemViewModel != null) {
            itemViewModel.finished.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    /**
     * Keys map to slots 3 to 5 of the 6-slot bindings array; slots 0 to 2, the root
     * ConstraintLayout, the image view and the scanner view, have no entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131428078, 3);
        viewsWithIds.put(2131429983, 4);
        viewsWithIds.put(2131428614, 5);
    }

    public ScannerBinding3(f1.d_2 container, View pager) {
        this(container, pager, f1.g_2.n(container, pager, 6, null, viewsWithIds));
    }

    private ScannerBinding3(f1.d_2 container, View pager, Object[] bindings) {
        super(container, pager, (ZXingScannerView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.scannerView.setTag((Object) null);
        this.flashIcon.setTag((Object) null);
        t(pager);
        this.callback1 = new ClickCallback(this, 1);
        // Replaces the initial -1 with 4, so the first e pass sets scanner visibility and attaches
        // the listener.
        l();
    }
}
