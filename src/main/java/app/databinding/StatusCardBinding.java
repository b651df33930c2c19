/*
 * Binds a status card layout to an AuthViewModel. Its loadingLiveData switches between the button
 * and a progress bar, and three views set events on the view model when tapped. dirtyFlags bits
 * come from l(), setItem and the loading change hook; e() takes and clears them under the lock and
 * redoes only the flagged work. The avatar and titleText both set resetEvent, while the button
 * sets successEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.mfa3.AuthViewModel;

import callback.ClickCallback;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

public final class StatusCardBinding extends ProfileCardBinding2 implements ClickCallback.ClickListener {
  // Maps view ids to their index in the bindings array.
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ProgressBar progressBar;

  @Nullable
  public final ClickCallback callbackTwo;

  @Nullable
  public final ClickCallback callbackOne;

  @Nullable
  public final ClickCallback callbackThree;

  /**
   * Bit 1 marks a loadingLiveData change, bit 2 a new item and bit 4 the full bind from l(). The
   * field starts with all bits set until the constructor calls l().
   */
  public long dirtyFlags = -1L;

  public StatusCardBinding(@NonNull final f1.d_2 bindingComponent, @NonNull final View root) {
    // 16 is one more than the highest mapped index, which is 15.
    this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private StatusCardBinding(@NonNull final f1.d_2 bindingComponent, @NonNull final View root,
      @NonNull final Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton) bindings[3], (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8]);
    final MaterialCardView view7 = (MaterialCardView) bindings[7];

    final AppCompatImageView view15 = (AppCompatImageView) bindings[13];
    final AppCompatImageView view24 = (AppCompatImageView) bindings[5];
    final SwitchCompat view30 = (SwitchCompat) bindings[15];
    final AppCompatTextView view39 = (AppCompatTextView) bindings[12];
    final AppCompatTextView view37 = (AppCompatTextView) bindings[6];
    final AppCompatTextView view32 = (AppCompatTextView) bindings[14];
    // Tags are cleared on the root and on the four views e() writes: the button, the avatar,
    // titleText and the progress bar.
    this.button.setTag(null);
    this.avatar.setTag(null);

    final ConstraintLayout cons21 = (ConstraintLayout) bindings[0];
    cons21.setTag(null);
    this.progressBar = (ProgressBar) bindings[4];
    this.progressBar.setTag(null);
    this.titleText.setTag(null);
    t(root);
    // The names do not follow the ids. callbackTwo has id 2 and goes on titleText, callbackOne has
    // id 3 and goes on the button, and callbackThree has id 1 and goes on the avatar.
    this.callbackTwo = new ClickCallback(this, 2);
    this.callbackOne = new ClickCallback(this, 3);
    this.callbackThree = new ClickCallback(this, 1);
    l();
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int progressBarVisibility = View.VISIBLE;
    int titleFrameVisibility = View.VISIBLE;
    boolean isLoading = false;
    AuthViewModel viewModel = this.item;
    MutableLiveData<Boolean> enabledLiveData = null;
    // Mask 7 is bits 1, 2 and 4, so a loading change, a new item or the full bind each recompute
    // the visibilities.
    if ((dirtyFlags & 7) != 0) {

      if (viewModel != null) {
        // The local named enabledLiveData actually holds loadingLiveData, and the index 0 passed
        // with it matches case 0 in o().
        enabledLiveData = viewModel.loadingLiveData;
      }
      v(0, enabledLiveData);
      isLoading = f1.g_2.r(enabledLiveData != null ? enabledLiveData.getValue() : null);
      if ((dirtyFlags & 7) != 0) {
        if (isLoading) {
          dirtyFlags = dirtyFlags | 80;
        } else {
          dirtyFlags = dirtyFlags | 40;
        }
      }
      // titleFrameVisibility is applied to the button. While loading, the button is INVISIBLE but
      // keeps its layout space, and the bar is VISIBLE. Otherwise the button is VISIBLE and the
      // bar is GONE, taking no space.
      titleFrameVisibility = isLoading ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
      progressBarVisibility = isLoading ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Listeners are attached only on the full bind because the callbacks are final and never
    // replaced.
    if ((dirtyFlags & 4) != 0) {
      this.button.setOnClickListener(this.callbackOne);
      this.avatar.setOnClickListener(this.callbackThree);
      this.titleText.setOnClickListener(this.callbackTwo);
    }
    if ((dirtyFlags & 7) != 0) {
      this.button.setVisibility(titleFrameVisibility);
      this.progressBar.setVisibility(progressBarVisibility);
    }
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void l() {
    synchronized (this) {
      dirtyFlags = 4;
    }
    q();
  }

  @Override
  public final boolean o(final int localizedFieldCount, final int fieldId,
      @Nullable final Object variable) {
    switch (localizedFieldCount) {
      case 0:
        return onChangeLoading((LiveData) variable, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets bit 1 and returns true; any other id leaves dirtyFlags unchanged.
   */
  private boolean onChangeLoading(LiveData loadingLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean u(@NonNull final Serializable argValue) {
    return false;
  }

  @Override
  public final void setItem(@Nullable final AuthViewModel Value) {
    this.item = Value;
    synchronized (this) {
      // Bit 2 falls within mask 7, so a new item has its loadingLiveData reread on the next e().
      dirtyFlags |= 2;
    }
    d(18);
    q();
  }

  @Override
  public final void onClick(final int id) {
    // Cases 1 and 2 both set resetEvent, so tapping the avatar or titleText has the same effect;
    // case 3, from the button, sets successEvent. A null item makes every tap do nothing.
    switch (id) {
      case 1: {
        final AuthViewModel viewModel = this.item;
        final boolean isNotNull3 = viewModel != null;
        if (isNotNull3) {
          viewModel.resetEvent.setValue(new Event<>(Unit.INSTANCE));
        }
        break;
      }
      case 2: {
        final AuthViewModel viewModel = this.item;
        final boolean isNotNull4 = viewModel != null;
        if (isNotNull4) {
          viewModel.resetEvent.setValue(new Event<>(Unit.INSTANCE));
        }
        break;
      }
      case 3: {
        final AuthViewModel viewModel = this.item;
        final boolean isNotNull = viewModel != null;
        if (isNotNull) {
          viewModel.successEvent.setValue(new Event<>(Unit.INSTANCE));
        }
        break;
      }
    }
  }

  static {
    // Indices 5 to 15 come from this map. Indices 0 to 4 are read directly in the constructor,
    // among them the root at 0 and the progress bar at 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428426, 5);
    sViewsWithIds.put(2131430337, 6);
    sViewsWithIds.put(2131428015, 7);
    sViewsWithIds.put(2131430447, 8);
    sViewsWithIds.put(2131430390, 9);
    sViewsWithIds.put(2131430391, 10);
    sViewsWithIds.put(2131430330, 11);
    sViewsWithIds.put(2131430292, 12);
    sViewsWithIds.put(2131428418, 13);
    sViewsWithIds.put(2131430374, 14);
    sViewsWithIds.put(2131429924, 15);
  }
}
