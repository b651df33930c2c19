/*
 * Binds an enrollment screen's progress bar to the view model's loading LiveData and sends clicks
 * on the icon view to the view model. Setting the view model or a LiveData change only sets bits
 * in dirtyFlags and requests a rebind; executeBindings then takes and clears the bits and updates
 * the bar and the listener. Bit 1 marks a loading change, 2 a new view model and 4 a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import java.io.Serializable;

import app.belmenia.EnrollmentViewModel;
import callback.ClickCallback;

public final class ListProgressBinding2 extends AbstractListBinding implements ClickCallback.ClickListener {
   /**
    * Pairs each listed view id with a slot from 3 to 19 in the 20-entry array built by
    * mapBindings; slots 0 to 2 are read directly by the constructor.
    */
   public static final SparseIntArray visibilityIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final ProgressBar progressBar;
   public final ClickCallback refreshListener;

   static {
      visibilityIds.put(2131427575, 3);
      visibilityIds.put(2131428078, 4);
      visibilityIds.put(2131429432, 5);
      visibilityIds.put(2131429201, 6);
      visibilityIds.put(2131429277, 7);
      visibilityIds.put(2131430597, 8);
      visibilityIds.put(2131428003, 9);
      visibilityIds.put(2131429199, 10);
      visibilityIds.put(2131429198, 11);
      visibilityIds.put(2131428795, 12);
      visibilityIds.put(2131430218, 13);
      visibilityIds.put(2131429173, 14);
      visibilityIds.put(2131428960, 15);
      visibilityIds.put(2131430509, 16);
      visibilityIds.put(2131427602, 17);
      visibilityIds.put(2131427690, 18);
      visibilityIds.put(2131427457, 19);
   }

   public ListProgressBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, visibilityIds));
   }

   private ListProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The order of these casts must match the superclass constructor's parameters, and a view of
      // another type at any slot fails with ClassCastException.
      super(bindingComponent, root, (RecyclerView) bindings[19], (ImageView) bindings[3], (AppCompatButton) bindings[18], (FrameLayout) bindings[4], (AppCompatTextView) bindings[15], (NestedScrollView) bindings[5], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[16]);
      // The remaining mapped views are only checked for their expected types.
      AppCompatButton button = (AppCompatButton) bindings[17];
      FrameLayout frameLayout = (FrameLayout) bindings[9];
      AppCompatTextView textView = (AppCompatTextView) bindings[12];
      LinearLayout linearLayout = (LinearLayout) bindings[14];
      LinearLayoutCompat compatLayout = (LinearLayoutCompat) bindings[11];
      LinearLayoutCompat otherCompatLayout = (LinearLayoutCompat) bindings[10];
      ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
      FrameLayout otherFrameLayout = (FrameLayout) bindings[7];
      AppCompatTextView otherTextView = (AppCompatTextView) bindings[8];
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.progressBar = (ProgressBar) bindings[1];
      this.progressBar.setTag(null);
      this.iconView.setTag(null);
      this.setRootTag(root);
      // This single callback, with id 1, is attached to the icon view in executeBindings.
      this.refreshListener = new ClickCallback(this, 1);
      this.invalidateAll();
   }

   /**
    * Ignores sourceId because only one callback exists. With a view model set, each click calls
    * notifyTncDone; with none, it does nothing.
    */
   @Override
   public final void onClick(int sourceId) {
      EnrollmentViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.notifyTncDone();
      }
   }

   /**
    * Example: after a loading change flags is 1, so 7 matches and the bar's visibility updates,
    * while 4 misses and the listener is not reattached.
    */
   @Override
   public final void executeBindings() {
      long flags;
      // Reading and zeroing the flags under the lock keeps bits set during this pass for the next
      // rebind.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      EnrollmentViewModel viewModel = this.viewModel;
      long loadingChanged = flags & 7L;
      int visibility = View.VISIBLE;
      if (loadingChanged != 0L) {
         MutableLiveData<Boolean> loading;
         if (viewModel != null) {
            loading = viewModel.loading;
         } else {
            loading = null;
         }

         // Registers the current loading LiveData under slot 0, the slot that o checks, so a
         // replaced view model's LiveData is tracked.
         this.updateLiveDataRegistration(0, loading);
         boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
         if (loadingChanged != 0L) {
            flags |= isLoading ? 16L : 8L;
         }

         // Only a true loading value keeps the bar visible; false hides it with GONE, so it takes
         // no layout space.
         if (!isLoading) {
            // The default is View.VISIBLE.
            visibility = View.GONE;
         }
      }

      if ((flags & 7L) != 0L) {
         this.progressBar.setVisibility(visibility);
      }

      // The listener is attached only on a full invalidation, because the callback is final.
      if ((flags & 4L) != 0L) {
         this.iconView.setOnClickListener(this.refreshListener);
      }
   }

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
    * Sets the flags to 4 outright; because 7 includes bit 4, both the visibility block and the
    * listener block run on the next pass.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   /**
    * Only slot 0 with fieldId 0 marks bit 1 and returns true; other slots or fields return false.
    */
   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      if (localFieldId == 0) {
         LiveData data = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final boolean u(Serializable variable) {
      return false;
   }

   /**
    * Marks bit 2, which re-registers loading and recomputes visibility, then notifies observers
    * and schedules a rebind.
    */
   @Override
   public final void setViewModel(EnrollmentViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(18);
      this.requestRebind();
   }
}
