/*
 * Binds a swipe-to-refresh transaction card to a TransactionViewModel and sends taps and pulls
 * back to that model. Changes in five watched LiveData values set dirty bits through
 * onFieldChange, while setModel and invalidateAll set bits of their own. executeBindings later
 * reads and clears those bits, re-reads the LiveData tied to them and updates the views each bit
 * controls. The loading flag and the transaction details together decide whether the share and
 * repeat actions show. The visible flag switches between the detail sections and the alternate
 * texts, and the details header picks the amount label. Share, repeat and refresh events go to
 * whichever model is current when they fire.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.injection.activity.TransactionViewModel;

import binding.BindingComponent;
import binding.ViewDataBinding;

import callback.ClickCallback;
import app.account.listeners.RefreshListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Event;
import com.garvanix.android.models.TransactionDetails;
import com.garvanix.android.models.TransactionDetailsData;

import java.io.Serializable;

import kotlin.Unit;

import resources.DrawableLoader;
import strings.StringTable;
import views.ViewFinder;
import views.TextRowBinding;

/**
 * Binds a transaction-details card to a TransactionViewModel. Each watched LiveData owns one dirty bit:
 * loading 0x1, shareSelected 0x2, detailsVisible 0x4, transactionDetails 0x8, repeatSelected 0x10.
 * A new model sets 0x20 and a full invalidation sets 0x40.
 */
public final class TransactionDetailsBinding3 extends SwipeCardBinding implements RefreshListener.RefreshCallback, ClickCallback.ClickListener {
    /**
     * Maps layout view ids to slots 22 to 35 of the 36-slot array that mapBindings fills; the
     * constructor reads every slot by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, every bit set, until invalidateAll at the end of the constructor replaces it
     * with 0x40; every later read and write is synchronized on this.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat actionsLayout;
    public final LinearLayoutCompat shareAction;
    public final AppCompatImageView shareIcon;
    public final LinearLayoutCompat repeatAction;
    public final LinearLayoutCompat topSection;
    public final AppCompatImageView repeatIcon;
    public final ProgressBar actionsProgress;
    public final LinearLayoutCompat amountSection;
    public final AppCompatTextView amountLabel;
    public final LinearLayoutCompat bottomSection;
    /**
     * Takes this as its callback; it is attached to swipeRefresh only when executeBindings sees
     * the 0x40 bit.
     */
    public final RefreshListener refreshListener;
    /**
     * Share and repeat callbacks carry ids 2 and 3, which onClick uses to tell them apart.
     */
    public final ClickCallback shareClickCallback;
    public final ClickCallback repeatClickCallback;

    static {
        sViewsWithIds.put(2131427461, 22);
        sViewsWithIds.put(2131430013, 23);
        sViewsWithIds.put(2131430007, 24);
        sViewsWithIds.put(2131430001, 25);
        sViewsWithIds.put(2131430008, 26);
        sViewsWithIds.put(2131430009, 27);
        sViewsWithIds.put(2131430010, 28);
        sViewsWithIds.put(2131430011, 29);
        sViewsWithIds.put(2131429432, 30);
        sViewsWithIds.put(2131429150, 31);
        sViewsWithIds.put(2131429024, 32);
        sViewsWithIds.put(2131428052, 33);
        sViewsWithIds.put(2131428737, 34);
        sViewsWithIds.put(2131428675, 35);
    }

    public TransactionDetailsBinding3(BindingComponent bindingComponent, View view) {
        // Every instance is built from a 36-slot view array plus a StringTable message prefix,
        // which is used when a required child view is missing.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 36, null, sViewsWithIds), StringTable.get(9664));
    }

