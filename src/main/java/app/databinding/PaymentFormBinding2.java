/*
 * Binds a screen's views to a CardlessWithdrawalViewModel. It maps 57 view slots from the inflated
 * layout and wires seven click callbacks, each of which posts one event into the view model. It
 * also keeps a progress bar, a list's scroll lock, a hero image background and a text label in
 * step with three LiveData values. onFieldChange, setViewModel and invalidateAll only mark bits in
 * dirtyFlags; setViewModel and invalidateAll then request a rebind. executeBindings later takes
 * and clears the bits and writes only the views whose mask matches.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import carbon.widget.FrameLayout;

import com.meltator.autoformatedittext.AutoFormatEditText;
import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Event;
import com.garvanix.android.utils.recyclerview.LockableRecyclerList;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.io.Serializable;

import adapters.BindingAdapters;
import binding.BindingComponent;
import binding.ViewBinding;
import callback.ClickCallback;
import kotlin.Unit;
import resources.DrawableLoader;
import strings.StringTable;
import app.cardless.withdrawal.CardlessWithdrawalViewModel;

/**
 * Acts as the listener for every ClickCallback it builds, so each click comes back to onClick
 * carrying the callback's numeric id.
 */
public final class PaymentFormBinding2 extends PaymentDetailsBinding implements ClickCallback.ClickListener {

