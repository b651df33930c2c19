/*
 * Binds a checkbook detail screen to an Account and a CheckbookDetailsViewModel. It copies the
 * account's alias, branch, masked number and currency into text views, and uses the view model's
 * loading LiveData to switch views between a loading layout and a loaded layout. Clicks and the
 * switch become Event values on the view model. Setters and LiveData change handlers only OR bits
 * into mDirtyFlags; e() takes and clears those bits under the lock, adds derived bits as it
 * computes values, then writes only the views whose masks match. The constructor raises bit 32
 * through l(), so the first e() pass sets every view and attaches the listeners.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.auth.FormatUtils;
import app.checkbook.details.CheckbookDetailsViewModel;
import app.account.listeners.CheckedPositionListener;
import app.account.listeners.ClickPositionListener;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.R;
import com.garvanix.android.models.Account;
import com.garvanix.android.models.Branch;
import com.garvanix.android.models.CheckbookData;
import com.garvanix.android.models.Currency;
import com.garvanix.android.models.Event;
import com.garvanix.android.models.ProductType;

import f1.d_2;
import f1.g_2;
import strings.StringTable;

import java.io.Serializable;

import kotlin.Unit;

/**
 * Implements both listener callbacks so that each ClickPositionListener, and the
 * CheckedPositionListener built in the constructor, reports back here with its id, and the id
 * picks which view-model event fires.
 */
