/*
 * Binds an enrollment terms card to an EnrollmentViewModel. While the model's loading flag is
 * true, a progress bar shows and the action button and two text views are hidden. The two buttons
 * send cancel and confirm calls to the model. Changes arrive as dirty bits: onFieldChange sets bit
 * 1 for the loading LiveData, setViewModel sets bit 2 and invalidateAll sets bit 4, each followed
 * by a rebind request. executeBindings takes and clears the bits under the instance lock, rereads
 * loading, registers it as LiveData slot 0, and attaches the click listeners on the bit-4 rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import databinding.BindingComponent;

import app.belmenia.EnrollmentViewModel;

import java.io.Serializable;

public final class ProgressCardBinding2 extends CardFormBinding implements ClickCallback.ClickListener {
   /**
    * Maps view resource ids to bindings-array slots 6 through 24. The private constructor reads
    * these slots back by index out of the 25 slots requested.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public final ProgressBar mboundView2;
   /**
    * Starts with all bits set; the constructor's invalidateAll replaces this with 4 before the
    * first bind.
    */
   public long dirtyFlags = -1L;
   /**
    * cancelListener carries id 1 and is attached to submitButton; confirmListener carries id 2 and
    * is attached to actionButton. Swapping either the ids or the views swaps what the buttons do.
    */
   public final ClickCallback cancelListener;
   public final ClickCallback confirmListener;

   static {
      viewIdMap.put(2131429277, 6);
      viewIdMap.put(2131430597, 7);
      viewIdMap.put(2131429237, 8);
      viewIdMap.put(2131428899, 9);
      viewIdMap.put(2131430441, 10);
      viewIdMap.put(2131429238, 11);
      viewIdMap.put(2131430442, 12);
      viewIdMap.put(2131428355, 13);
      viewIdMap.put(2131427587, 14);
      viewIdMap.put(2131429174, 15);
      viewIdMap.put(2131428680, 16);
      viewIdMap.put(2131430235, 17);
      viewIdMap.put(2131429175, 18);
      viewIdMap.put(2131430236, 19);
      viewIdMap.put(2131428352, 20);
      viewIdMap.put(2131427586, 21);
      viewIdMap.put(2131428017, 22);
      viewIdMap.put(2131428675, 23);
      viewIdMap.put(2131430229, 24);
   }

   public ProgressCardBinding2(BindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 25, null, viewIdMap));
   }

   private ProgressCardBinding2(BindingComponent component, View root, Object[] bindings) {
      super(component, root, (AppCompatImageView)bindings[21], 
         (AppCompatImageView)bindings[14], (AppCompatButton)bindings[5], (MaterialCardView)bindings[22], (AppCompatImageView)bindings[20], 
         (AppCompatImageView)bindings[13], (LinearLayoutCompat)bindings[15], (ConstraintLayout)bindings[18], 
         (LinearLayoutCompat)bindings[8], (ConstraintLayout)bindings[11], (android.widget.FrameLayout)bindings[0], 
         (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3], 
         (AppCompatTextView)bindings[24], (AppCompatEditText)bindings[17], (TextView)bindings[19], 
         (AppCompatEditText)bindings[10], (TextView)bindings[12], (AppCompatTextView)bindings[7]);
      // Views that are bound but not stored in fields
      AppCompatTextView textView23 = (AppCompatTextView)bindings[23];
      AppCompatTextView textView16 = (AppCompatTextView)bindings[16];
      AppCompatTextView textView9 = (AppCompatTextView)bindings[9];
      FrameLayout frameLayout6 = (FrameLayout)bindings[6];
      this.actionButton.setTag(null);
      this.frameContainer.setTag(null);
      // The progress bar comes from slot 4 and is the one view shown while loading.
      this.mboundView2 = (ProgressBar)bindings[4];
      this.mboundView2.setTag(null);
      this.submitButton.setTag(null);
      this.subtitleText.setTag(null);
      this.descriptionText.setTag(null);
      this.setRootTag(root);
      this.cancelListener = new ClickCallback(this, 1);
      this.confirmListener = new ClickCallback(this, 2);
      this.invalidateAll();
   }

   @Override
   public final void onClick(int sourceId) {
      // Id 1 cancels through notifyTncDone (closeEnrollment) and id 2 confirms through
      // notifyTncAgreed (tncAgreed). With no view model the click is dropped.
      switch(sourceId) {
         case 1:
            EnrollmentViewModel model = this.viewModel;
            if (model != null) {
               model.notifyTncDone();
            }
            break;
         case 2:
            model = this.viewModel;
            if (model != null) {
               model.notifyTncAgreed();
            }
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Dirty bits: 1 = loading changed, 2 = view model changed, 4 = full rebind
      EnrollmentViewModel model = this.viewModel;
      // 7 covers all three dirty bits. Every rebind, whatever triggered it, therefore rereads
      // loading and resets all four visibilities.
      long modelFlags = flags & 7L;
      int contentVisibility = View.VISIBLE;
      int progressVisibility;
      if (modelFlags != 0L) {
         MutableLiveData<Boolean> loading;
         if (model != null) {
            loading = model.loading;
         } else {
            loading = null;
         }

         // Registering before reading makes later changes to loading reach onFieldChange slot 0
         // and set bit 1.
         this.updateLiveDataRegistration(0, loading);
         boolean isLoading = safeUnbox(loading != null ? loading.getValue() : null);
         if (modelFlags != 0L) {
            flags |= isLoading ? 80L : 40L;
         }

         // Loading shows the progress bar and hides the
         // content; otherwise the reverse.
         progressVisibility = isLoading ? View.VISIBLE : View.GONE;
         if (isLoading) {
            contentVisibility = View.GONE;
         }
      } else {
         // When modelFlags is 0, the visibility block below also sees flags & 7 as 0 and is
         // skipped, so this value is not applied.
         progressVisibility = View.VISIBLE;
      }

      if ((flags & 7L) != 0L) {
         this.actionButton.setVisibility(contentVisibility);
         this.mboundView2.setVisibility(progressVisibility);
         this.subtitleText.setVisibility(contentVisibility);
         this.descriptionText.setVisibility(contentVisibility);
      }

      // Bit 4 comes only from invalidateAll. Listeners are therefore attached on a full rebind and
      // are left as they are on loading or view model changes.
      if ((flags & 4L) != 0L) {
         this.actionButton.setOnClickListener(this.confirmListener);
         this.submitButton.setOnClickListener(this.cancelListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This replaces any pending bits, and the full rebind still rereads loading because 4
         // lies inside the 7 mask.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int sourceId, Object object) {
      // Only slot 0, the loading LiveData, is tracked. Other slots, or a nonzero sourceId, return
      // false without marking anything.
      if (localFieldId == 0) {
         object = (LiveData)object;
         if (sourceId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final boolean setVariable(Serializable object) {
      // No variables are accepted this way; the view model must be set through setViewModel.
      return false;
   }

   @Override
   public final void setViewModel(EnrollmentViewModel item) {
      // The model is stored before bit 2 is raised, so the requested rebind reads and registers
      // the new model's loading LiveData.
      this.viewModel = item;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(18);
      this.requestRebind();
   }
}