    // Maps view ids to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry pairs a view id with one slot from 12 to 56, 45 entries in all; slots 0 to 11
        // are not listed here, and every slot number must stay below the 57 passed to mapBindings.
        sViewsWithIds.put(2131429432, 12);
        sViewsWithIds.put(2131429277, 13);
        sViewsWithIds.put(2131428456, 14);
        sViewsWithIds.put(2131430479, 15);
        sViewsWithIds.put(2131427913, 16);
        sViewsWithIds.put(2131428406, 17);
        sViewsWithIds.put(2131428773, 18);
        sViewsWithIds.put(2131428006, 19);
        sViewsWithIds.put(2131429204, 20);
        sViewsWithIds.put(2131428621, 21);
        sViewsWithIds.put(2131430169, 22);
        sViewsWithIds.put(2131428590, 23);
        sViewsWithIds.put(2131430134, 24);
        sViewsWithIds.put(2131428941, 25);
        sViewsWithIds.put(2131430496, 26);
        sViewsWithIds.put(2131428020, 27);
        sViewsWithIds.put(2131428679, 28);
        sViewsWithIds.put(2131430234, 29);
        sViewsWithIds.put(2131430372, 30);
        sViewsWithIds.put(2131429264, 31);
        sViewsWithIds.put(2131429147, 32);
        sViewsWithIds.put(2131428983, 33);
        sViewsWithIds.put(2131428699, 34);
        sViewsWithIds.put(2131428964, 35);
        sViewsWithIds.put(2131430550, 36);
        sViewsWithIds.put(2131429865, 37);
        sViewsWithIds.put(2131429187, 38);
        sViewsWithIds.put(2131429121, 39);
        sViewsWithIds.put(2131430135, 40);
        sViewsWithIds.put(2131430131, 41);
        sViewsWithIds.put(2131430132, 42);
        sViewsWithIds.put(2131427564, 43);
        sViewsWithIds.put(2131427565, 44);
        sViewsWithIds.put(2131427566, 45);
        sViewsWithIds.put(2131427567, 46);
        sViewsWithIds.put(2131427568, 47);
        sViewsWithIds.put(2131427569, 48);
        sViewsWithIds.put(2131427570, 49);
        sViewsWithIds.put(2131427571, 50);
        sViewsWithIds.put(2131427572, 51);
        sViewsWithIds.put(2131428017, 52);
        sViewsWithIds.put(2131428675, 53);
        sViewsWithIds.put(2131430229, 54);
        sViewsWithIds.put(2131427602, 55);
        sViewsWithIds.put(2131428078, 56);
    }

    /**
     * The id given to each callback, not its field name, decides which event fires; for example,
     * cancelCallback carries id 6 and so posts backEvent.
     */
    public final ClickCallback cancelCallback;
    public final ClickCallback toggleCallback;
    public final ClickCallback refreshCallback;
    public final ClickCallback closeCallback;
    public final ClickCallback nextCallback;
    public final ClickCallback retryCallback;
    public final ClickCallback backCallback;
    /**
     * Bits: 1 processing changed, 2 refreshing changed, 4 spanned text changed, 8 view model
     * replaced, 16 full rebind including click listeners. It starts at -1, and the constructor's
     * invalidateAll then sets it to 16; every later read and write in this class happens under
     * synchronized(this).
     */
    public long dirtyFlags = -1L;
    /**
     * Held here, not in the superclass, and filled from slots 11 and 7; the bind pass writes the
     * bar's visibility and the image's background.
     */
    public final ProgressBar progressBar;
    public final AppCompatImageView heroImage;

    /**
     * Collects 57 slots from the layout rooted at view using sViewsWithIds, then hands the array
     * to the private constructor.
     */
    public PaymentFormBinding2(BindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewBinding.mapBindings(bindingComponent, view, 57, null, sViewsWithIds));

    }


    /**
     * Casts each slot to its expected type, so a slot holding a different view class throws
     * ClassCastException. It passes 39 slots to the superclass in positional order, which must
     * match that parameter list, keeps slots 7 and 11 itself, and only tag-clears slot 0.
     */
    private PaymentFormBinding2(BindingComponent bindingComponent, View view, Object[] objects) {
                super(bindingComponent, view,
                (AppCompatButton) objects[43],
                (AppCompatButton) objects[44],
                (AppCompatButton) objects[45],
                (AppCompatButton) objects[46],
                (AppCompatButton) objects[47],
                (AppCompatButton) objects[48],
                (AppCompatButton) objects[49],
                (AppCompatButton) objects[50],
                (AppCompatButton) objects[51],
                (AppCompatButton) objects[5],
                (AppCompatButton) objects[55],
                (ConstraintLayout) objects[3],
                (AppCompatImageView) objects[2],
                (ConstraintLayout) objects[16],
                (MaterialCardView) objects[8],
                (MaterialCardView) objects[9],
                (MaterialCardView) objects[6],
                (FrameLayout) objects[56],
                (LinearLayoutCompat) objects[39],
                (ConstraintLayout) objects[32],
                (LinearLayoutCompat) objects[38],
                (ConstraintLayout) objects[20],
                (LinearLayoutCompat) objects[31],
                (NestedScrollView) objects[12],
                (IndefinitePagerIndicator) objects[37],
                (LockableRecyclerList) objects[10],
                (AppCompatImageView) objects[1],
                (AutoFormatEditText) objects[41],
                (AppCompatTextView) objects[42],
                (AppCompatTextView) objects[24],
                (AppCompatTextView) objects[40],
                (AppCompatTextView) objects[22],
                (AppCompatTextView) objects[54],
                (AppCompatTextView) objects[29],
                (AppCompatTextView) objects[30],
                (AppCompatTextView) objects[4],
                (AppCompatTextView) objects[15],
                (AppCompatTextView) objects[26],
                (AppCompatTextView) objects[36]);

        // Clears the tag on exactly the views that executeBindings later writes to, plus the slot
        // 0 layout.
        this.tenthButton.setTag(null);
        this.mainLayout.setTag(null);
        this.imageView.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);

        this.progressBar = (ProgressBar) objects[11];
        this.progressBar.setTag(null);

        this.heroImage = (AppCompatImageView) objects[7];
        this.heroImage.setTag(null);

        this.recyclerList.setTag(null);
        this.secondImageView.setTag(null);
        this.eighthLabel.setTag(null);

        setRootTag(view);

        // Ids 1 to 7 must match the cases in onClick; an id with no case falls to default and the
        // click does nothing.
        this.cancelCallback = new ClickCallback(this, 6);
        this.toggleCallback = new ClickCallback(this, 1);
        this.refreshCallback = new ClickCallback(this, 7);
        this.closeCallback = new ClickCallback(this, 2);
        this.nextCallback = new ClickCallback(this, 3);
        this.retryCallback = new ClickCallback(this, 5);
        this.backCallback = new ClickCallback(this, 4);

        // Sets dirtyFlags to 16 and requests a rebind, so the first pass attaches the listeners
        // and computes all three LiveData sections.
        invalidateAll();
    }

    /**
     * Maps each id to one view-model event: 1 hideEvent, 2 closeEvent, 3 cancelEvent, 4
     * confirmEvent, 5 finishEvent plus refreshing, 6 backEvent, 7 showEvent. Each post wraps Unit
     * in a new Event, and a click before setViewModel is dropped.
     */
    @Override
    public final void onClick(int callbackId) {
        switch (callbackId) {
            case 1: {
                // Reading the field into a local once means the null check and the setValue call
                // see the same view model even if the field is reassigned meanwhile.
                CardlessWithdrawalViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.hideEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }

            case 2: {
                CardlessWithdrawalViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }

            case 3: {
                CardlessWithdrawalViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.cancelEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }

            case 4: {
                CardlessWithdrawalViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.confirmEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }

            case 5: {
                CardlessWithdrawalViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // refreshing is the source registered under slot 1, so when that registration
                    // reports the change, bit 2 is set and the next pass loads the hero image
                    // drawable.
                    viewModel.finishEvent.setValue(new Event<>(Unit.INSTANCE));
                    viewModel.refreshing.setValue(Boolean.TRUE);
                }
                break;
            }

            case 6: {
                CardlessWithdrawalViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.backEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }

            case 7: {
                CardlessWithdrawalViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * One pass: takes and clears the bits, computes values for each section whose mask matches,
     * then applies them under the same masks. Masks: 25 is bits 1, 8 and 16 (processing), 26 is 2,
     * 8 and 16 (refreshing), 28 is 4, 8 and 16 (text), 31 is any of the five, and 16 alone governs
     * the listeners.
     */
    @Override
    public final void executeBindings() {
        long flags;

        // Swapping the bits out under the lock means a change flagged during this pass sets fresh
        // bits that stay for a later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // With a null view model, every LiveData source below is null and its value reads as null.
        CardlessWithdrawalViewModel viewModel = this.viewModel;
        boolean infoTextMissing = false;
        CharSequence displayedText = null;
        int processingFlag;
        boolean scrollEnabled;
        Drawable loadedDrawable;
        CharSequence infoTextValue;

        // Example: after a processing change flags is 1; 1 & 31 enters here and 1 & 25 recomputes
        // processing, while 1 & 26 and 1 & 28 are zero, so the image and text keep their last
        // values.
        if ((flags & 31L) != 0L) {
            if ((flags & 25L) != 0L) {
                MutableLiveData<Boolean> processingLiveData = viewModel != null ? viewModel.processing : null;
                // Slot 0 pairs with onFieldChange's localFieldId 0, which sets dirty bit 1.
                updateLiveDataRegistration(0, processingLiveData);
                boolean processing = ViewBinding.safeUnbox(
                        processingLiveData != null ? processingLiveData.getValue() : null
                );
                flags |= processing ? 1280L : 640L;
                // The bar shows only while processing, and
                // the list stops scrolling for that time.
                processingFlag = processing ? View.VISIBLE : View.GONE;
                scrollEnabled = !processing;
            } else {
                // Placeholder values only: they are applied under mask 25, which is false on this
                // path.
                scrollEnabled = false;
                processingFlag = View.VISIBLE;
            }

            if ((flags & 26L) != 0L) {
                MutableLiveData<Boolean> refreshingLiveData = viewModel != null ? viewModel.refreshing : null;
                // Slot 1 pairs with localFieldId 1, which sets dirty bit 2.
                updateLiveDataRegistration(1, refreshingLiveData);
                boolean refreshing = ViewBinding.safeUnbox(
                        refreshingLiveData != null ? refreshingLiveData.getValue() : null
                );
                flags |= refreshing ? 4096L : 2048L;
                if (refreshing) {
                    // The drawable is loaded with the hero image's own context; when not
                    // refreshing, the background is set to null instead.
                    loadedDrawable = DrawableLoader.loadDrawable(this.heroImage.getContext(), 2131230981);
                } else {
                    loadedDrawable = null;
                }
            } else {
                loadedDrawable = null;
            }

            if ((flags & 28L) != 0L) {
                MutableLiveData<SpannableStringBuilder> displayTextLiveData =
                        viewModel != null ? viewModel.getSpannedText() : null;
                // Slot 2 pairs with localFieldId 2, which sets dirty bit 4.
                updateLiveDataRegistration(2, displayTextLiveData);
                infoTextValue = displayTextLiveData != null ? displayTextLiveData.getValue() : null;
                // Only a null value counts as missing; an empty but non-null builder is shown as
                // it is.
                infoTextMissing = infoTextValue == null;
                flags |= infoTextMissing ? 64L : 32L;
            } else {
                infoTextValue = null;
            }
        } else {
            // Reached only when none of the five bits is set, as with flags 0; every write below
            // needs one of them, so no view changes.
            scrollEnabled = false;
            processingFlag = View.VISIBLE;
            infoTextValue = null;
            loadedDrawable = null;
        }

        if ((flags & 28L) != 0L) {
            // Falls back to a stored default text when the view model has none
            displayedText = infoTextMissing ? StringTable.getString(27768) : infoTextValue;
        }

        // Listeners are attached only on bit 16; bit 8 from setViewModel does not need to reattach
        // them, because each callback reads the current viewModel at click time.
        if ((flags & 16L) != 0L) {
            this.tenthButton.setOnClickListener(this.backCallback);
            this.mainLayout.setOnClickListener(this.nextCallback);
            this.imageView.setOnClickListener(this.closeCallback);
            this.firstCard.setOnClickListener(this.cancelCallback);
            this.secondCard.setOnClickListener(this.refreshCallback);
            this.thirdCard.setOnClickListener(this.retryCallback);
            this.secondImageView.setOnClickListener(this.toggleCallback);
        }

        // Visibility and scroll lock always change together, under the same mask as their
        // computation.
        if ((flags & 25L) != 0L) {
            this.progressBar.setVisibility(processingFlag);
            this.recyclerList.setScrollEnabled(scrollEnabled);
        }

        if ((flags & 26L) != 0L) {
            // A null drawable removes any background set by an earlier refreshing pass.
            this.heroImage.setBackground(loadedDrawable);
        }

        if ((flags & 28L) != 0L) {
            BindingAdapters.setText(this.eighthLabel, displayedText);
        }
    }

    /**
     * True while any bit from onFieldChange, setViewModel or invalidateAll is still waiting for
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assigns rather than ORs, since bit 16 is in every mask and so already covers bits 1, 2, 4
     * and 8.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Maps a LiveData registration slot to its dirty bit: 0 to 1, 1 to 2, 2 to 4. Only fieldId 0
     * counts; any other fieldId or slot returns false and leaves dirtyFlags unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object liveData) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    liveData = (LiveData) liveData;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                        }
                        return true;
                    }
                }
            } else {
                liveData = (LiveData) liveData;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
            }
        } else {
            liveData = (LiveData) liveData;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns false, so the view model can only be set through setViewModel.
     */
    @Override
    public final boolean setVariable(Serializable serializable) {
        return false;
    }

    /**
     * Marks bit 8 so the next pass re-reads and re-registers all three LiveData sources from the
     * new model, announces property id 18, and requests a rebind. With null, the pass passes null
     * to each registration and clicks are ignored.
     */
    @Override
    public final void setViewModel(CardlessWithdrawalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
