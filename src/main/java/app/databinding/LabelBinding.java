/*
 * Binds a label row to a payment view model. The enabled, title and item setters each store their
 * value, set a dirty bit and request a rebind. executeBindings later reads and clears those bits
 * under the object's lock, then updates only the views whose inputs changed. The item's isBusy
 * LiveData is registered under local field 0, so its changes come back through onFieldChange and
 * set bit 0x1. Taps on the two buttons reach onClick with ids 1 and 2 and post one-shot events on
 * the item.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.transfer.viewmodel2.PaymentViewModel;

import binding.BindingComponent;
import binding.DataBindingBase;

import callback.ClickCallback;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import strings.StringTable;

public final class LabelBinding extends TitledItemBinding implements ClickCallback.ClickListener {
    public LabelBinding(BindingComponent bindingComponent, View root) {
        // Asks for 8 binding slots. sViewsWithIds maps one view id to slot 7, which is the image
        // view handed to the superclass.
        this(bindingComponent, root, DataBindingBase.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LabelBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[7], (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[5]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.labelView = (AppCompatTextView) bindings[1];
        this.labelView.setTag(null);
        this.valueView = (AppCompatTextView) bindings[2];
        this.valueView.setTag(null);
        this.actionLayout = (LinearLayoutCompat) bindings[3];
        this.actionLayout.setTag(null);
        this.firstButton = (AppCompatButton) bindings[4];
        this.firstButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.secondButton = (AppCompatButton) bindings[5];
        this.secondButton.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 come back as sourceId in onClick: 1 posts refreshEvent and 2 posts
        // reloadEvent.
        this.secondCallback = new ClickCallback(this, 2);
        this.firstCallback = new ClickCallback(this, 1);
        // Replaces the -1 field initializer with 0x10 and schedules the first bind.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x10 alone is enough: every group test in
            // executeBindings includes it, so one bit forces a full refresh.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(Serializable variable) {
        // Returns false for any argument; values arrive through the typed setters below.
        return false;
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Each setter keeps the same order: store the value, set its dirty bit under the lock,
        // notify the property id, then request a rebind. This puts the value in place before any
        // rebind reads it.
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
    @Override
    public final void setItem(PaymentViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the slot where executeBindings registers the item's isBusy
                // LiveData. Any other slot is reported as unchanged.
                return onChangeItemIsBusy((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsBusy(LiveData itemIsBusy, int fieldId) {
        // Only fieldId 0 sets the busy bit 0x1; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs after this point
            // leaves its bit for the next pass instead of losing it. The work below uses the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        String title = this.title;
        PaymentViewModel item = this.item;
        String itemLabel;
        String valueText = null;
        boolean titleNull;
        int actionLayoutVisibility = View.VISIBLE;
        int progressBarVisibility;

        // Mask 0x12 is the enabled bit plus the initial-bind bit.
        long dirtyFlagsAndEnabled = (dirtyFlags & 0x12L);
        if (dirtyFlagsAndEnabled != 0) {
            boolean enabled_ = DataBindingBase.safeUnbox(enabled);

            if (dirtyFlagsAndEnabled != 0) {
                if (enabled_) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // The label text is one of two string table entries, chosen by the enabled value.
            itemLabel = enabled_ ? StringTable.lookup(37019) : StringTable.lookup(37020);
        } else {
            itemLabel = null;
        }

        // Mask 0x14 is the title bit plus the initial-bind bit. titleNull later decides whether
        // valueView shows the title or a string table fallback.
        long dirtyFlagsAndTitle = (dirtyFlags & 0x14L);
        if (dirtyFlagsAndTitle != 0) {
            titleNull = title == null;

            if (dirtyFlagsAndTitle != 0) {
                if (titleNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            titleNull = false;
        }

        // Mask 0x19 covers the busy bit, the item bit and the initial-bind bit. A new item must
        // have its isBusy LiveData re-read and re-registered, not just its value re-read.
        long dirtyFlagsAndItemIsBusy = (dirtyFlags & 0x19L);
        if (dirtyFlagsAndItemIsBusy != 0) {
            MutableLiveData<Boolean> itemIsBusy;
            if (item != null) {
                // read item.isBusy
                itemIsBusy = item.isBusy;
            } else {
                itemIsBusy = null;
            }
            // Registers the current item's isBusy LiveData under slot 0, the slot onFieldChange
            // maps to bit 0x1, or registers null when there is no item.
            updateLiveDataRegistration(0, itemIsBusy);

            boolean itemIsBusy_ = DataBindingBase.safeUnbox(itemIsBusy != null ? itemIsBusy.getValue() : null);

            if (dirtyFlagsAndItemIsBusy != 0) {
                if (itemIsBusy_) {
                    dirtyFlags |= 0x1100L;
                } else {
                    dirtyFlags |= 0x880L;
                }
            }

            // the progress bar replaces the buttons while busy
            progressBarVisibility = itemIsBusy_ ? View.VISIBLE : View.GONE;
            // actionLayoutVisibility starts at VISIBLE and becomes GONE only while busy. The
            // buttons and the progress bar are therefore never shown together.
            if (itemIsBusy_) {
                actionLayoutVisibility = View.GONE;
            }
        } else {
            // Only a placeholder: the visibility calls below run under the same 0x19 mask that
            // skipped this branch.
            progressBarVisibility = View.VISIBLE;
        }

        long dirtyFlagsAndTitle1 = (dirtyFlags & 0x14L);
        if (dirtyFlagsAndTitle1 != 0) {
            // Example: setTitle(null) sets bit 0x4, titleNull becomes true and valueView gets
            // string table entry 37021. A non-null title is shown as given.
            valueText = titleNull ? StringTable.lookup(37021) : title;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setText(this.labelView, itemLabel);
        }
        if (dirtyFlagsAndTitle1 != 0) {
            BindingAdapters.setText(this.valueView, valueText);
        }
        // Example: with item.isBusy holding true, actionLayout becomes GONE and progressBar
        // VISIBLE; false reverses both.
        if ((dirtyFlags & 0x19L) != 0) {
            this.actionLayout.setVisibility(actionLayoutVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full bind (bit 0x10). They read this.item at tap
            // time, so a later setItem needs no re-attachment.
            this.firstButton.setOnClickListener(firstCallback);
            this.secondButton.setOnClickListener(secondCallback);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                PaymentViewModel item = this.item;
                // With no item set the tap is dropped. Each tap posts a new Event wrapping Unit.
                if (item != null) {
                    item.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 2: {
                PaymentViewModel item = this.item;
                if (item != null) {
                    item.reloadEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
        }
    }

    /**
     * Shared by all instances as the id-to-slot table passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428412, 7);
    }
    // views
    public final AppCompatTextView labelView;
    public final AppCompatTextView valueView;
    public final LinearLayoutCompat actionLayout;
    public final AppCompatButton firstButton;
    public final ProgressBar progressBar;
    public final AppCompatButton secondButton;
    // listeners
    public final ClickCallback firstCallback;
    public final ClickCallback secondCallback;
    // Dirty flag bits: 0x1 busy state, 0x2 enabled, 0x4 title, 0x8 item, 0x10 initial bind
    public long mDirtyFlags = -1L;
}
