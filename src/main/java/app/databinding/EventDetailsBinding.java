/*
 * Keeps a ProgressBar and an icon's click handler in step with a CardlessWithdrawalViewModel held
 * in mItem, using pending-change bits. o sets bit 1 for local field 0, the slot e() passes the
 * loading LiveData to. setItem sets bit 2, and l sets the flags to exactly 4; the constructor
 * calls l last. e() takes and clears the bits under the lock, shows the ProgressBar only while
 * loading is true, and attaches the icon's click callback only for bit 4. onClick, whatever id it
 * receives, posts a new Event to the model's retryEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Event;

import f1.d_2;
import f1.g_2;

import java.io.Serializable;

import kotlin.Unit;

import app.cardless.withdrawal.CardlessWithdrawalViewModel;

public final class EventDetailsBinding extends CardBinding4 implements ClickCallback.ClickListener {
    /**
     * Assigned in the static block at the end of the class, which runs at class initialization
     * before any constructor. Its values 4 to 34 match the bindings slots read below, while slots
     * 0 to 3 have no entry.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * -1L sets every bit; the constructor's call to l() replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public final ProgressBar error;
    public final ClickCallback clickListener;

    public EventDetailsBinding(d_2 component, View view) {
        // Asking for 35 slots covers indices 0 through 34, all of which the private constructor
        // reads.
        this(component, view, g_2.n(component, view, 35, null, VIEW_ID_MAP));
    }

    private EventDetailsBinding(d_2 component, View view, Object[] bindings) {
        // If bindings[4] is null, the superclass gets null instead of an AppBarBinder. Every other
        // slot is cast directly, so a view of another type there throws ClassCastException.
        super(component, view, (AppCompatImageView) bindings[2],
                bindings[4] != null ? AppBarBinder.bind((View) bindings[4]) : null,
                (AppCompatTextView) bindings[24], (LinearLayoutCompat) bindings[26], (MaterialCardView) bindings[18],
                (LinearLayoutCompat) bindings[23],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[25]);
        AppCompatImageView icError = (AppCompatImageView) bindings[2];
        FrameLayout timestampLayout = (FrameLayout) bindings[12];
        FrameLayout errorLayout = (FrameLayout) bindings[15];
        FrameLayout errorIconHolder = (FrameLayout) bindings[6];
        FrameLayout refreshIconHolder = (FrameLayout) bindings[9];
        AppCompatImageView retryButton = (AppCompatImageView) bindings[7];
        View toolbarLayout = (View) bindings[4];
        AppBarBinder toolbarLayoutBinder = toolbarLayout != null ? AppBarBinder.bind(toolbarLayout) : null;
        AppCompatTextView tvTypeError = (AppCompatTextView) bindings[13];
        AppCompatTextView tvTypeRefresh = (AppCompatTextView) bindings[27];
        AppCompatTextView txtReceiverAccount = (AppCompatTextView) bindings[21];
        AppCompatTextView txtSenderAccount = (AppCompatTextView) bindings[8];
        AppCompatTextView txtTypeReference = (AppCompatTextView) bindings[10];
        AppCompatTextView txtTypeSender = (AppCompatTextView) bindings[30];
        AppCompatTextView txtTypeReceiver = (AppCompatTextView) bindings[33];
        AppCompatTextView txtTitle = (AppCompatTextView) bindings[17];
        AppCompatTextView txtSenderTitle = (AppCompatTextView) bindings[24];
        LinearLayoutCompat txtContainer = (LinearLayoutCompat) bindings[26];
        LinearLayoutCompat details = (LinearLayoutCompat) bindings[20];
        LinearLayoutCompat rvFilters = (LinearLayoutCompat) bindings[16];
        LinearLayoutCompat rvList = (LinearLayoutCompat) bindings[29];
        LinearLayoutCompat userSenderAccount = (LinearLayoutCompat) bindings[32];
        MaterialCardView userReceiverAccount = (MaterialCardView) bindings[18];
        LinearLayoutCompat titleRow = (LinearLayoutCompat) bindings[23];
        View card = (View) bindings[5];
        // The card view is passed to CardBinding3.bind only when it is present.
        if (card != null) {
            CardBinding3.bind(card);
        }
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // error is a ProgressBar; e() shows it while loading is true and hides it otherwise.
        this.error = (ProgressBar) bindings[3];
        this.error.setTag(null);
        t(view);
        this.clickListener = new ClickCallback(this, 1);
        // Runs after clickListener exists, so the flags end at 4 and the next e() pass attaches
        // the listener to the icon.
        l();
    }

    @Override
    public final void onClick(int position) {
        // The position is ignored, so every click takes this branch. LiveData.setValue throws
        // unless it is called on the main thread, and a fresh Event is created on each click, so
        // each value is a distinct object.
        CardlessWithdrawalViewModel item = this.mItem;
        if (item != null) {
            item.retryEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final void e() {
        long dirty;
        synchronized (this) {
            // Reading and clearing share one synchronized block, so a bit set concurrently either
            // goes into this pass or stays for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CardlessWithdrawalViewModel vm = this.mItem;
        int errorVisibility = View.VISIBLE;
        long flags = dirty & 7L;
        // Example: o sets bit 1, so the flags are 1. Then 1 & 7 is nonzero and the error
        // visibility is recomputed, but 1 & 4 is zero and the listener is not set again.
        if (flags != 0L) {
            MutableLiveData<Boolean> loading = vm != null ? vm.loading : null;
            // Local field id 0 is the id o() reacts to; loading is null when mItem is null.
            this.v(0, loading);
            boolean v = r(loading != null ? loading.getValue() : null);
            if (flags != 0L) {
                dirty |= v ? 16L : 8L;
            }
            // true gives View.VISIBLE; anything else gives View.GONE.
            errorVisibility = v ? View.VISIBLE : View.GONE;
        }
        if ((dirty & 4L) != 0L) {
            this.icon.setOnClickListener(this.clickListener);
        }
        if ((dirty & 7L) != 0L) {
            this.error.setVisibility(errorVisibility);
        }
    }

    @Override
    public final void setItem(CardlessWithdrawalViewModel item) {
        // The item is written before the synchronized flag update, so an e() pass that takes the
        // lock afterwards and sees bit 2 also reads this item.
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        d(18);
        q();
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
            // Assigns rather than ORs, so pending bits 1 and 2 are dropped; bit 4 makes e() redo
            // their work.
            this.dirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object state) {
        // Only local field 0 with fieldId 0 sets bit 1 and returns true; every other pair returns
        // false.
        if (localFieldId == 0) {
            LiveData<?> loading = (LiveData<?>) state;
            if (fieldId == 0) {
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

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131428470, 4);
        VIEW_ID_MAP.put(2131429452, 5);
        VIEW_ID_MAP.put(2131428025, 6);
        VIEW_ID_MAP.put(2131428396, 7);
        VIEW_ID_MAP.put(2131428665, 8);
        VIEW_ID_MAP.put(2131428079, 9);
        VIEW_ID_MAP.put(2131428820, 10);
        VIEW_ID_MAP.put(2131430367, 11);
        VIEW_ID_MAP.put(2131427992, 12);
        VIEW_ID_MAP.put(2131428592, 13);
        VIEW_ID_MAP.put(2131430136, 14);
        VIEW_ID_MAP.put(2131428014, 15);
        VIEW_ID_MAP.put(2131429223, 16);
        VIEW_ID_MAP.put(2131429001, 17);
        VIEW_ID_MAP.put(2131429285, 18);
        VIEW_ID_MAP.put(2131430570, 19);
        VIEW_ID_MAP.put(2131429156, 20);
        VIEW_ID_MAP.put(2131428644, 21);
        VIEW_ID_MAP.put(2131430195, 22);
        VIEW_ID_MAP.put(2131429299, 23);
        VIEW_ID_MAP.put(2131429067, 24);
        VIEW_ID_MAP.put(2131430638, 25);
        VIEW_ID_MAP.put(2131429123, 26);
        VIEW_ID_MAP.put(2131428596, 27);
        VIEW_ID_MAP.put(2131430138, 28);
        VIEW_ID_MAP.put(2131429263, 29);
        VIEW_ID_MAP.put(2131428988, 30);
        VIEW_ID_MAP.put(2131430553, 31);
        VIEW_ID_MAP.put(2131429265, 32);
        VIEW_ID_MAP.put(2131428989, 33);
        VIEW_ID_MAP.put(2131430559, 34);
    }
}
