/*
 * Binds the home fragment layout by mapping the root's views into a 38-slot array, handing most of
 * them to DetailBinding2, and routing three UI events to the ProductListViewModel presenter. A
 * pull-to-refresh goes through refreshListener to onRefresh, and two clicks go through
 * ClickPositionListener instances built with ids 2 and 3 to onPositionClicked. Each handler wraps
 * Unit in a new Event and sets it on a trigger LiveData of the presenter, if a presenter is set.
 * This class attaches those listeners only in executeBindings, when dirty bit 0x2 is set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.BindingComponent;
import app.dialog.ProductListViewModel;
import app.account.listeners.ClickPositionListener;
import app.account.listeners.RefreshListener;

import carbon.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

public final class HomeFragmentBinding extends DetailBinding2 implements RefreshListener.RefreshCallback, ClickPositionListener.PositionClickCallback {
    /**
     * Static, so it is built once per class load and shared by every instance. Each key is a view
     * resource id, and each value is the array index where mapBindings places that view.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending work: 0x1 after setPresenter, and 0x2 for the full rebind that
     * invalidateAll asks for. It starts at -1, with every bit set, and is read and cleared under
     * the instance lock.
     */
    public long dirtyFlags = -1L;

    /**
     * The view from slot 10; executeBindings gives it clickListener2, so a tap on it arrives at
     * onPositionClicked as case 2.
     */
    public final ImageView imageView;

    /**
     * Built with this instance as its callback, so swipe refreshes end in onRefresh.
     */
    public final RefreshListener refreshListener;
    /**
     * Built with id 3, the case in onPositionClicked that sets resetTrigger; executeBindings
     * attaches it to avatar.
     */
    public final ClickPositionListener clickListener3;
    public final ClickPositionListener clickListener2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427829, 12);
        sViewsWithIds.put(2131427827, 13);
        sViewsWithIds.put(2131427832, 14);
        sViewsWithIds.put(2131427831, 15);
        sViewsWithIds.put(2131429973, 16);
        sViewsWithIds.put(2131429972, 17);
        sViewsWithIds.put(2131430648, 18);
        sViewsWithIds.put(2131430647, 19);
        sViewsWithIds.put(2131427460, 20);
        sViewsWithIds.put(2131429432, 21);
        sViewsWithIds.put(2131428417, 22);
        sViewsWithIds.put(2131428721, 23);
        sViewsWithIds.put(2131427404, 24);
        sViewsWithIds.put(2131429157, 25);
        sViewsWithIds.put(2131429124, 26);
        sViewsWithIds.put(2131430127, 27);
        sViewsWithIds.put(2131430126, 28);
        sViewsWithIds.put(2131427994, 29);
        sViewsWithIds.put(2131427983, 30);
        sViewsWithIds.put(2131429270, 31);
        sViewsWithIds.put(2131429974, 32);
        sViewsWithIds.put(2131429287, 33);
        sViewsWithIds.put(2131428017, 34);
        sViewsWithIds.put(2131428675, 35);
        sViewsWithIds.put(2131430229, 36);
        sViewsWithIds.put(2131428493, 37);
    }

    public HomeFragmentBinding(BindingComponent bindingComponent, View root) {
        // 38 slots, indices 0 to 37; the map above supplies 12 to 37.
        // An empty slot leaves the matching child binding null instead of calling bind on null, so
        // anything using these child bindings must expect null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }

    private HomeFragmentBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow DetailBinding2's parameter order, not slot order: slot 24 comes
        // first, then 20, 11 and 13. Many parameters share a type, such as the LinearLayoutCompat
        // rows, so reordering would swap views without a compile error. Slots 1, 10, 22 and 35 are
        // not passed.
        super(bindingComponent, root, ((RecyclerView) bindings[24]), ((bindings[20] != null) ? FrameBinding.bind((View) bindings[20]) : null), ((ImageView) bindings[11]), ((bindings[13] != null) ? HeaderBinding.bind((View) bindings[13]) : null), ((LinearLayoutCompat) bindings[3]), ((bindings[12] != null) ? TitleBinding.bind((View) bindings[12]) : null), ((LinearLayoutCompat) bindings[2]),
            ((bindings[15] != null) ? HeaderBinding.bind((View) bindings[15]) : null), ((bindings[14] != null) ? TitleBinding.bind((View) bindings[14]) : null), ((LinearLayoutCompat) bindings[4]), ((RecyclerView) bindings[30]), ((MaterialCardView) bindings[29]), ((MaterialCardView) bindings[34]), ((RecyclerView) bindings[37]), ((AppCompatTextView) bindings[23]),
            ((LinearLayoutCompat) bindings[26]), ((LinearLayoutCompat) bindings[25]), ((LinearLayoutCompat) bindings[5]), ((LinearLayoutCompat) bindings[31]), ((LinearLayoutCompat) bindings[7]), ((LinearLayoutCompat) bindings[6]), ((LinearLayoutCompat) bindings[33]), ((LinearLayoutCompat) bindings[9]),
            ((LinearLayoutCompat) bindings[8]), ((NestedScrollView) bindings[21]), ((SwipeRefreshLayout) bindings[0]), ((bindings[17] != null) ? HeaderBinding.bind((View) bindings[17]) : null), ((bindings[16] != null) ? TitleBinding.bind((View) bindings[16]) : null), ((RecyclerView) bindings[32]), ((AppCompatTextView) bindings[28]), ((AppCompatTextView) bindings[27]),
            ((AppCompatTextView) bindings[36]), ((bindings[19] != null) ? HeaderBinding.bind((View) bindings[19]) : null), ((bindings[18] != null) ? TitleBinding.bind((View) bindings[18]) : null)
        );
        RecyclerView list = (RecyclerView) bindings[24];
        FrameBinding frame = (bindings[20] != null) ? FrameBinding.bind((View) bindings[20]) : null;
        ImageView avatar = (ImageView) bindings[11];
        HeaderBinding panelOneHeader = (bindings[13] != null) ? HeaderBinding.bind((View) bindings[13]) : null;
        LinearLayoutCompat panelOne = (LinearLayoutCompat) bindings[3];
        TitleBinding panelOneTitle = (bindings[12] != null) ? TitleBinding.bind((View) bindings[12]) : null;
        LinearLayoutCompat panelTwo = (LinearLayoutCompat) bindings[2];
        HeaderBinding panelTwoHeader = (bindings[15] != null) ? HeaderBinding.bind((View) bindings[15]) : null;
        TitleBinding panelTwoTitle = (bindings[14] != null) ? TitleBinding.bind((View) bindings[14]) : null;
        LinearLayoutCompat panelThree = (LinearLayoutCompat) bindings[4];
        RecyclerView cardList = (RecyclerView) bindings[30];
        MaterialCardView card = (MaterialCardView) bindings[29];
        MaterialCardView secondCard = (MaterialCardView) bindings[34];
        AppCompatImageView cardImage = (AppCompatImageView) bindings[22];
        RecyclerView secondCardList = (RecyclerView) bindings[37];
        AppCompatTextView secondCardText = (AppCompatTextView) bindings[35];
        AppCompatTextView cardText = (AppCompatTextView) bindings[23];
        LinearLayoutCompat ratingsRow = (LinearLayoutCompat) bindings[26];
        LinearLayoutCompat ratingsContainer = (LinearLayoutCompat) bindings[25];
        LinearLayoutCompat rateOne = (LinearLayoutCompat) bindings[5];
        LinearLayoutCompat ratingExtra = (LinearLayoutCompat) bindings[31];
        LinearLayoutCompat rateTwo = (LinearLayoutCompat) bindings[7];
        LinearLayoutCompat rateThree = (LinearLayoutCompat) bindings[6];
        LinearLayoutCompat ratingFooter = (LinearLayoutCompat) bindings[33];
        LinearLayoutCompat rateFive = (LinearLayoutCompat) bindings[9];
        LinearLayoutCompat rateSix = (LinearLayoutCompat) bindings[8];
        NestedScrollView scrollView = (NestedScrollView) bindings[21];
        SwipeRefreshLayout rootView = (SwipeRefreshLayout) bindings[0];
        HeaderBinding panelThreeHeader = (bindings[17] != null) ? HeaderBinding.bind((View) bindings[17]) : null;
        TitleBinding panelThreeTitle = (bindings[16] != null) ? TitleBinding.bind((View) bindings[16]) : null;
        RecyclerView rateList = (RecyclerView) bindings[32];
        AppCompatTextView rateTitle = (AppCompatTextView) bindings[28];
        AppCompatTextView rateText = (AppCompatTextView) bindings[27];
        AppCompatTextView infoText = (AppCompatTextView) bindings[36];
        HeaderBinding panelFourHeader = (bindings[19] != null) ? HeaderBinding.bind((View) bindings[19]) : null;
        TitleBinding panelFourTitle = (bindings[18] != null) ? TitleBinding.bind((View) bindings[18]) : null;
        // Tags are cleared on the views kept in fields, and on the ConstraintLayout at slot 1,
        // which no field keeps, before setRootTag marks the root.
        super.avatar.setTag(null);
        super.panelOne.setTag(null);
        super.panelTwo.setTag(null);
        super.panelThree.setTag(null);
        super.rowOne.setTag(null);
        super.rowTwo.setTag(null);
        super.rowThree.setTag(null);
        super.rowFive.setTag(null);
        super.rowSix.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slot 10 is the only view this class stores in its own field, since the parent
        // constructor receives nothing from that slot.
        this.imageView = (ImageView) bindings[10];
        this.imageView.setTag(null);
        super.swipeRefresh.setTag(null);
        setRootTag(root);

        // listeners
        refreshListener = new RefreshListener(this);
        // Ids 3 and 2 are the only values onPositionClicked handles; a listener built with any
        // other id would fall through the switch and do nothing.
        clickListener3 = new ClickPositionListener(this, 3);
        clickListener2 = new ClickPositionListener(this, 2);
        // Sets bit 0x2 and requests a rebind, so the listener wiring in executeBindings runs on
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public final void onPositionClicked(int callbackId) {
        // Id 2 sets dismissTrigger and id 3 sets resetTrigger, each with a new Event wrapping
        // Unit; with no presenter the click is dropped.
        switch (callbackId) {
        case 2: {
            ProductListViewModel presenter = super.presenter;
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.dismissTrigger.setValue( new Event<>(Unit.INSTANCE) );
            }
            break;
        }
        case 3: {
            ProductListViewModel presenter = super.presenter;
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.resetTrigger.setValue( new Event<>(Unit.INSTANCE) );
            }
            break;
        }
        }
    }

    @Override
    public final void onRefresh() {
        // Reads presenter once into a local, so the null check and the setValue act on the same
        // reference even if setPresenter runs in between.
        ProductListViewModel presenter = super.presenter;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.refreshTrigger.setValue( new Event<>(Unit.INSTANCE) );
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags together under the lock, so a change flagged during this pass
        // stays set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 0x2 causes work here. For example, after setPresenter alone the flags are 0x1,
        // and 0x1 & 0x2 is 0, so no view changes. That is enough because the listeners read
        // presenter when they fire, not at bind time.
        if ((dirtyFlags & 0x2L) != 0) {
            super.avatar.setOnClickListener(clickListener3);
            imageView.setOnClickListener(clickListener2);
            super.swipeRefresh.setOnRefreshListener(refreshListener);
            // Each full rebind also turns off any showing refresh indicator.
            super.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, where the flags are -1, until executeBindings clears them;
            // any setter or invalidateAll makes it true again.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped; 0x1 drives no view change
            // in executeBindings, so nothing is lost by that.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observed fields are registered here, so a field change never marks this binding
        // dirty.
        return false;
    }


    @Override
    public final boolean setVariable(Serializable variable) {
        // Rejects every variable; the presenter comes in only through setPresenter.
        return false;
    }

    @Override
    public final void setPresenter(ProductListViewModel presenter) {
        // Writes the field that the listeners read at event time, so the new presenter takes
        // effect on the next tap or refresh even before any rebind.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers with property id 18, the same id that
        // ScheduledTransfersBinding.setItem sends.
        notifyPropertyChanged(18);
        requestRebind();
    }

}
