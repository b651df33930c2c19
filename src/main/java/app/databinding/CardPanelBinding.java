/*
 * Binds a card panel whose action button and progress bar swap visibility with a loading flag
 * taken from a BillPayViewModel. The constructor casts the slot array into the base class's views
 * and calls l, which sets bit 4. Each later e pass reads the item's loadingLiveData, derives the
 * flag and sets both views. Bit 2 comes from setItem and bit 1 from o when that LiveData changes,
 * and any of the three makes e redo the work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;

import app.billpay.BillPayViewModel;
import f1.d_2;

public final class CardPanelBinding extends CardItemBinding {

    /**
     * Maps resource ids to slots 3 to 24. Slots 0 to 2 (the root, the progress bar and the action
     * button) are read by index and have no entry.
     */
    public static final SparseIntArray viewIndexByResId;

    static {
        SparseIntArray views = new SparseIntArray();
        viewIndexByResId = views;
        views.put(2131428470, 3);
        views.put(2131428985, 4);
        views.put(2131429860, 5);
        views.put(2131428066, 6);
        views.put(2131430553, 7);
        views.put(2131430559, 8);
        views.put(2131428607, 9);
        views.put(2131427533, 10);
        views.put(2131427996, 11);
        views.put(2131428375, 12);
        views.put(2131430154, 13);
        views.put(2131429131, 14);
        views.put(2131430696, 15);
        views.put(2131429018, 16);
        views.put(2131430600, 17);
        views.put(2131428017, 18);
        views.put(2131428737, 19);
        views.put(2131430229, 20);
        views.put(2131430453, 21);
        views.put(2131428018, 22);
        views.put(2131428835, 23);
        views.put(2131430230, 24);
    }

    public CardPanelBinding(d_2 component, View view) {
        // 25 is the slot array length, one more than the highest slot, 24.
        this(component, view, n(component, view, 25, null, viewIndexByResId));
    }

    private CardPanelBinding(d_2 component, View view, Object[] objects) {
        // Slot 3 goes through AppBarBinder.bind only when present, so that base field may be null.
        // Every other slot is cast as it is, and a view of the wrong type throws
        // ClassCastException here.
        super(component, view,
                (AppCompatButton) objects[2],
                (MaterialCardView) objects[22],
                (AppCompatImageView) objects[12],
                objects[3] != null ? AppBarBinder.bind((View) objects[3]) : null,
                (AppCompatTextView) objects[16],
                (LinearLayoutCompat) objects[14],
                (AppCompatTextView) objects[13],
                (AppCompatTextView) objects[20],
                (AppCompatTextView) objects[24],
                (AppCompatTextView) objects[21],
                (AppCompatTextView) objects[7],
                (AppCompatTextView) objects[8],
                (AppCompatTextView) objects[17],
                (View) objects[15]
        );

        // Type checks for views the base binding does not keep.
        ConstraintLayout layout = (ConstraintLayout) objects[10];
        MaterialCardView card = (MaterialCardView) objects[11];
        MaterialCardView secondCard = (MaterialCardView) objects[18];
        MaterialCardView thirdCard = (MaterialCardView) objects[6];
        AppCompatTextView label = (AppCompatTextView) objects[9];
        AppCompatTextView title = (AppCompatTextView) objects[19];
        AppCompatTextView msg = (AppCompatTextView) objects[23];
        AppCompatTextView footer = (AppCompatTextView) objects[4];
        ConstraintLayout innerLayout = (ConstraintLayout) objects[5];

        this.actionButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);

        // The progress bar is kept in this class rather than in the base. Its tag is cleared, as
        // are the root's and the action button's.
        progressBar = (ProgressBar) objects[1];
        progressBar.setTag(null);

        t(view);
        l();
    }

    @Override
    public final boolean o(int id, int field, Object object) {
        // Only id 0 with field 0 sets bit 1 and returns true. Any other pair leaves the flags
        // alone and returns false.
        if (id == 0) {
            LiveData<?> data = (LiveData<?>) object;
            if (field == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    /**
     * Holds -1 only until the constructor's call to l sets it to 4.
     */
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;

    @Override
    public final void e() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a bit set by o or setItem during the
        // view updates stays for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BillPayViewModel item = this.mItem;

        // The mask 7 joins bit 1 from o, bit 2 from setItem and bit 4 from l.
        long mask = dirtyFlags & 7L;
        int visibility = View.VISIBLE;
        boolean lifecycle = false;
        if (mask != 0L) {
            MutableLiveData<Boolean> loadingLiveData = null;
            // With no item, loadingLiveData stays null and r receives null as its value.
            if (item != null) {
                loadingLiveData = item.loadingLiveData;
            }
            v(0, loadingLiveData);
            Object value = null;
            if (loadingLiveData != null) {
                value = loadingLiveData.getValue();
            }
            boolean v = r((Boolean) value);
            if (mask != 0L) {
                dirtyFlags |= v ? 80L : 40L;
            }

            lifecycle = v;
            // Loading gives the button GONE and the progress bar VISIBLE. Not loading
            // gives the reverse.
            visibility = v ? View.GONE : View.VISIBLE;
        }

        // When none of bits 1, 2 or 4 was set, both views keep their current visibility.
        if ((dirtyFlags & 7L) != 0L) {
            this.actionButton.setVisibility(visibility);
            this.progressBar.setVisibility(lifecycle ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final void setItem(BillPayViewModel item) {
        // The item is only stored here. Its LiveData is read and tracked on the next e pass.
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        d(18);
        q();
    }

}
