/*
 * Binds a card layout to an MpsViewModel, drawing two circle backgrounds from its enabledLiveData
 * and dismissLiveData and handling taps on two frames. Setters, LiveData change hooks and l() each
 * OR a bit into dirtyFlags. e() takes and clears the flags under the lock, then recomputes only
 * the parts whose bits are set. Tapping frameOne sets a reset Event and enabledLiveData true;
 * tapping frameTwo sets a submit Event and dismissLiveData true. Those values decide the drawables
 * on a later e() pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import carbon.widget.FrameLayout;

import app.mps.actions.MpsViewModel;

import callback.ClickCallback;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

public final class MultiCardBinding extends ResultCardBinding implements ClickCallback.ClickListener {
  // Maps view ids to their index in the bindings array.
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * mboundView2 and mboundView4 are kept as fields because e() sets their backgrounds; the other
   * unnamed views are only read into locals in the constructor.
   */
  @NonNull
  public final AppCompatImageView mboundView2;

  @NonNull
  public final AppCompatImageView mboundView4;

  @Nullable
  public final ClickCallback callbackOne;

  @Nullable
  public final ClickCallback mCallback8;

  /**
   * Bit 1 marks an enabledLiveData change, bit 2 a dismissLiveData change, bit 4 a new item and
   * bit 8 the full bind from l(). The field starts with all bits set until l() runs in the
   * constructor.
   */
  public long dirtyFlags = -1L;

  public MultiCardBinding(@NonNull final f1.d_2 bindingComponent,
      @NonNull final View root) {
    // The 46 is one more than the highest index in sViewsWithIds, which is 45.
    this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 46, null, sViewsWithIds));
  }

  private MultiCardBinding(@NonNull final f1.d_2 bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    super(bindingComponent, root, (MaterialCardView) bindings[39], (MaterialCardView) bindings[11], (FrameLayout) bindings[1], (FrameLayout) bindings[3], (FrameLayout) bindings[44], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[20], (MaterialCardView) bindings[24], (NestedScrollView) bindings[6], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[45], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9]);
    final FrameLayout view5 = (FrameLayout) bindings[13];
    final MaterialCardView view6 = (MaterialCardView) bindings[15];
    final FrameLayout view7 = (FrameLayout) bindings[19];
    final MaterialCardView view8 = (MaterialCardView) bindings[22];
    final MaterialCardView view9 = (MaterialCardView) bindings[35];
    final MaterialCardView view10 = (MaterialCardView) bindings[28];
    final AppCompatImageView view11 = (AppCompatImageView) bindings[18];
    final AppCompatTextView view18 = (AppCompatTextView) bindings[37];
    final AppCompatTextView view21 = (AppCompatTextView) bindings[30];
    final AppCompatTextView view24 = (AppCompatTextView) bindings[40];
    final AppCompatTextView view27 = (AppCompatTextView) bindings[42];
    final AppCompatTextView view35 = (AppCompatTextView) bindings[21];
    final AppCompatTextView view38 = (AppCompatTextView) bindings[33];
    final AppCompatTextView view40 = (AppCompatTextView) bindings[26];
    final AppCompatTextView view41 = (AppCompatTextView) bindings[32];
    final AppCompatTextView view42 = (AppCompatTextView) bindings[25];
    final AppCompatTextView view43 = (AppCompatTextView) bindings[43];
    final ConstraintLayout cons33 = (ConstraintLayout) bindings[34];
    final ConstraintLayout cons36 = (ConstraintLayout) bindings[27];
    final FragmentContainerView fragment1 = (FragmentContainerView) bindings[5];
    // Tags are cleared on the root and on exactly the views e() writes to: the two frames and the
    // two image views.
    this.frameOne.setTag(null);
    this.frameTwo.setTag(null);

    final ConstraintLayout cons33_1 = (ConstraintLayout) bindings[0];
    cons33_1.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    t(root);
    // callbackOne carries id 1 and mCallback8 carries id 2. onClick switches on these ids, and e()
    // attaches the callbacks to frameOne and frameTwo respectively.
    this.callbackOne = new ClickCallback(this, 1);
    this.mCallback8 = new ClickCallback(this, 2);
    l();
  }

  @Override
  public final void e() {
    // The flags are copied and reset inside the lock, so a change reported during this pass sets
    // the field again and is handled on the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean isL = false;
    Drawable leftTintCircle = null;
    Drawable rightTintCircle = null;
    boolean isD = false;
    MpsViewModel viewModel = this.item;
    MutableLiveData<Boolean> enabledLiveData = null;
    // Mask 15 covers bits 1, 2, 4 and 8. Mask 13 (8|4|1) refreshes the left circle and mask 14
    // (8|4|2) refreshes the right one. For example, a change reported only for dismissLiveData
    // sets bit 2, so 14 matches and 13 does not, and mboundView2 is left untouched.
    if ((dirtyFlags & 15) != 0) {
      MutableLiveData<Boolean> dismissLiveData = null;
      if ((dirtyFlags & 13) != 0) {

        if (viewModel != null) {
          enabledLiveData = viewModel.enabledLiveData;
        }
        // Index 0 here matches case 0 in o(), which routes changes to onChangeEnabled.
        v(0, enabledLiveData);
        isL = f1.g_2.r(enabledLiveData != null ? enabledLiveData.getValue() : null);
        if ((dirtyFlags & 13) != 0) {
          if (isL) {
            dirtyFlags = dirtyFlags | 128;
          } else {
            dirtyFlags = dirtyFlags | 64;
          }
        }
        // When isL is false the drawable stays null, so the background set below is cleared rather
        // than kept.
        if (isL) {
          leftTintCircle = AppCompatResources.getDrawable(this.mboundView2.getContext(), 2131230981);
        }
      }
      if ((dirtyFlags & 14) != 0) {

        if (viewModel != null) {
          dismissLiveData = viewModel.dismissLiveData;
        }
        // Index 1 matches case 1 in o(), which is routed to onChangeDismiss.
        v(1, dismissLiveData);
        isD = f1.g_2.r(dismissLiveData != null ? dismissLiveData.getValue() : null);
        if ((dirtyFlags & 14) != 0) {
          if (isD) {
            dirtyFlags = dirtyFlags | 32;
          } else {
            dirtyFlags = dirtyFlags | 16;
          }
        }
        if (isD) {
          // Both circles use the same drawable resource id, each loaded with its own view's
          // context.
          rightTintCircle = AppCompatResources.getDrawable(this.mboundView4.getContext(), 2131230981);
        }
      }
    }
    // Listeners are attached only on the full bind, since both callbacks are final and never
    // replaced.
    if ((dirtyFlags & 8) != 0) {
      this.frameOne.setOnClickListener(this.callbackOne);
      this.frameTwo.setOnClickListener(this.mCallback8);
    }
    if ((dirtyFlags & 13) != 0) {
      this.mboundView2.setBackground(leftTintCircle);
    }
    if ((dirtyFlags & 14) != 0) {
      this.mboundView4.setBackground(rightTintCircle);
    }
  }

  /**
   * Reports pending work while any bit is still set; e() clears the bits.
   */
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
      dirtyFlags = 8;
    }
    q();
  }

  @Override
  public final boolean o(final int localizedFieldCount, final int fieldId,
      @Nullable final Object variable) {
    // Returns true only when a known index and fieldId 0 led to a bit being set; any other index
    // returns false.
    switch (localizedFieldCount) {
      case 0:
        return onChangeEnabled((LiveData) variable, fieldId);
      case 1:
        return onChangeDismiss((LiveData) variable, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 counts as a change. It sets bit 2, which mask 14 in e() picks up; other ids
   * leave the flags alone and return false.
   */
  private boolean onChangeDismiss(LiveData dismissLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  /**
   * Works like onChangeDismiss but sets bit 1, which mask 13 in e() reads.
   */
  private boolean onChangeEnabled(LiveData enabledLiveData, int fieldId) {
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
  public final void setItem(@Nullable final MpsViewModel Value) {
    // Bit 4 is in both masks 13 and 14, so a new item refreshes both circles on the next e().
    this.item = Value;
    synchronized (this) {
      dirtyFlags |= 4;
    }
    d(18);
    q();
  }

  @Override
  public final void onClick(final int id) {
    // Does nothing when item is null. Each case reads item afresh, so a tap goes to whichever view
    // model is current at that moment.
    switch (id) {
      case 1: {
        final MpsViewModel viewModel = this.item;
        final boolean isNotNull = viewModel != null;
        if (isNotNull) {
          viewModel.resetLiveData.setValue(new Event<>(Unit.INSTANCE));
          // Setting enabledLiveData to true makes isL true on the e() pass that follows its
          // change, which loads the left circle drawable.
          viewModel.enabledLiveData.setValue(true);
        }
        break;
      }
      case 2: {
        final MpsViewModel viewModel = this.item;
        final boolean isNotNull2 = viewModel != null;
        if (isNotNull2) {
          viewModel.submitLiveData.setValue(new Event<>(Unit.INSTANCE));
          // In the same way, dismissLiveData set to true leads to the right circle drawable being
          // loaded.
          viewModel.dismissLiveData.setValue(true);
        }
        break;
      }
    }
  }

  static {
    // Indices 5 to 45 come from this map. Indices 0 to 4 are the root, two FrameLayouts and the
    // two image views kept in fields, all read directly in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131429318, 5);
    sViewsWithIds.put(2131429432, 6);
    sViewsWithIds.put(2131428453, 7);
    sViewsWithIds.put(2131429037, 8);
    sViewsWithIds.put(2131430614, 9);
    sViewsWithIds.put(2131430610, 10);
    sViewsWithIds.put(2131428024, 11);
    sViewsWithIds.put(2131430262, 12);
    sViewsWithIds.put(2131428012, 13);
    sViewsWithIds.put(2131428774, 14);
    sViewsWithIds.put(2131428013, 15);
    sViewsWithIds.put(2131428407, 16);
    sViewsWithIds.put(2131430329, 17);
    sViewsWithIds.put(2131428359, 18);
    sViewsWithIds.put(2131428067, 19);
    sViewsWithIds.put(2131429205, 20);
    sViewsWithIds.put(2131428985, 21);
    sViewsWithIds.put(2131428068, 22);
    sViewsWithIds.put(2131430553, 23);
    sViewsWithIds.put(2131429291, 24);
    sViewsWithIds.put(2131429035, 25);
    sViewsWithIds.put(2131428994, 26);
    sViewsWithIds.put(2131429864, 27);
    sViewsWithIds.put(2131428072, 28);
    sViewsWithIds.put(2131430557, 29);
    sViewsWithIds.put(2131428576, 30);
    sViewsWithIds.put(2131430115, 31);
    sViewsWithIds.put(2131429034, 32);
    sViewsWithIds.put(2131428992, 33);
    sViewsWithIds.put(2131429863, 34);
    sViewsWithIds.put(2131428071, 35);
    sViewsWithIds.put(2131430556, 36);
    sViewsWithIds.put(2131428575, 37);
    sViewsWithIds.put(2131430114, 38);
    sViewsWithIds.put(2131428017, 39);
    sViewsWithIds.put(2131428675, 40);
    sViewsWithIds.put(2131430229, 41);
    sViewsWithIds.put(2131428718, 42);
    sViewsWithIds.put(2131429040, 43);
    sViewsWithIds.put(2131428078, 44);
    sViewsWithIds.put(2131430599, 45);
  }
}
