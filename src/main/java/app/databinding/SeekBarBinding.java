/*
 * Binds a seek bar panel to an ObveTraViewModel and has no click handling. Two Boolean LiveData
 * values decide the visibility of the progress bar and subtitle text and whether the seek bar is
 * enabled. setViewModel, invalidateAll and onFieldChange raise dirty bits 4, 8, and 1 or 2 under
 * the instance lock, then request a rebind. executeBindings takes and clears the bits, rereads
 * only the inputs they cover, and registers the two LiveData values as slots 0 and 1 so their
 * later changes come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import carbon.widget.FrameLayout;

import databinding.BindingComponent;

import java.io.Serializable;

import app.transfer.viewmodel.ObveTraViewModel;

/**
 * Drives a seek bar panel from a ObveTraViewModel. showProgress controls the visibility of
 * the progress bar and subtitle, and loading disables the seek bar.
 */
public final class SeekBarBinding extends SeekBarPanelBinding {
   /**
    * Maps view resource ids to bindings-array slots 4 through 15, out of the 16 slots the public
    * constructor requests.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts with all bits set; the constructor's invalidateAll replaces this with 8.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(2131429277, 4);
      viewIdMap.put(2131429983, 5);
      viewIdMap.put(2131427957, 6);
      viewIdMap.put(2131428387, 7);
      viewIdMap.put(2131428433, 8);
      viewIdMap.put(2131428561, 9);
      viewIdMap.put(2131430596, 10);
      viewIdMap.put(2131430320, 11);
      viewIdMap.put(2131427954, 12);
      viewIdMap.put(2131429165, 13);
      viewIdMap.put(2131430221, 14);
      viewIdMap.put(2131427579, 15);
   }

   public SeekBarBinding(BindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 16, null, viewIdMap));
   }

   private SeekBarBinding(BindingComponent component, View root, Object[] bindings) {
      super(component, root, (AppCompatButton)bindings[15], (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[9], 
         (ProgressBar)bindings[2], (AppCompatSeekBar)bindings[1], (AppCompatTextView)bindings[14], 
         (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[10]);
      // Views that are bound but not stored in fields
      FrameLayout frameLayout12 = (FrameLayout)bindings[12];
      ConstraintLayout constraintLayout6 = (ConstraintLayout)bindings[6];
      FrameLayout frameLayout7 = (FrameLayout)bindings[7];
      LinearLayout linearLayout13 = (LinearLayout)bindings[13];
      carbon.widget.ConstraintLayout constraintLayout4 = (carbon.widget.ConstraintLayout)bindings[4];
      AppCompatTextView textView5 = (AppCompatTextView)bindings[5];
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.progressBar.setTag(null);
      this.seekBar.setTag(null);
      this.subtitleText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Dirty bits: 1 = showProgress changed, 2 = loading changed, 4 = view model changed, 8 = full rebind
      ObveTraViewModel model = this.viewModel;
      // Stays 0 unless the loading block runs. enabled is meaningful only when flags & 14 is
      // nonzero, which is the same test that applies it.
      int notLoading = 0;
      int visibility;
      int enabled;
      if ((15L & flags) != 0L) {
         // 13 is 1 | 4 | 8, so the checking-transfer LiveData is reread when it fires, when the
         // view model changes, or on a full rebind.
         long progressFlags = flags & 13L;
         int progressVisibility;
         if (progressFlags != 0L) {
            MutableLiveData<Boolean> showProgress;
            if (model != null) {
               showProgress = model.getCheckingTransfer();
            } else {
               showProgress = null;
            }

            // Registered as slot 0 before reading, so later changes reach onFieldChange case 0 and
            // set bit 1.
            this.updateLiveDataRegistration(0, showProgress);
            boolean isShown = safeUnbox(showProgress != null ? showProgress.getValue() : null);
            if (progressFlags != 0L) {
               flags |= isShown ? 32L : 16L;
            }

            // progressBar and subtitleText both take this value: View.VISIBLE when shown,
            // View.GONE otherwise.
            if (!isShown) {
               progressVisibility = View.GONE;
            } else {
               progressVisibility = View.VISIBLE;
            }
         } else {
            progressVisibility = View.VISIBLE;
         }

         // 14 is 2 | 4 | 8. This is the loading counterpart of the mask above, using LiveData slot
         // 1 and dirty bit 2.
         long loadingFlags = flags & 14L;
         if (loadingFlags != 0L) {
            MutableLiveData<Boolean> loading;
            if (model != null) {
               loading = model.loading;
            } else {
               loading = null;
            }

            this.updateLiveDataRegistration(1, loading);
            int isLoading = safeUnbox(loading != null ? loading.getValue() : null) ? 1 : 0;
            if (loadingFlags != 0L) {
               flags |= isLoading != 0 ? 128L : 64L;
            }

            // XOR with 1 flips the 0 or 1 value. isLoading 1 gives 0, so the seek bar is disabled
            // while loading; isLoading 0 gives 1.
            notLoading = 1 ^ isLoading;
         }

         // Worked case: flags 1 (only checking-transfer fired) skips the loading block and leaves
         // enabled at 0. flags & 14 is also 0, though, so setEnabled is not called and the seek
         // bar keeps its current state.
         enabled = notLoading;
         visibility = progressVisibility;
      } else {
         enabled = 0;
         visibility = View.VISIBLE;
      }

      if ((13L & flags) != 0L) {
         this.progressBar.setVisibility(visibility);
         this.subtitleText.setVisibility(visibility);
      }

      if ((flags & 14L) != 0L) {
         this.seekBar.setEnabled(enabled != 0);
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
         // This replaces any pending bits. 8 lies inside both the 13 and 14 masks, so the full
         // rebind rereads both LiveData values.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int sourceId, Object object) {
      // Slot 0 maps to bit 1 and slot 1 to bit 2. Only sourceId 0 counts; anything else returns
      // false.
      switch(localFieldId) {
         case 0:
            object = (LiveData)object;
            if (sourceId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 1L;
                  return true;
               }
            }
            break;
         case 1:
            object = (LiveData)object;
            if (sourceId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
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
   public final void setViewModel(ObveTraViewModel item) {
      // The model is stored before bit 4 is raised. Bit 4 lies in both masks, so the rebind reads
      // and registers the new model's two LiveData values.
      this.viewModel = item;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(18);
      this.requestRebind();
   }
}