public final class AccountDetailBinding extends AccountFormBinding2
        implements ClickPositionListener.PositionClickCallback, CheckedPositionListener.PositionListener {
    // Views without a binding expression, mapped to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit set of pending changes; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;
    /**
     * The mboundView fields hold bound views that the base class does not expose. Each is read
     * from the bindings-array slot given in the constructor, which is not the number in its name,
     * and e() only sets its visibility or text.
     */
    public final AppCompatTextView mboundView12;
    public final MaterialCardView mboundView13;
    public final ProgressBar mboundView16;
    public final FrameLayout mboundView17;
    public final AppCompatTextView mboundView18;
    public final AppCompatTextView mboundView19;
    public final LinearLayoutCompat mboundView2;
    public final AppCompatTextView mboundView5;
    public final ProgressBar mboundView22;
    public final FrameLayout mboundView23;
    public final AppCompatTextView mboundView3;
    /**
     * Listener ids, not field names, decide the action: mCallback1 carries 1, mCallback4 carries
     * 2, mCallback5 carries 4 and mCallback3 carries 3, matching the branches of onPositionClicked
     * and onPositionSelected.
     */
    public final ClickPositionListener mCallback5;
    public final ClickPositionListener mCallback1;
    public final ClickPositionListener mCallback4;
    public final CheckedPositionListener mCallback3;

    static {
        // These 15 ids take slots 20 to 34, after the views that the constructor reads from slots
        // 0 to 19.
        sViewsWithIds.put(R.id.form_container, 20);
        sViewsWithIds.put(R.id.summary_layout, 21);
        sViewsWithIds.put(R.id.proceed_callback, 22);
        sViewsWithIds.put(R.id.scroll_layout, 23);
        sViewsWithIds.put(R.id.selection_callback, 24);
        sViewsWithIds.put(R.id.mail_callback, 25);
        sViewsWithIds.put(R.id.nominate_layout, 26);
        sViewsWithIds.put(R.id.nominee_title, 27);
        sViewsWithIds.put(R.id.divider_nominee, 28);
        sViewsWithIds.put(R.id.checkbook_list, 29);
        sViewsWithIds.put(R.id.select_branch, 30);
        sViewsWithIds.put(R.id.checkbook_dropdown, 31);
        sViewsWithIds.put(R.id.checkbook_list_container, 32);
        sViewsWithIds.put(R.id.alias_text, 33);
        sViewsWithIds.put(R.id.zero_rate_view, 34);
    }

    public AccountDetailBinding(d_2 bindingComponent, View view) {
        // The private constructor reads this array up to slot 34, and the 35 passed to g_2.n
        // matches that size.
        this(bindingComponent, view, g_2.n(bindingComponent, view, 35, null, sViewsWithIds));
    }

    private AccountDetailBinding(d_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view,
                (AppCompatEditText) objArr[32],
                (LinearLayoutCompat) objArr[31],
                (AppCompatImageView) objArr[11],
                (AppCompatButton) objArr[19],
                (AppCompatEditText) objArr[27],
                (AppCompatTextView) objArr[26],
                (android.widget.FrameLayout) objArr[0],
                (FrameLayout) objArr[3],
                (AppCompatImageView) objArr[4],
                (AppCompatTextView) objArr[34],
                (AppCompatTextView) objArr[29],
                (NestedScrollView) objArr[22],
                (SwitchCompat) objArr[18],
                (AppCompatImageView) objArr[1],
                (AppCompatTextView) objArr[30],
                (AppCompatTextView) objArr[10],
                (AppCompatTextView) objArr[28],
                (AppCompatTextView) objArr[2]);
        // The views are the base's (AccountFormBinding2, by the super call's slots): 18 the switch,
        // 2 and 19 the alias and number texts, 3, 4 and 11 the three clickable views.
        this.imgAccount.setTag((Object) null);
        this.imgStart.setTag((Object) null);
        this.frameLayout.setTag((Object) null);
        this.imgEnd.setTag((Object) null);
        this.txtDescription.setTag((Object) null);
        // Slots 5 to 17 fill the mboundView fields, so when changing the layout, find each view by
        // the slot read here rather than by its name.
        this.mboundView12 = (AppCompatTextView) objArr[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView13 = (MaterialCardView) objArr[13];
        this.mboundView13.setTag((Object) null);
        this.mboundView16 = (ProgressBar) objArr[14];
        this.mboundView16.setTag((Object) null);
        this.mboundView17 = (FrameLayout) objArr[15];
        this.mboundView17.setTag((Object) null);
        this.mboundView18 = (AppCompatTextView) objArr[16];
        this.mboundView18.setTag((Object) null);
        this.mboundView19 = (AppCompatTextView) objArr[17];
        this.mboundView19.setTag((Object) null);
        this.mboundView2 = (LinearLayoutCompat) objArr[5];
        this.mboundView2.setTag((Object) null);
        this.mboundView5 = (AppCompatTextView) objArr[6];
        this.mboundView5.setTag((Object) null);
        this.mboundView22 = (ProgressBar) objArr[7];
        this.mboundView22.setTag((Object) null);
        this.mboundView23 = (FrameLayout) objArr[8];
        this.mboundView23.setTag((Object) null);
        this.mboundView3 = (AppCompatTextView) objArr[9];
        this.mboundView3.setTag((Object) null);
        this.switchToggle.setTag((Object) null);
        this.cardFrame.setTag((Object) null);
        this.btnAction.setTag((Object) null);
        this.txtNote.setTag((Object) null);
        t(view);
        // Created after t(view) and before l(). Only the bit 32 case in e() attaches these
        // listeners to their views, and l() is what raises that bit, so they must exist by then.
        this.mCallback5 = new ClickPositionListener(this, 4);
        this.mCallback1 = new ClickPositionListener(this, 1);
        this.mCallback4 = new ClickPositionListener(this, 2);
        this.mCallback3 = new CheckedPositionListener(this, 3);
        l();
    }

    @Override
    public final void onPositionSelected(int i) {
        CheckbookDetailsViewModel checkbookDetailsViewModel = this.mSummaryModel;
        if (checkbookDetailsViewModel != null) {
            checkbookDetailsViewModel.getConfirmEvent().setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final void onPositionClicked(int i) {
        if (i == 1) {
            CheckbookDetailsViewModel checkbookDetailsViewModel = this.mSummaryModel;
            if (checkbookDetailsViewModel != null) {
                checkbookDetailsViewModel.navigateBackEvent.setValue(new Event<>(Unit.INSTANCE));
            }
        } else if (i == 2) {
            CheckbookDetailsViewModel checkbookDetailsViewModel2 = this.mSummaryModel;
            if (checkbookDetailsViewModel2 != null) {
                checkbookDetailsViewModel2.retryEvent.setValue(new Event<>(Unit.INSTANCE));
            }
        } else if (i == 4) {
            CheckbookDetailsViewModel checkbookDetailsViewModel3 = this.mSummaryModel;
            if (checkbookDetailsViewModel3 != null) {
                checkbookDetailsViewModel3.dismissEvent.setValue(new Event<>(Unit.INSTANCE));
            }
        }
    }

    @Override
    public final void e() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Account account = this.mAccount;
        CheckbookDetailsViewModel checkbookDetailsViewModel = this.mSummaryModel;
        // Bit 4 (account set) and bit 32 (full rebind) both mean that the account-derived texts
        // must be rebuilt.
        long j2 = j & 36;
        int noCurrencyName = 1;
        int useDefaultCurrency = 0;
        String currencyText = null;
        String accountAlias;
        String branchName;
        int noBranchName;
        String maskedAccountNumber;
        int noAccountAlias;
        if (j2 != 0) {
            Branch branch;
            String accountNumber;
            if (account != null) {
                accountAlias = account.getAccountAlias();
                branch = account.getBranch();
                accountNumber = account.getAccountNumber();
            } else {
                accountAlias = null;
                branch = null;
                accountNumber = null;
            }
            if (accountAlias == null) {
                noAccountAlias = 1;
            } else {
                noAccountAlias = 0;
            }
            maskedAccountNumber = FormatUtils.INSTANCE.maskAllButLast4(accountNumber);
            if (j2 != 0) {
                // Bit 512 records a missing alias, which later makes e() fetch the product type
                // description as the text for txtNote. For example, with a null alias and the
                // description "Current", txtNote shows "Current".
                j = noAccountAlias != 0 ? j | 512 : j | 256;
            }
            if (branch != null) {
                branchName = branch.getName();
            } else {
                branchName = null;
            }
            if (branchName == null) {
                noBranchName = 1;
            } else {
                noBranchName = 0;
            }
            // Bit 131072 marks a missing branch name, which is replaced by StringTable.get(9052)
            // before mboundView12 is set.
            if ((j & 36) != 0) {
                j = noBranchName != 0 ? j | 131072 : j | 65536;
            }
        } else {
            noAccountAlias = 0;
            noBranchName = 0;
            maskedAccountNumber = null;
            branchName = null;
            accountAlias = null;
        }
        float f = 0.0f;
        boolean z;
        int hiddenWhileLoading;
        String accountName;
        int shownWhileLoading;
        // Mask 55 covers all five input bits (1, 2, 4, 16 and 32).
        if ((j & 55) != 0) {
            // Mask 53 leaves out bit 2, so a new checkbook data value alone does not touch the
            // loading state or the currency text.
            if ((j & 53) != 0) {
                MutableLiveData<Boolean> liveData = checkbookDetailsViewModel != null ? checkbookDetailsViewModel.loading : null;
                v(0, liveData);
                // z is the loading state. The index 0 given to v is the same field id that o()
                // routes to the loading handler.
                z = g_2.r(liveData != null ? liveData.getValue() : null);
                if ((j & 49) != 0) {
                    j = z ? j | 2176 : j | 1088;
                }
                if ((j & 53) != 0) {
                    // Bit 16384 is set only when z is false, and it gates the currency lookup, so
                    // the account's currency is never read while loading.
                    j = z ? j | 32768 : j | 16384;
                }
                // Mask 49 is loading, model and full rebind. Only these change visibility and
                // elevation, so a new account alone leaves them as they are.
                long j3 = j & 49;
                if (j3 != 0) {
                    shownWhileLoading = View.GONE;
                    // When z is true the
                    // hiddenWhileLoading views go and the shownWhileLoading views appear, and the
                    // reverse when it is false.
                    hiddenWhileLoading = z ? View.GONE : View.VISIBLE;
                    if (z) {
                        shownWhileLoading = View.VISIBLE;
                    }
                    if (j3 != 0) {
                        j = !z ? j | 524288 : j | 262144;
                    }
                    Resources resources;
                    int dimenId;
                    // appCompatImageView3 gets drop-shadow elevation when z is false and none when z is
                    // true.
                    if (!z) {
                        resources = this.imgEnd.getResources();
                        dimenId = R.dimen.elevation_drop_shadow;
                    } else {
                        resources = this.imgEnd.getResources();
                        dimenId = R.dimen.elevation_none;
                    }
                    f = resources.getDimension(dimenId);
                } else {
                    // These defaults apply when only bit 4 arrived. They are never written to
                    // views, because the visibility block also tests mask 49.
                    hiddenWhileLoading = View.VISIBLE;
                    shownWhileLoading = View.VISIBLE;
                }
            } else {
                z = false;
                hiddenWhileLoading = View.VISIBLE;
                shownWhileLoading = View.VISIBLE;
            }
            // Mask 50 is checkbook data, model and full rebind. Index 1 matches the id that o()
            // routes to the checkbook data handler.
            if ((j & 50) != 0) {
                MutableLiveData<Event<CheckbookData>> liveData2 = checkbookDetailsViewModel != null ? checkbookDetailsViewModel.checkbookData : null;
                v(1, liveData2);
                Event<CheckbookData> event = liveData2 != null ? liveData2.getValue() : null;
                // A null anywhere in the chain (model, LiveData, event or content) gives a null
                // accountName, which both name views then receive as their text.
                CheckbookData peekContent = event != null ? event.peekContent() : null;
                accountName = peekContent != null ? peekContent.getAccountName() : null;
            } else {
                accountName = null;
            }
        } else {
            z = false;
            hiddenWhileLoading = View.VISIBLE;
            shownWhileLoading = View.VISIBLE;
            accountName = null;
        }
        String currencyName;
        String description;
        // 16896 is 16384 plus 512, so this block runs when the currency is needed or when the
        // alias is missing and the description is needed.
        if ((j & 16896) != 0) {
            long j4 = j & 16384;
            if (j4 != 0) {
                Currency currency = account != null ? account.getFormatCurrency() : null;
                currencyName = currency != null ? currency.getName() : null;
                // noCurrencyName starts at 1, so a null currency or a null name both leave it set,
                // and the symbol lookup then uses StringTable.get(9053).
                if (currencyName != null) {
                    noCurrencyName = 0;
                }
                if (j4 != 0) {
                    j = noCurrencyName != 0 ? j | 8192 : j | 4096;
                }
                // useDefaultCurrency stays 0 unless this not-loading branch ran, matching that
                // currencySymbol is only computed under bit 16384.
                useDefaultCurrency = noCurrencyName;
            } else {
                currencyName = null;
            }
            if ((j & 512) != 0) {
                ProductType productType = account != null ? account.getProductType() : null;
                description = productType != null ? productType.getDescription() : null;
            } else {
                description = null;
            }
        } else {
            description = null;
            currencyName = null;
        }
        long j5 = j & 36;
        if (j5 != 0) {
            if (noBranchName != 0) {
                // This runs only with bits 4 or 32. On other passes branchName is set to null, but
                // the text block below is skipped then too, so the view keeps its old text.
                branchName = StringTable.get(9052);
            }
        } else {
            branchName = null;
        }
        if (j5 != 0) {
            if (noAccountAlias != 0) {
                // An account without an alias shows its product type description, or null text if
                // that is missing too.
                accountAlias = description;
            }
        } else {
            accountAlias = null;
        }
        String currencySymbol = (j & 16384) != 0 ? FormatUtils.INSTANCE.getCurrencySymbol(useDefaultCurrency != 0 ? StringTable.get(9053) : currencyName) : null;
        long j6 = j & 53;
        if (j6 != 0) {
            // While loading, both currency views show StringTable.get(9054); otherwise they show
            // currencySymbol.
            currencyText = z ? StringTable.get(9054) : currencySymbol;
        }
        // Bit 32 comes only from l(), so the listeners are attached on the full rebind and not on
        // later updates.
        if ((j & 32) != 0) {
            this.imgAccount.setOnClickListener(this.mCallback4);
            this.imgStart.setOnClickListener(this.mCallback5);
            this.switchToggle.setOnCheckedChangeListener(this.mCallback3);
            this.cardFrame.setOnClickListener(this.mCallback1);
        }
        if ((j & 49) != 0) {
            // Elevation is applied only when g_2.n is 21 or more; the visibility changes below run
            // either way.
            if (g_2.n >= 21) {
                this.imgEnd.setElevation(f);
            }
            this.txtDescription.setVisibility(hiddenWhileLoading);
            this.mboundView13.setVisibility(shownWhileLoading);
            this.mboundView16.setVisibility(shownWhileLoading);
            this.mboundView17.setVisibility(hiddenWhileLoading);
            this.mboundView2.setVisibility(hiddenWhileLoading);
            this.mboundView22.setVisibility(shownWhileLoading);
            this.mboundView23.setVisibility(hiddenWhileLoading);
            this.txtNote.setVisibility(hiddenWhileLoading);
        }
        if (j5 != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, branchName);
            TextViewBindingAdapter.setText(this.btnAction, maskedAccountNumber);
            TextViewBindingAdapter.setText(this.txtNote, accountAlias);
        }
        if (j6 != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, currencyText);
            TextViewBindingAdapter.setText(this.mboundView19, currencyText);
        }
        if ((j & 50) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, accountName);
            TextViewBindingAdapter.setText(this.mboundView3, accountName);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        switch (i) {
            case 0:
                return onChangeSummaryModelCheckbookDetailsViewModelLoading((LiveData) obj, i2);
            case 1:
                return onChangeSummaryModelCheckbookDetailsViewModelCheckbookData((LiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeSummaryModelCheckbookDetailsViewModelLoading(LiveData<Boolean> liveData, int i) {
        // Only change code 0 counts; it raises bit 1, which masks 55, 53 and 49 pick up, and the
        // method returns true.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSummaryModelCheckbookDetailsViewModelCheckbookData(LiveData<Event<CheckbookData>> liveData, int i) {
        // Follows the same rule as the loading handler but raises bit 2, which only masks 55 and
        // 50 include, so only the account name texts refresh.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setAccount(Account account) {
        this.mAccount = account;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        d(13);
        q();
    }

    @Override
    public final void setSummaryModel(CheckbookDetailsViewModel checkbookDetailsViewModel) {
        this.mSummaryModel = checkbookDetailsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        d(18);
        q();
    }
}
