/*
 * Binds a cardless-withdrawal payment summary screen. Three text views show the summary's amount
 * and source account, the button and progress bar swap visibility with plan.loading, and the
 * card's visibility follows enabled. Each setter stores its value, raises its own bit in
 * mDirtyFlags and calls d and q. o raises bit 0x1 for a change report on local field 0, the
 * loading LiveData. e() snapshots and clears the flags, then redoes only the outputs whose mask
 * overlaps them, and a button click sends a new Event to plan.deleteSuccess.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.account.listeners.ClickPositionListener;
import app.cardless.withdrawal.CardlessWithdrawalViewModel;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.R;
import com.garvanix.android.models.Event;
import com.garvanix.android.models.PaymentSummary;

import java.io.Serializable;

import kotlin.Unit;

public final class PaymentSummaryBinding10 extends PaymentSummaryBinding9 implements ClickPositionListener.PositionClickCallback {
  /**
   * Indexes 0 to 6 are not listed, yet the constructor reads the root, three text views, the card,
   * the progress bar and the button from them.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.app_bar, 7);
    sViewsWithIds.put(R.id.date, 8);
    sViewsWithIds.put(R.id.description, 9);
    sViewsWithIds.put(R.id.descriptionLayout, 10);
    sViewsWithIds.put(R.id.details, 11);
    sViewsWithIds.put(R.id.details_label, 12);
    sViewsWithIds.put(R.id.details_value, 13);
    sViewsWithIds.put(R.id.layout, 14);
  }

  public final ProgressBar progressBar;

  public final ClickPositionListener mboundView5androidClickAndroidxDatabindingViewDataBindingKotlinUnit;

  /**
   * Starts with every bit set until the constructor's l() sets 0x20, and it is guarded by the lock
   * on this.
   */
  public long mDirtyFlags = -1L;

  public PaymentSummaryBinding10(@NonNull f1.d_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private PaymentSummaryBinding10(f1.d_2 bindingComponent, View root, Object[] bindings) {
    // Index 7 may be null, and the app bar binding passed to the superclass is then null as well.
    super(bindingComponent, root, (AppCompatButton) bindings[6], (MaterialCardView) bindings[4],
        bindings[7] != null ? AppBarBinder.bind((View) bindings[7]) : null,
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[14],
        (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
    this.button.setTag(null);
    this.card.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar = (ProgressBar) bindings[5];
    this.progressBar.setTag(null);
    this.titleText.setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    t(root);
    // listeners
    mboundView5androidClickAndroidxDatabindingViewDataBindingKotlinUnit = new ClickPositionListener(this, 1);
    // rebind dynamics
    l();
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void l() {
    synchronized (this) {
      // 0x20 overlaps every mask that e() tests (0x20, 0x22, 0x29 and 0x30). A full rebind
      // therefore recomputes the texts, both loading visibilities and the card, and installs the
      // click listener.
      mDirtyFlags = 0x20L;
    }
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    // Only local field 0 with field id 0 sets bit 0x1. Any other report returns false without
    // touching the flags.
    if (localFieldId == 0) {
      LiveData<?> loading = (LiveData<?>) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final boolean u(Serializable serializable) {
    return false;
  }

  @Override
  public void setPaymentSummary(@Nullable PaymentSummary paymentSummary) {
    this.paymentSummary = paymentSummary;
    synchronized(this) {
      // 0x2 falls under mask 0x22, so only the three text views are reset.
      mDirtyFlags |= 0x2L;
    }
    d(13);
    q();
  }

  @Override
  public void setPlan(@Nullable CardlessWithdrawalViewModel plan) {
    this.plan = plan;
    synchronized(this) {
      // 0x8 falls under mask 0x29. A new plan may bring a different loading LiveData, so e() reads
      // plan.loading again and passes it to v.
      mDirtyFlags |= 0x8L;
    }
    d(18);
    q();
  }

  @Override
  public void setEnabled(@Nullable Boolean enabled) {
    this.enabled = enabled;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    d(11);
    q();
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read once into locals, so every output of one pass uses the same values.
    PaymentSummary paymentSummary = this.paymentSummary;
    CardlessWithdrawalViewModel plan = this.plan;
    Boolean enabled = this.enabled;
    java.lang.String sourceAccountNumberPaymentSummaryGet = null;
    java.lang.String amountPaymentSummaryGet = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> loadingGetValue = null;
    java.lang.String sourceAccountNamePaymentSummaryGet = null;
    int loadingPlanIsLoadingInt0View8View4 = View.VISIBLE;
    boolean planIsLoading = false;
    int enabledViewVisibleViewGone = View.VISIBLE;
    int safeUnboxEnabledViewVisibleViewGone = View.VISIBLE;

    if ((dirtyFlags & 0x22L) != 0) {
        // With a null summary, all three strings stay null and setText below clears the three text
        // views.
        if (paymentSummary != null) {
          // read paymentSummary.sourceAccountNumber
          sourceAccountNumberPaymentSummaryGet = paymentSummary.getSourceAccountNumber();
          // read paymentSummary.amount
          amountPaymentSummaryGet = paymentSummary.getAmount();
          // read paymentSummary.sourceAccountName
          sourceAccountNamePaymentSummaryGet = paymentSummary.getSourceAccountName();
        }
    }
    if ((dirtyFlags & 0x29L) != 0) {
        if (plan != null) {
          // read plan.loading
          loadingGetValue = plan.loading;
        }
        // Called even when plan or its loading is null, in which case it passes null for slot 0,
        // the same local field id that o() checks.
        v(0, loadingGetValue);

        // Example: planIsLoading true gives the button INVISIBLE, which keeps its space, and the
        // progress bar VISIBLE. false gives the button VISIBLE and the progress bar GONE.
        // enabledViewVisibleViewGone holds the progress bar's value and comes from planIsLoading.
        if ((dirtyFlags & 0x29L) != 0) {
          // read plan.loading.value, unboxed
          planIsLoading = f1.g_2.r(loadingGetValue != null ? loadingGetValue.getValue() : null);
          if((dirtyFlags & 0x29L) != 0) {
            if(planIsLoading) {
                // These bits go only into the local copy, after mDirtyFlags was already cleared,
                // so they never carry into the next pass.
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
          }
          if((dirtyFlags & 0x29L) != 0) {
            if(planIsLoading) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
          }

            // loading ? View.INVISIBLE : View.VISIBLE
            loadingPlanIsLoadingInt0View8View4 = ((planIsLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // loading ? View.VISIBLE : View.GONE
            enabledViewVisibleViewGone = ((planIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Example: setEnabled alone raises 0x10, so the card's visibility is the only output
    // recomputed. The button, progress bar and texts keep their state.
    if ((dirtyFlags & 0x30L) != 0) {
      // read enabled, unboxed
      boolean enabledSafeUnbox = f1.g_2.r(enabled);
      if((dirtyFlags & 0x30L) != 0) {
        if(enabledSafeUnbox) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }

        // enabled ? View.VISIBLE : View.GONE
        safeUnboxEnabledViewVisibleViewGone = ((enabledSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The listener is installed only on a full rebind, because no setter raises 0x20.
    if ((dirtyFlags & 0x20L) != 0) {
      this.button.setOnClickListener(mboundView5androidClickAndroidxDatabindingViewDataBindingKotlinUnit);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      this.button.setVisibility(loadingPlanIsLoadingInt0View8View4);
      this.progressBar.setVisibility(enabledViewVisibleViewGone);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.card.setVisibility(safeUnboxEnabledViewVisibleViewGone);
    }
    // The amount goes to titleText, the source account name to dateText and the source account
    // number to statusText.
    if ((dirtyFlags & 0x22L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, amountPaymentSummaryGet);
      TextViewBindingAdapter.setText(this.dateText, sourceAccountNamePaymentSummaryGet);
      TextViewBindingAdapter.setText(this.statusText, sourceAccountNumberPaymentSummaryGet);
    }
  }

  @Override
  public final void onPositionClicked(int arg0) {
    // Read once into a local, so the null check and the call use the same object. With no plan
    // set, the click does nothing.
    CardlessWithdrawalViewModel plan = this.plan;
    // plan != null
    boolean planJavaLangObjectNull = false;

    planJavaLangObjectNull = (plan) != (null);
    if (planJavaLangObjectNull) {
      plan.deleteSuccess.setValue(new Event<kotlin.Unit>(Unit.INSTANCE));
    }
  }
}
