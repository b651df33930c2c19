/*
 * Binds a bill-pay screen with two tabs, payees and billers, each backed by a pager and an
 * indicator, to a BillPayViewModel. A change in any of eight LiveData fields arrives in o(), which
 * sets one bit in pendingFlags; setPagerData sets the view-model bit, and l() sets the full-rebind
 * bit. e() takes and clears those bits under the lock, recomputes only the values whose masks
 * overlap them and writes each result to its views. Clicks come back through onClick with ids 1 to
 * 4, which push events or flag values into the view model, and those flags in turn feed the next
 * pass of e().
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import billpay.BillPayViewModel;

import callback.ClickCallback;

import com.garvanix.android.models.Biller;
import com.garvanix.android.models.Event;
import com.garvanix.android.models.PayeeData;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Implements ClickCallback.ClickListener so the four ClickCallback fields can route clicks back
 * into onClick by their id.
 */
public final class PayeeBillerBinding extends DualPagerBinding implements ClickCallback.ClickListener {
    /**
     * Bit set of pending work: bits 0 to 7 mark which LiveData changed (set in o), 0x100 marks a
     * new view model (setPagerData) and 0x200 a full rebind (l). It starts at -1 with all bits set
     * until the constructor's call to l() replaces it with 0x200; every read and write happens
     * under synchronized(this).
     */
    public long pendingFlags = -1L;
    public final AppCompatTextView payeesTab;
    public final LinearLayoutCompat actionBar;
    public final AppCompatButton secondaryButton;
    public final AppCompatButton confirmButton;
    public final ProgressBar actionProgress;
    public final AppCompatTextView billersTab;
    public final ProgressBar billersProgress;
    public final LinearLayoutCompat payeesSection;
    public final AppCompatTextView payeesEmptyText;
    public final LinearLayoutCompat billersSection;
    public final AppCompatTextView billerCountText;
    /**
     * In e(), submitClickListener goes on billersTab, primaryClickListener on payeesTab, and
     * secondaryClickListener and confirmClickListener on the buttons of matching names.
     */
    public final ClickCallback submitClickListener;
    public final ClickCallback secondaryClickListener;
    public final ClickCallback confirmClickListener;
    public final ClickCallback primaryClickListener;

    /**
     * Public entry point: the views array comes from f1.g_2.n with a slot count of 16, matching
     * indices 0 to 15 that the private constructor casts.
     */
    public PayeeBillerBinding(f1.d_2 component, View rootView) {
        this(component, rootView, f1.g_2.n(component, rootView, 16, null, null));
    }

    private PayeeBillerBinding(f1.d_2 component, View rootView, Object[] views) {
        // The two indicator-and-pager pairs go to DualPagerBinding; e() later drives
        // firstIndicator and firstPager from the billers list, and secondIndicator and secondPager
        // from the payees list.
        super(component, rootView, (CircleIndicator3) views[11], (ViewPager2) views[10], (CircleIndicator3) views[7], (ViewPager2) views[6]);
        firstIndicator.setTag(null);
        firstPager.setTag(null);
        ((LinearLayoutCompat) views[0]).setTag(null);
        // Each index must match the view order in the array; a wrong index either throws
        // ClassCastException at the cast or quietly binds the wrong view of the same class.
        payeesTab = (AppCompatTextView) views[1];
        payeesTab.setTag(null);
        actionBar = (LinearLayoutCompat) views[12];
        actionBar.setTag(null);
        secondaryButton = (AppCompatButton) views[13];
        secondaryButton.setTag(null);
        confirmButton = (AppCompatButton) views[14];
        confirmButton.setTag(null);
        actionProgress = (ProgressBar) views[15];
        actionProgress.setTag(null);
        billersTab = (AppCompatTextView) views[2];
        billersTab.setTag(null);
        billersProgress = (ProgressBar) views[3];
        billersProgress.setTag(null);
        payeesSection = (LinearLayoutCompat) views[4];
        payeesSection.setTag(null);
        payeesEmptyText = (AppCompatTextView) views[5];
        payeesEmptyText.setTag(null);
        billersSection = (LinearLayoutCompat) views[8];
        billersSection.setTag(null);
        billerCountText = (AppCompatTextView) views[9];
        billerCountText.setTag(null);
        secondIndicator.setTag(null);
        secondPager.setTag(null);
        t(rootView);
        // The ids 1 to 4 given to these listeners are the cases handled in onClick. Changing
        // one without the other leaves a click doing nothing.
        submitClickListener = new ClickCallback(this, 2);
        secondaryClickListener = new ClickCallback(this, 3);
        confirmClickListener = new ClickCallback(this, 4);
        primaryClickListener = new ClickCallback(this, 1);
        // l() sets pendingFlags to 0x200 so the next e() pass computes and writes every value; the
        // listeners are created before this call so they are non-null whenever the 0x200 pass
        // attaches them.
        l();
    }