    private TransactionDetailsBinding3(BindingComponent bindingComponent, View view, Object[] bindings, String missingViewMessage) {
        // Slots 22 to 29 may be null: absent label includes become null, and bindToolbar and
        // bindTitle return null. An include that exists but lacks a required child throws
        // NullPointerException.
        super(bindingComponent, view, bindToolbar(bindings[22], missingViewMessage), (MaterialCardView) bindings[33], (AppCompatTextView) bindings[35], (LinearLayoutCompat) bindings[15], (NestedScrollView) bindings[30], (SwipeRefreshLayout) bindings[0], bindings[25] != null ? LabelBinding2.bind((View) bindings[25]) : null, (LinearLayoutCompat) bindings[11], (LinearLayoutCompat) bindings[12], (LinearLayoutCompat) bindings[13], (LinearLayoutCompat) bindings[14], bindings[24] != null ? LabelBinding2.bind((View) bindings[24]) : null, bindings[26] != null ? LabelBinding2.bind((View) bindings[26]) : null, bindings[27] != null ? LabelBinding2.bind((View) bindings[27]) : null, bindings[28] != null ? LabelBinding2.bind((View) bindings[28]) : null, bindings[29] != null ? LabelBinding2.bind((View) bindings[29]) : null, bindTitle(bindings[23], missingViewMessage), (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        this.content.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.actionsLayout = (LinearLayoutCompat) bindings[16];
        this.actionsLayout.setTag(null);
        this.shareAction = (LinearLayoutCompat) bindings[17];
        this.shareAction.setTag(null);
        this.shareIcon = (AppCompatImageView) bindings[18];
        this.shareIcon.setTag(null);
        this.repeatAction = (LinearLayoutCompat) bindings[19];
        this.repeatAction.setTag(null);
        this.topSection = (LinearLayoutCompat) bindings[2];
        this.topSection.setTag(null);
        this.repeatIcon = (AppCompatImageView) bindings[20];
        this.repeatIcon.setTag(null);
        this.actionsProgress = (ProgressBar) bindings[21];
        this.actionsProgress.setTag(null);
        this.amountSection = (LinearLayoutCompat) bindings[4];
        this.amountSection.setTag(null);
        this.amountLabel = (AppCompatTextView) bindings[6];
        this.amountLabel.setTag(null);
        this.bottomSection = (LinearLayoutCompat) bindings[8];
        this.bottomSection.setTag(null);
        this.swipeRefresh.setTag(null);
        this.l1.setTag(null);
        this.l2.setTag(null);
        this.l3.setTag(null);
        this.l4.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        setRootTag(view);
        // The listeners are created after every view field is assigned and before invalidateAll
        // sets 0x40, the bit that attaches them.
        this.refreshListener = new RefreshListener(this);
        this.shareClickCallback = new ClickCallback(this, 2);
        this.repeatClickCallback = new ClickCallback(this, 3);
        invalidateAll();
    }

    /**
     * Returns null when the include is absent. Otherwise the root must be an AppBarLayout holding
     * a Toolbar, an icon and a title, checked in that order; only the icon and title are kept.
     */
    private static IconLabelBinding2 bindToolbar(Object binding, String missingViewMessage) {
        if (binding == null) {
            return null;
        }
        View toolbarView = (View) binding;
        AppBarLayout appBarLayout = (AppBarLayout) toolbarView;
        // missingId moves ahead before each lookup, so the exception names the first child not
        // found; e.g. a found Toolbar with no icon leaves it on 2131429982.
        int missingId = 2131429981;
        if ((Toolbar) ViewFinder.findChildView(2131429981, toolbarView) != null) {
            missingId = 2131429982;
            AppCompatImageView iconView = (AppCompatImageView) ViewFinder.findChildView(2131429982, toolbarView);
            if (iconView != null) {
                missingId = 2131429983;
                AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findChildView(2131429983, toolbarView);
                if (titleView != null) {
                    return new IconLabelBinding2(iconView, titleView);
                }
            }
        }
        String message = missingViewMessage.concat(toolbarView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Same pattern for a row include that must hold one text view: a present row without that
     * child throws, and an absent row yields null.
     */
    private static TextRowBinding bindTitle(Object binding, String missingViewMessage) {
        if (binding == null) {
            return null;
        }
        View titleView = (View) binding;
        AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildView(2131429026, titleView);
        if (textView == null) {
            String message = missingViewMessage.concat(titleView.getResources().getResourceName(2131429026));
            throw new NullPointerException(message);
        }
        LinearLayoutCompat rowLayout = (LinearLayoutCompat) titleView;
        return new TextRowBinding(textView);
    }

    /**
     * Each of the five change handlers reacts only to fieldId 0; any other id returns false and
     * leaves the flags untouched.
     */
    private boolean onChangeModelLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeModelShareSelected(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeModelDetailsVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeModelTransactionDetails(LiveData<Event<TransactionDetailsData>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeModelRepeatSelected(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    // Callback id 2 is the share action, id 3 the repeat action.
    @Override
    public final void onClick(int id) {
        // Each tap fires its own one-shot event and sets the two selection flags opposite to each
        // other, so after a tap exactly one action is selected. The model is read at tap time, so
        // later taps reach a model set through setModel, and with no model a tap does nothing.
        if (id == 2) {
            TransactionViewModel cardModel = this.mViewModel;
            if (cardModel != null) {
                cardModel.shareEvent.setValue(new Event<>(Unit.INSTANCE));
                cardModel.shareSelected.setValue(Boolean.TRUE);
                cardModel.repeatSelected.setValue(Boolean.FALSE);
            }
        } else if (id == 3) {
            TransactionViewModel cardModel2 = this.mViewModel;
            if (cardModel2 != null) {
                cardModel2.repeatEvent.setValue(new Event<>(Unit.INSTANCE));
                cardModel2.shareSelected.setValue(Boolean.FALSE);
                cardModel2.repeatSelected.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void onRefresh() {
        // A pull only fires refreshEvent; executeBindings stops the spinner only when the 0x40 bit
        // is set.
        TransactionViewModel cardModel = this.mViewModel;
        if (cardModel != null) {
            cardModel.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot, then clear under the lock, so a change that arrives while views are being
        // updated sets a fresh bit instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TransactionViewModel cardModel = this.mViewModel;
        Drawable repeatDrawable = null;
        MutableLiveData<Event<TransactionDetailsData>> detailsLiveData = null;
        boolean loading;
        Drawable shareDrawable;
        boolean hideShare;
        int detailsVisibility;
        int altVisibility;
        Event<TransactionDetailsData> detailsEvent;
        TransactionDetailsData detailsData;
        TransactionDetails details;
        String amountLabelText;
        int progressVisibility;
        int actionsVisibility;
        // All model reads sit inside this check on the seven low bits. When none is set, every
        // value falls to the else defaults and no setter below runs, because each setter is gated
        // on a low-bit mask.
        if ((0x7fL & dirtyFlags) != 0L) {
            // Loading is reread when its own bit or the details bit is set, because share and
            // repeat visibility below depend on both.
            if ((dirtyFlags & 0x69L) != 0L) {
                MutableLiveData<Boolean> loadingLiveData;
                if (cardModel != null) {
                    loadingLiveData = cardModel.repeatLoading;
                } else {
                    loadingLiveData = null;
                }
                // Slots 0 to 4 given to updateLiveDataRegistration match the localFieldId values
                // that onFieldChange dispatches.
                updateLiveDataRegistration(0, loadingLiveData);
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0L) {
                    // Records the loading branch in higher bits. The only ones tested later are
                    // 0x80000 and 0x20000, set when not loading, which make the shareable and
                    // repeatable checks run.
                    dirtyFlags |= loading ? 4194560L : 2097280L;
                }
                if ((dirtyFlags & 0x69L) != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x140000L;
                    } else {
                        dirtyFlags |= 0xa0000L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0L) {
                    // The spinner shows and the actions
                    // hide while loading, and the reverse otherwise.
                    progressVisibility = loading ? View.VISIBLE : View.GONE;
                    actionsVisibility = loading ? View.GONE : View.VISIBLE;
                } else {
                    // When only the details bit started this block, these defaults are never
                    // applied, since the spinner and actions layout are updated only under mask
                    // 0x61.
                    progressVisibility = View.VISIBLE;
                    actionsVisibility = View.VISIBLE;
                }
            } else {
                // Neither loading nor details is dirty, so the share and repeat visibility block
                // is skipped and this false is never read.
                loading = false;
                progressVisibility = View.VISIBLE;
                actionsVisibility = View.VISIBLE;
            }
            long shareSelectedFlags = dirtyFlags & 0x62L;
            if (shareSelectedFlags != 0L) {
                MutableLiveData<Boolean> shareSelectedLiveData;
                if (cardModel != null) {
                    shareSelectedLiveData = cardModel.shareSelected;
                } else {
                    shareSelectedLiveData = null;
                }
                updateLiveDataRegistration(1, shareSelectedLiveData);
                boolean shareSelected = ViewDataBinding.safeUnbox(shareSelectedLiveData != null ? shareSelectedLiveData.getValue() : null);
                if (shareSelectedFlags != 0L) {
                    dirtyFlags |= shareSelected ? 16777216L : 8388608L;
                }
                if (shareSelected) {
                    // A selected share action gets this drawable as its icon background; when not
                    // selected, the background is cleared to null.
                    shareDrawable = DrawableLoader.getDrawable(this.shareIcon.getContext(), 2131230981);
                } else {
                    shareDrawable = null;
                }
            } else {
                shareDrawable = null;
            }
            long detailsVisibleFlags = dirtyFlags & 0x64L;
            // Starts true and is replaced by notShareable only when not loading, so while loading
            // the share action stays hidden.
            hideShare = true;
            if (detailsVisibleFlags != 0L) {
                MutableLiveData<Boolean> detailsVisibleLiveData;
                if (cardModel != null) {
                    detailsVisibleLiveData = cardModel.visibleState;
                } else {
                    detailsVisibleLiveData = null;
                }
                updateLiveDataRegistration(2, detailsVisibleLiveData);
                boolean detailsVisible = ViewDataBinding.safeUnbox(detailsVisibleLiveData != null ? detailsVisibleLiveData.getValue() : null);
                if (detailsVisibleFlags != 0L) {
                    dirtyFlags |= detailsVisible ? 69632L : 34816L;
                }
                // The two visibilities are always opposite: visible details show the sections and
                // l1 to l4 and hide content and text1 to text5, and the reverse.
                if (detailsVisible) {
                    detailsVisibility = View.VISIBLE;
                } else {
                    detailsVisibility = View.GONE;
                }
                if (detailsVisible) {
                    altVisibility = View.GONE;
                } else {
                    altVisibility = View.VISIBLE;
                }
            } else {
                altVisibility = View.VISIBLE;
                detailsVisibility = View.VISIBLE;
            }
            long detailsFlags = dirtyFlags & 0x68L;
            if (detailsFlags != 0L) {
                // Walks model, LiveData, event, data, details and header, with any null making
                // every later step null.
                if (cardModel != null) {
                    detailsLiveData = cardModel.detailsResult;
                } else {
                    detailsLiveData = null;
                }
                updateLiveDataRegistration(3, detailsLiveData);
                if (detailsLiveData != null) {
                    detailsEvent = detailsLiveData.getValue();
                } else {
                    detailsEvent = null;
                }
                if (detailsEvent != null) {
                    detailsData = detailsEvent.peekContent();
                } else {
                    detailsData = null;
                }
                if (detailsData != null) {
                    details = detailsData.getDetails();
                } else {
                    details = null;
                }
                String header;
                if (details != null) {
                    header = details.getHeader();
                } else {
                    header = null;
                }
                boolean checkbookReorder;
                if (header != null) {
                    // Exact, case-sensitive match: a header of "ONLINE CHECKBOOK REORDER" gives
                    // "Total Amount", while any other header, or a null anywhere in the chain,
                    // gives "Amount".
                    checkbookReorder = header.equals("ONLINE CHECKBOOK REORDER");
                } else {
                    checkbookReorder = false;
                }
                if (detailsFlags != 0L) {
                    dirtyFlags |= checkbookReorder ? 67108864L : 33554432L;
                }
                amountLabelText = checkbookReorder ? "Total Amount" : "Amount";
            } else {
                // These nulls leave details empty when its bit is clear, which is why the block
                // further down re-reads them before checking shareable and repeatable.
                amountLabelText = null;
                detailsLiveData = null;
                detailsEvent = null;
                detailsData = null;
                details = null;
            }
            long repeatSelectedFlags = dirtyFlags & 0x70L;
            if (repeatSelectedFlags != 0L) {
                MutableLiveData<Boolean> repeatSelectedLiveData;
                if (cardModel != null) {
                    repeatSelectedLiveData = cardModel.repeatSelected;
                } else {
                    repeatSelectedLiveData = null;
                }
                updateLiveDataRegistration(4, repeatSelectedLiveData);
                boolean repeatSelected = ViewDataBinding.safeUnbox(repeatSelectedLiveData != null ? repeatSelectedLiveData.getValue() : null);
                if (repeatSelectedFlags != 0L) {
                    dirtyFlags |= repeatSelected ? 268435456L : 134217728L;
                }
                // Uses the same drawable id as the share icon; when not selected, repeatDrawable
                // stays null and the background is cleared.
                if (repeatSelected) {
                    repeatDrawable = DrawableLoader.getDrawable(this.repeatIcon.getContext(), 2131230981);
                }
            }
        } else {
            hideShare = true;
            repeatDrawable = null;
            shareDrawable = null;
            amountLabelText = null;
            detailsEvent = null;
            detailsData = null;
            details = null;
            altVisibility = View.VISIBLE;
            loading = false;
            progressVisibility = View.VISIBLE;
            detailsVisibility = View.VISIBLE;
            actionsVisibility = View.VISIBLE;
        }
        boolean notShareable;
        boolean hideRepeat;
        // Runs only when loading was read as false. It re-reads the details because the block
        // above may have skipped them, e.g. when only the loading bit changed.
        if ((dirtyFlags & 0xa0000L) != 0L) {
            if (cardModel != null) {
                detailsLiveData = cardModel.detailsResult;
            }
            updateLiveDataRegistration(3, detailsLiveData);
            if (detailsLiveData != null) {
                detailsEvent = detailsLiveData.getValue();
            }
            if (detailsEvent != null) {
                detailsData = detailsEvent.peekContent();
            }
            if (detailsData != null) {
                details = detailsData.getDetails();
            }
            // Missing details count as neither shareable nor repeatable, so both actions hide.
            // E.g. shareable true and repeatable false give notShareable false and hideRepeat
            // true.
            notShareable = (0x80000L & dirtyFlags) != 0L ? !(details != null ? details.isShareable() : false) : false;
            if ((0x20000L & dirtyFlags) != 0L) {
                hideRepeat = !(details != null ? details.isRepeatable() : false);
            } else {
                hideRepeat = false;
            }
        } else {
            notShareable = false;
            hideRepeat = false;
        }
        long actionFlags = dirtyFlags & 0x69L;
        int repeatVisibility;
        int shareVisibility;
        // Example: loading true sets hideRepeat and keeps hideShare true, so both actions are
        // GONE. Loading false with a shareable, non-repeatable transaction shows share and hides
        // repeat.
        if (actionFlags != 0L) {
            if (loading) {
                hideRepeat = true;
            }
            if (!loading) {
                hideShare = notShareable;
            }
            if (actionFlags != 0L) {
                dirtyFlags |= hideRepeat ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x69L) != 0L) {
                dirtyFlags |= hideShare ? 16384L : 8192L;
            }
            repeatVisibility = hideRepeat ? View.GONE : View.VISIBLE;
            shareVisibility = hideShare ? View.GONE : View.VISIBLE;
        } else {
            repeatVisibility = View.VISIBLE;
            shareVisibility = View.VISIBLE;
        }
        // Switches between the detail layout (sections and l1 to l4) and the alternate views
        // (content and text1 to text5).
        if ((dirtyFlags & 0x64L) != 0L) {
            this.content.setVisibility(altVisibility);
            this.topSection.setVisibility(detailsVisibility);
            this.amountSection.setVisibility(detailsVisibility);
            this.bottomSection.setVisibility(detailsVisibility);
            this.l1.setVisibility(detailsVisibility);
            this.l2.setVisibility(detailsVisibility);
            this.l3.setVisibility(detailsVisibility);
            this.l4.setVisibility(detailsVisibility);
            this.text1.setVisibility(altVisibility);
            this.text2.setVisibility(altVisibility);
            this.text3.setVisibility(altVisibility);
            this.text4.setVisibility(altVisibility);
            this.text5.setVisibility(altVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.actionsLayout.setVisibility(actionsVisibility);
            this.actionsProgress.setVisibility(progressVisibility);
        }
        // Listeners are attached and the spinner stopped only on a full invalidation. setModel
        // sets 0x20 rather than 0x40, which is enough because the callbacks read mViewModel when
        // they fire.
        if ((0x40L & dirtyFlags) != 0L) {
            this.shareAction.setOnClickListener(this.shareClickCallback);
            this.repeatAction.setOnClickListener(this.repeatClickCallback);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
            this.swipeRefresh.setRefreshing(false);
        }
        if ((dirtyFlags & 0x69L) != 0L) {
            this.shareAction.setVisibility(shareVisibility);
            this.repeatAction.setVisibility(repeatVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.shareIcon.setBackground(shareDrawable);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.repeatIcon.setBackground(repeatDrawable);
        }
        // Under this mask the label was computed above, so the text set is always "Amount" or
        // "Total Amount".
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.amountLabel, amountLabelText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, e.g. 0x20 right after setModel or 0x40 right after
            // invalidateAll.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags rather than adding to them: 0x40 alone is in every mask that reads
        // model data and updates views, so no other bit is needed.
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; any id
        // outside 0 to 4 returns false.
        if (localFieldId == 0) {
            return onChangeModelLoading((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeModelShareSelected((LiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeModelDetailsVisible((LiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeModelTransactionDetails((LiveData) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeModelRepeatSelected((LiveData) object, fieldId);
    }

    @Override
    public final boolean setVariable(Serializable serializable) {
        return false;
    }

    @Override
    public final void setModel(TransactionViewModel cardModel) {
        // Sets 0x20, which is in every data mask but is not 0x40, so all model values are reread
        // without attaching the listeners again.
        this.mViewModel = cardModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
