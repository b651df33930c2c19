/*
 * Binds a form layout's views to an OnboardingViewModel: the constructor casts the views out of a
 * slot array, four click callbacks forward to the model, and the buttons and progress bar are
 * shown or hidden from the model's isLoading LiveData. Changes reach the view through mDirtyFlags.
 * l(), setViewModel() and o() set bits under the object's lock, and e() takes and clears them in
 * one step, then applies only the updates whose masks match. Clicks read this.viewModel when they
 * fire, so a model set or replaced later still receives them, and with no model a click does
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;
import callback.ClickCallback;
import account.onboarding.OnboardingViewModel;

public final class AccountFormBinding4 extends AccountFormBinding3 implements ClickCallback.ClickListener {
   // View ids mapped to their binding index
   public static final SparseIntArray viewIdsMap = new SparseIntArray();
   /**
    * Each callback carries the id that onClick() switches on. e() attaches 1 to thumbnail, 2 to
    * autoCompleteField, 3 to primaryButton and 4 to secondaryButton.
    */
   public final ClickCallback callback1;
   public final ClickCallback callback2;
   public final ClickCallback callback3;
   public final ClickCallback callback4;
   // Bits: 1 = loading state, 2 = view model, 4 = full rebind
   public long mDirtyFlags = -1L;

   static {
      viewIdsMap.put(2131429277, 6);
      viewIdsMap.put(2131430597, 7);
      viewIdsMap.put(2131430571, 8);
      viewIdsMap.put(2131430204, 9);
      viewIdsMap.put(2131428872, 10);
      viewIdsMap.put(2131430607, 11);
      viewIdsMap.put(2131429531, 12);
      viewIdsMap.put(2131428683, 13);
      viewIdsMap.put(2131430241, 14);
      viewIdsMap.put(2131430242, 15);
      viewIdsMap.put(2131428635, 16);
      viewIdsMap.put(2131430177, 17);
      viewIdsMap.put(2131430178, 18);
      viewIdsMap.put(2131428798, 19);
      viewIdsMap.put(2131429221, 20);
      viewIdsMap.put(2131427893, 21);
      viewIdsMap.put(2131428542, 22);
      viewIdsMap.put(2131428332, 23);
      viewIdsMap.put(2131430530, 24);
      viewIdsMap.put(2131430352, 25);
   }

   public AccountFormBinding4(f1.d_2 component, View view) {
      // 26 is one more than the highest slot index, 25, that is used in viewIdsMap and in the
      // casts below.
      this(component, view, f1.g_2.n(component, view, 26, null, viewIdsMap));
   }

   private AccountFormBinding4(f1.d_2 component, View view, Object[] boundViews) {
      super(component, view, ((AppCompatButton) boundViews[3]), ((AppCompatButton) boundViews[4]), ((AppCompatAutoCompleteTextView) boundViews[2]), ((ImageView) boundViews[22]), ((ProgressBar) boundViews[5]), ((AppCompatImageView) boundViews[1]), ((AppCompatEditText) boundViews[17]), ((AppCompatTextView) boundViews[18]), ((AppCompatEditText) boundViews[14]), ((AppCompatTextView) boundViews[15]), ((AppCompatTextView) boundViews[25]), ((AppCompatEditText) boundViews[24]));
      AppCompatButton button3 = (AppCompatButton) boundViews[3];
      AppCompatButton button4 = (AppCompatButton) boundViews[4];
      ConstraintLayout layout21 = (ConstraintLayout) boundViews[21];
      TextInputLayout inputLayout23 = (TextInputLayout) boundViews[23];
      AppCompatAutoCompleteTextView autoComplete2 = (AppCompatAutoCompleteTextView) boundViews[2];
      ImageView image22 = (ImageView) boundViews[22];
      AppCompatTextView label16 = (AppCompatTextView) boundViews[16];
      AppCompatTextView label13 = (AppCompatTextView) boundViews[13];
      AppCompatTextView label19 = (AppCompatTextView) boundViews[19];
      AppCompatTextView label10 = (AppCompatTextView) boundViews[10];
      ConstraintLayout layout20 = (ConstraintLayout) boundViews[20];
      MaterialCardView card6 = (MaterialCardView) boundViews[6];
      ProgressBar progress12 = (ProgressBar) boundViews[12];
      ProgressBar progress5 = (ProgressBar) boundViews[5];
      AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
      AppCompatEditText edit17 = (AppCompatEditText) boundViews[17];
      AppCompatTextView label18 = (AppCompatTextView) boundViews[18];
      AppCompatTextView label9 = (AppCompatTextView) boundViews[9];
      AppCompatEditText edit14 = (AppCompatEditText) boundViews[14];
      AppCompatTextView label15 = (AppCompatTextView) boundViews[15];
      AppCompatTextView label25 = (AppCompatTextView) boundViews[25];
      AppCompatEditText edit24 = (AppCompatEditText) boundViews[24];
      AppCompatTextView label8 = (AppCompatTextView) boundViews[8];
      AppCompatTextView label7 = (AppCompatTextView) boundViews[7];
      AppCompatTextView label11 = (AppCompatTextView) boundViews[11];
      this.primaryButton.setTag(null);
      this.secondaryButton.setTag(null);
      this.autoCompleteField.setTag(null);
      ((ConstraintLayout) boundViews[0]).setTag(null);
      this.progressBar.setTag(null);
      this.thumbnail.setTag(null);
      this.t(view);
      // The callbacks are final, so they must be assigned here. They exist before l() runs at the
      // end of the constructor, and e() hands them to setOnClickListener.
      this.callback2 = new ClickCallback(this, 2);
      this.callback4 = new ClickCallback(this, 4);
      this.callback3 = new ClickCallback(this, 3);
      this.callback1 = new ClickCallback(this, 1);
      this.l();
   }

   @Override
   public final void onClick(int callbackId) {
      if (callbackId != 1) {
         if (callbackId != 2) {
            if (callbackId != 3) {
               if (callbackId == 4) {
                  OnboardingViewModel viewModel = this.viewModel;
                  if (viewModel != null) {
                     viewModel.notifyContactSaved();
                     return;
                  }
               }
            } else {
               OnboardingViewModel viewModel = this.viewModel;
               if (viewModel != null) {
                  viewModel.notifyAddressSaved();
                  return;
               }
            }
         } else {
            OnboardingViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.resetEvent.setValue(new Event<>(Unit.INSTANCE));
               return;
            }
         }
      } else {
         OnboardingViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.notifyIdSaved();
         }
      }
   }

   @Override
   public final void e() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      OnboardingViewModel viewModel = this.viewModel;
      // Mask 7 covers all three bits, so a loading change, a new model and a full rebind each
      // re-read isLoading. With no model, data is null and null is passed on as the value.
      long loadingFlags = dirtyFlags & 7L;
      int visibility = View.VISIBLE;
      int progressVisibility;
      if (loadingFlags != 0L) {
         Boolean noValue = null;
         MutableLiveData<Boolean> data;
         if (viewModel != null) {
            data = viewModel.isLoading;
         } else {
            data = null;
         }
         // o() answers local field id 0, the id given here, by setting bit 1.
         this.v(0, data);
         boolean loading = f1.g_2.r(data != null ? data.getValue() : noValue);
         if (loadingFlags != 0L) {
            dirtyFlags |= loading ? 80L : 40L;
         }
         // Buttons turn invisible while loading, the progress bar is gone otherwise
         int buttonVisibility = loading ? View.INVISIBLE : View.VISIBLE;
         if (!loading) {
            visibility = View.GONE;
         }
         // Example: when loading, the buttons get INVISIBLE and the progress bar gets
         // VISIBLE. When not loading, the buttons get VISIBLE and the progress bar gets GONE.
         progressVisibility = visibility;
         visibility = buttonVisibility;
      } else {
         progressVisibility = View.VISIBLE;
      }

      // Only bit 4, set by l(), installs the listeners. setViewModel() sets bit 2 and leaves them
      // in place, which works because onClick() looks up the model when a click arrives.
      if ((4L & dirtyFlags) != 0L) {
         this.primaryButton.setOnClickListener(this.callback3);
         this.secondaryButton.setOnClickListener(this.callback4);
         this.autoCompleteField.setOnClickListener(this.callback2);
         this.thumbnail.setOnClickListener(this.callback1);
      }

      // This is the same mask as loadingFlags, so the VISIBLE defaults from the else branch above
      // are never written to the views.
      if ((7L & dirtyFlags) != 0L) {
         this.primaryButton.setVisibility(visibility);
         this.secondaryButton.setVisibility(visibility);
         this.progressBar.setVisibility(progressVisibility);
      }
   }

   @Override
   public final boolean j() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void l() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }
      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      if (localFieldId == 0) {
         LiveData data = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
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
   public final void setViewModel(OnboardingViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.d(18);
      this.q();
   }
}
