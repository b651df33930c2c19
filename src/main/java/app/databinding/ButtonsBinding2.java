/*
 * Binds a layout of two buttons and a progress bar to a PaymentViewModel. It swaps the buttons for
 * the spinner while the model's isBusy value is true, and it turns clicks into events on the
 * model. Bits in dirtyFlags record what changed: 0x1 is a busy LiveData change, 0x2 is a new model
 * and 0x4 is the initial pass requested by l(). setModel and onIsBusyChange set bits, and e()
 * takes and clears them under the lock, then applies only the view updates those bits call for.
 * Clicks reach onClick through two ClickCallback objects tagged 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import app.transfer.viewmodel2.PaymentViewModel;

import com.garvanix.android.models.Event;

import f1.d_2;

import java.io.Serializable;

public final class ButtonsBinding2 extends IconLabelBinding implements ClickCallback.ClickListener {
    // view id -> index in the bindings array
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(2131428370, 5);
        idIndexMap.put(2131430147, 6);
    }
    /**
     * Starting at -1 sets every bit, so j() reports pending work before l() replaces the value
     * with 0x4.
     */
    public long dirtyFlags = -1l;
    public final LinearLayoutCompat buttonsLayout;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final ProgressBar progressBar;
    public final ClickCallback firstCallback;
    public final ClickCallback secondCallback;

    public ButtonsBinding2(d_2 bindings, View root) {

        // Seven slots cover indices 0 to 6, each of which the private constructor casts; a higher
        // index would fall outside the array.
        this(bindings, root, n(bindings, root, 7, null, idIndexMap));

    }


    private ButtonsBinding2(d_2 bindings, View root, Object[] views) {
                // Slots 5 and 6 reach the parent first because super must run before this class
                // assigns its own fields.
                super(bindings, root, (AppCompatImageView) views[5], (AppCompatTextView) views[6]);
        ((LinearLayoutCompat) views[0]).setTag(null);
        this.buttonsLayout = (LinearLayoutCompat) views[1];
        this.buttonsLayout.setTag(null);
        this.firstButton = (AppCompatButton) views[2];
        this.firstButton.setTag(null);
        this.secondButton = (AppCompatButton) views[3];
        this.secondButton.setTag(null);
        this.progressBar = (ProgressBar) views[4];
        this.progressBar.setTag(null);
        t(root);
        // The ids 1 and 2 given here are the values onClick switches on, so changing one without
        // the other stops that button's click from doing anything.
        this.firstCallback = new ClickCallback(this, 1);
        this.secondCallback = new ClickCallback(this, 2);
        // Runs after both callbacks exist, because the 0x4 pass in e() attaches them as listeners.
        l();
    }

    @Override
    public final void l() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits, including the -1 start value, give way
                // to the single initial-pass bit.
                dirtyFlags = 0x4L;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the busy LiveData handed over in e(), is handled; any other id
        // returns false.
        switch(localFieldId) {
            case 0 :
                return onIsBusyChange((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onIsBusyChange(LiveData<Boolean> object, int fieldId) {
        switch(fieldId) {
            // Only field id 0 sets the busy bit; other ids leave dirtyFlags unchanged and return
            // false.
            case 0 :
                {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void e() {
        // Copying and clearing in one synchronized step means a change made while the views update
        // sets fresh bits for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentViewModel model = this.model;
        MutableLiveData<Boolean> busyData = null;
        boolean busy = false;
        int progressVisibility = View.VISIBLE;
        int buttonsVisibility = View.VISIBLE;
        // The 0x7 mask covers a busy change, a new model and the initial pass, and any of them
        // re-reads isBusy. After setModel alone the flags are 0x2, and 0x2 & 0x7 is nonzero, so
        // visibility is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                busyData = model.isBusy;
            }
            else {
                busyData = null;
            }
            v(0, busyData);
            busy = r(busyData != null? busyData.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (busy) {
                    dirtyFlags |= 0x50L;
                }
                else {
                    dirtyFlags |= 0x28L;
                }
            }
            // Busy shows the progress bar and sets the button row to GONE, and not busy does the
            // reverse, so the two never show at once.
            progressVisibility = (busy) ? View.VISIBLE : View.GONE;
            buttonsVisibility = (busy) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.buttonsLayout.setVisibility(buttonsVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        // Listeners are attached only on the 0x4 initial pass, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstButton.setOnClickListener(this.firstCallback);
            this.secondButton.setOnClickListener(this.secondCallback);
        }
    }

    @Override
    public final boolean u(Serializable variable) {
        return false;
    }

    @Override
    public final void setModel(PaymentViewModel model) {
        // The model is stored before the bit is set, so the next e() pass reads the new model.
        this.model = model;
        synchronized(this) {
                // ORs in 0x2 so that pending bits such as 0x1 survive.
                dirtyFlags |= 0x2L;
        }
        d(18);
        q();
    }

    @Override
    public final void onClick(int info) {
        switch(info) {
            case 1 :
                {
                    PaymentViewModel model = this.model;
                    // With no model set, a click has no effect.
                    if (model != null) {
                        // Each click posts a new Event wrapping Unit, so repeated clicks yield
                        // distinct values.
                        model.refreshEvent.setValue(new Event<kotlin.Unit>(kotlin.Unit.INSTANCE));
                    }
                    break;
                }
            case 2 :
                {
                    PaymentViewModel model1 = this.model;
                    if (model1 != null) {
                        // The second button posts to reloadEvent rather than refreshEvent.
                        model1.reloadEvent.setValue(new Event<kotlin.Unit>(kotlin.Unit.INSTANCE));
                    }
                    break;
                }
        }
    }
}