    /**
     * Every branch re-reads viewModel at click time, so a click that arrives before setPagerData,
     * or after it was given null, does nothing.
     */
    @Override
    public final void onClick(int i) {
        // Id 1 is payeesTab's listener and passes the work to vm.reset().
        if (i == 1) {
            BillPayViewModel vm = viewModel;
            if (vm != null) {
                vm.reset();
            }
        } else if (i == 2) {
            BillPayViewModel vm = viewModel;
            if (vm != null) {
                vm.navigateEvent.setValue(new Event(Unit.INSTANCE));
                MutableLiveData liveData = vm.readyFlag;
                Boolean f = Boolean.FALSE;
                liveData.setValue(f);
                vm.idleFlag.setValue(Boolean.TRUE);
                vm.refreshFlag.setValue(f);
                return;
            }
        } else if (i == 3) {
            BillPayViewModel vm = viewModel;
            if (vm != null) {
                vm.resetEvent.setValue(new Event(Unit.INSTANCE));
                return;
            }
        } else if (i == 4) {
            BillPayViewModel vm = viewModel;
            if (vm != null) {
                vm.refreshEvent.setValue(new Event(Unit.INSTANCE));
                return;
            }
        }
    }

    @Override
    public final void e() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change reported by o() while
        // this pass runs lands in the fresh set for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        BillPayViewModel viewModel = this.viewModel;
        Boolean billersLoadingValue = null;
        MutableLiveData<Boolean> billersLoadingData = null;
        int payeesSectionVisibility;
        int payeesTabTextColor;
        int actionProgressVisibility;
        int actionBarVisibility;
        int billerPagerVisibility;
        int billersEmptyVisibility;
        int billersTabTextColor;
        int billersSectionVisibility;
        boolean billersTabUnlocked;
        int payeesEmptyVisibility;
        boolean confirmEnabledValue;
        Drawable billersTabBackground;
        Drawable payeesTabBackground;
        Drawable confirmBackground;
        int confirmTextColor;
        int billersProgressVisibility;
        int payeePagerVisibility;
        // 0x3ff covers bits 0 to 9, every bit a caller can set once construction is done; with
        // none of them set, the else-branch defaults are chosen and no view is written, because
        // each write below checks a mask inside 0x3ff.
        if ((0x3ffL & dirtyFlags) != 0L) {
            long payeesDirty = dirtyFlags & 0x301L;
            if (payeesDirty != 0L) {
                MutableLiveData<Event<List<PayeeData>>> payees;
                if (viewModel != null) {
                    payees = viewModel.payeesEvent;
                } else {
                    payees = null;
                }
                // The index passed to v here, 0, is the localFieldId case in o() that sets bit
                // 0x1, the bit in this section's mask; each later section pairs its index and bit
                // the same way, up to 7 and 0x80.
                v(0, payees);
                Event<List<PayeeData>> payeesEvent;
                if (payees != null) {
                    payeesEvent = payees.getValue();
                } else {
                    payeesEvent = null;
                }
                List<PayeeData> payeeList;
                if (payeesEvent != null) {
                    payeeList = payeesEvent.peekContent();
                } else {
                    payeeList = null;
                }
                int payeeCount;
                if (payeeList != null) {
                    payeeCount = payeeList.size();
                } else {
                    payeeCount = 0;
                }
                // A missing view model, a null LiveData value and a null list all count as zero,
                // so the empty text shows and the pager hides.
                boolean noPayees = payeeCount == 0;
                boolean hasPayees = payeeCount > 0;
                if (payeesDirty != 0L) {
                    dirtyFlags |= noPayees ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x301L) != 0L) {
                    dirtyFlags |= hasPayees ? 549755813888L : 274877906944L;
                }
                payeesEmptyVisibility = noPayees ? View.VISIBLE : View.GONE;
                payeePagerVisibility = hasPayees ? View.VISIBLE : View.GONE;
            } else {
                // Fallback values like these are never written to a view, because the block that
                // would write them checks the same mask that was zero here.
                payeesEmptyVisibility = View.VISIBLE;
                payeePagerVisibility = View.VISIBLE;
            }
            // readyFlag, whatever its name, drives the payees tab: true gives a drawable
            // background, one text colour and a visible payees section; false clears the
            // background, picks the other colour and hides the section.
            long payeesTabDirty = dirtyFlags & 0x302L;
            if (payeesTabDirty != 0L) {
                MutableLiveData<Boolean> payeesTabSelected;
                if (viewModel != null) {
                    payeesTabSelected = viewModel.readyFlag;
                } else {
                    payeesTabSelected = null;
                }
                v(1, payeesTabSelected);
                boolean payeesSelected = f1.g_2.r(payeesTabSelected != null ? payeesTabSelected.getValue() : null);
                if (payeesTabDirty != 0L) {
                    dirtyFlags |= payeesSelected ? 45097156608L : 22548578304L;
                }
                payeesSectionVisibility = payeesSelected ? View.VISIBLE : View.GONE;
                if (payeesSelected) {
                    payeesTabBackground = AppCompatResources.getDrawable(payeesTab.getContext(), 2131230982);
                } else {
                    payeesTabBackground = null;
                }
                payeesTabTextColor = payeesSelected ? f1.g_2.h(2131100078, payeesTab) : f1.g_2.h(2131099700, payeesTab);
            } else {
                payeesTabBackground = null;
                payeesTabTextColor = 0;
                payeesSectionVisibility = View.VISIBLE;
            }
            // While loadingFlag is true the action bar hides and actionProgress shows, and the
            // reverse when it is false, so exactly one of the two is visible after any pass that
            // runs this section.
            long loadingDirty = dirtyFlags & 0x304L;
            if (loadingDirty != 0L) {
                MutableLiveData<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.loadingFlag;
                } else {
                    loading = null;
                }
                v(2, loading);
                boolean isLoading = f1.g_2.r(loading != null ? loading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= isLoading ? 570425344L : 285212672L;
                }
                actionProgressVisibility = isLoading ? View.VISIBLE : View.GONE;
                actionBarVisibility = isLoading ? View.GONE : View.VISIBLE;
            } else {
                actionBarVisibility = View.VISIBLE;
                actionProgressVisibility = View.VISIBLE;
            }
            // Same zero-count rule as for payees: a list of 3 billers gives billerPagerVisibility
            // VISIBLE and billersEmptyVisibility GONE, so the first pager and indicator show and
            // billerCountText hides; an empty or missing list gives the reverse.
            long billersDirty = dirtyFlags & 0x308L;
            if (billersDirty != 0L) {
                MutableLiveData<Event<List<Biller>>> billers;
                if (viewModel != null) {
                    billers = viewModel.billersEvent;
                } else {
                    billers = null;
                }
                v(3, billers);
                Event<List<Biller>> billersEvent;
                if (billers != null) {
                    billersEvent = billers.getValue();
                } else {
                    billersEvent = null;
                }
                List<Biller> billerList;
                if (billersEvent != null) {
                    billerList = billersEvent.peekContent();
                } else {
                    billerList = null;
                }
                int billerCount;
                if (billerList != null) {
                    billerCount = billerList.size();
                } else {
                    billerCount = 0;
                }
                boolean hasBillers = billerCount > 0;
                boolean noBillers = billerCount == 0;
                if (billersDirty != 0L) {
                    dirtyFlags |= hasBillers ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x308L) != 0L) {
                    dirtyFlags |= noBillers ? 2048L : 1024L;
                }
                billerPagerVisibility = hasBillers ? View.VISIBLE : View.GONE;
                billersEmptyVisibility = noBillers ? View.VISIBLE : View.GONE;
            } else {
                billersEmptyVisibility = View.VISIBLE;
                billerPagerVisibility = View.VISIBLE;
            }
            // idleFlag drives the billers tab just as readyFlag drives the payees tab, using the
            // same drawable and colour resource ids.
            long billersTabDirty = dirtyFlags & 0x310L;
            if (billersTabDirty != 0L) {
                MutableLiveData<Boolean> billersTabSelected;
                if (viewModel != null) {
                    billersTabSelected = viewModel.idleFlag;
                } else {
                    billersTabSelected = null;
                }
                v(4, billersTabSelected);
                boolean billersSelected = f1.g_2.r(billersTabSelected != null ? billersTabSelected.getValue() : null);
                if (billersTabDirty != 0L) {
                    dirtyFlags |= billersSelected ? 2752512L : 1376256L;
                }
                billersTabBackground = billersSelected ? AppCompatResources.getDrawable(billersTab.getContext(), 2131230982) : null;
                if (billersSelected) {
                    billersTabTextColor = f1.g_2.h(2131100078, billersTab);
                } else {
                    billersTabTextColor = f1.g_2.h(2131099700, billersTab);
                }
                billersSectionVisibility = billersSelected ? View.VISIBLE : View.GONE;
            } else {
                billersTabBackground = null;
                billersTabTextColor = 0;
                billersSectionVisibility = View.VISIBLE;
            }
            // 0x3a0 joins the loadingFlagPayees bit 0x20, the loadingFlagBillers bit 0x80 and
            // 0x300, because the billers tab's enabled state needs both flags. When
            // loadingFlagPayees reads false the tab counts as unlocked and bit 0x2000000000 is
            // set; once l() has run, callers set no bit above 0x200, so this branch is where that
            // bit comes from.
            long billersTabLockDirty = dirtyFlags & 0x3a0L;
            if (billersTabLockDirty != 0L) {
                MutableLiveData<Boolean> billersTabDisabled;
                if (viewModel != null) {
                    billersTabDisabled = viewModel.loadingFlagPayees;
                } else {
                    billersTabDisabled = null;
                }
                v(5, billersTabDisabled);
                boolean disabled = f1.g_2.r(billersTabDisabled != null ? billersTabDisabled.getValue() : null);
                billersTabUnlocked = !disabled;
                if (billersTabLockDirty != 0L) {
                    if (!disabled) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                billersTabUnlocked = false;
            }
            long confirmDirty = dirtyFlags & 0x340L;
            if (confirmDirty != 0L) {
                // refreshFlag drives the confirm button: it sets the button's enabled state and
                // picks one of two drawables and one of two text colours.
                MutableLiveData<Boolean> confirmEnabled;
                if (viewModel != null) {
                    confirmEnabled = viewModel.refreshFlag;
                } else {
                    confirmEnabled = null;
                }
                v(6, confirmEnabled);
                confirmEnabledValue = f1.g_2.r(confirmEnabled != null ? confirmEnabled.getValue() : null);
                dirtyFlags = confirmDirty != 0L ? dirtyFlags | (confirmEnabledValue ? 2199023288320L : 1099511644160L) : dirtyFlags;
                if (confirmEnabledValue) {
                    confirmBackground = AppCompatResources.getDrawable(confirmButton.getContext(), 2131231002);
                } else {
                    confirmBackground = AppCompatResources.getDrawable(confirmButton.getContext(), 2131230995);
                }
                if (confirmEnabledValue) {
                    confirmTextColor = f1.g_2.h(2131101745, confirmButton);
                } else {
                    confirmTextColor = f1.g_2.h(2131100069, confirmButton);
                }
            } else {
                confirmTextColor = 0;
                confirmEnabledValue = false;
                confirmBackground = null;
            }
            // billersProgress shows while loadingFlagBillers is true and hides otherwise.
            long billersLoadingDirty = dirtyFlags & 0x380L;
            if (billersLoadingDirty != 0L) {
                if (viewModel != null) {
                    billersLoadingData = viewModel.loadingFlagBillers;
                } else {
                    billersLoadingData = null;
                }
                v(7, billersLoadingData);
                if (billersLoadingData != null) {
                    billersLoadingValue = billersLoadingData.getValue();
                }
                boolean billersLoading = f1.g_2.r(billersLoadingValue);
                if (billersLoadingDirty != 0L) {
                    if (billersLoading) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                billersProgressVisibility = billersLoading ? View.VISIBLE : View.GONE;
            } else {
                billersLoadingValue = null;
                billersProgressVisibility = View.VISIBLE;
            }
        } else {
            confirmBackground = null;
            billersTabBackground = null;
            payeesTabBackground = null;
            billersLoadingValue = null;
            billersTabTextColor = 0;
            confirmEnabledValue = false;
            confirmTextColor = 0;
            billersProgressVisibility = View.VISIBLE;
            billersSectionVisibility = View.VISIBLE;
            payeesTabTextColor = 0;
            payeesSectionVisibility = View.VISIBLE;
            billersEmptyVisibility = View.VISIBLE;
            actionBarVisibility = View.VISIBLE;
            actionProgressVisibility = View.VISIBLE;
            billerPagerVisibility = View.VISIBLE;
            billersTabUnlocked = false;
            payeePagerVisibility = View.VISIBLE;
            payeesEmptyVisibility = View.VISIBLE;
        }
        // The billers tab is only enabled while it is unlocked and its list is not loading
        boolean billersTabEnabled;
        // Runs only when the tab was found unlocked this pass. It re-fetches loadingFlagBillers
        // because the 0x380 section may have been skipped, leaving billersLoadingData null. For
        // example, if only loadingFlagPayees changed, to false, dirtyFlags is 0x20 and that
        // section is skipped; this block then reads loadingFlagBillers, and if it holds false,
        // billersTabEnabled becomes true.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            if (viewModel != null) {
                billersLoadingData = viewModel.loadingFlagBillers;
            }
            v(7, billersLoadingData);
            boolean billersLoading = f1.g_2.r(billersLoadingData != null ? billersLoadingData.getValue() : billersLoadingValue);
            if ((dirtyFlags & 0x380L) != 0L) {
                if (billersLoading) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            billersTabEnabled = !billersLoading;
        } else {
            billersTabEnabled = false;
        }
        long billersTabStateDirty = dirtyFlags & 0x3a0L;
        // The result is 1 when any bit of 0x3a0 is set and 0 otherwise, since a masked value with
        // only those bits cannot be negative.
        int billersTabStateChanged = billersTabStateDirty < 0L ? -1 : billersTabStateDirty == 0L ? 0 : 1;
        // A locked tab, or one whose inputs did not change, ends with billersTabEnabled false; in
        // the unchanged case the value is not written anyway.
        if (billersTabStateChanged == 0 || !billersTabUnlocked) {
            billersTabEnabled = false;
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            firstIndicator.setVisibility(billerPagerVisibility);
            firstPager.setVisibility(billerPagerVisibility);
            billerCountText.setVisibility(billersEmptyVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            payeesTab.setBackground(payeesTabBackground);
            payeesTab.setTextColor(payeesTabTextColor);
            payeesSection.setVisibility(payeesSectionVisibility);
        }
        // Listeners are attached only on a full rebind (0x200); a new view model alone needs no
        // reattachment, because onClick reads viewModel at click time.
        if ((dirtyFlags & 0x200L) != 0L) {
            payeesTab.setOnClickListener(primaryClickListener);
            secondaryButton.setOnClickListener(secondaryClickListener);
            confirmButton.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            actionBar.setVisibility(actionBarVisibility);
            actionProgress.setVisibility(actionProgressVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            confirmButton.setBackground(confirmBackground);
            confirmButton.setEnabled(confirmEnabledValue);
            confirmButton.setTextColor(confirmTextColor);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            billersTab.setBackground(billersTabBackground);
            billersTab.setTextColor(billersTabTextColor);
            billersSection.setVisibility(billersSectionVisibility);
        }
        // billersTab's click goes through ViewBindingAdapter.setOnClick with the enabled flag, so
        // the view's clickable state follows billersTabEnabled along with setEnabled.
        if (billersTabStateChanged != 0) {
            billersTab.setEnabled(billersTabEnabled);
            ViewBindingAdapter.setOnClick(billersTab, submitClickListener, billersTabEnabled);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            billersProgress.setVisibility(billersProgressVisibility);
        }
        // For example, an empty payee list shows payeesEmptyText and hides secondIndicator and
        // secondPager; any list with at least one entry does the opposite.
        if ((dirtyFlags & 0x301L) != 0L) {
            payeesEmptyText.setVisibility(payeesEmptyVisibility);
            secondIndicator.setVisibility(payeePagerVisibility);
            secondPager.setVisibility(payeePagerVisibility);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            pendingFlags = 0x200L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 -> {
                if (fieldId != 0) return false;
                synchronized (this) {
                    pendingFlags |= 1L;
                }
                return true;
            }
            case 1 -> {
                if (fieldId != 0) return false;
                synchronized (this) {
                    pendingFlags |= 2L;
                }
                return true;
            }
            case 2 -> {
                if (fieldId != 0) return false;
                synchronized (this) {
                    pendingFlags |= 4L;
                }
                return true;
            }
            case 3 -> {
                if (fieldId != 0) return false;
                synchronized (this) {
                    pendingFlags |= 8L;
                }
                return true;
            }
            case 4 -> {
                if (fieldId != 0) return false;
                synchronized (this) {
                    pendingFlags |= 0x10L;
                }
                return true;
            }
            case 5 -> {
                if (fieldId != 0) return false;
                synchronized (this) {
                    pendingFlags |= 0x20L;
                }
                return true;
            }
            case 6 -> {
                if (fieldId != 0) return false;
                synchronized (this) {
                    pendingFlags |= 0x40L;
                }
                return true;
            }
            case 7 -> {
                if (fieldId != 0) return false;
                synchronized (this) {
                    pendingFlags |= 0x80L;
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

    @Override
    public final void setPagerData(BillPayViewModel billPayViewModel) {
        viewModel = billPayViewModel;
        synchronized(this) {
            pendingFlags = pendingFlags | 0x100L;
        }
        d(18);
        q();
    }
}
