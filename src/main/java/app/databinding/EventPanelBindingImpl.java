/*
 * Binds a layout to a CardlessWithdrawalViewModel. The constructor sorts views into slots using
 * viewIdMap, keeps the progress bar and creates one click callback. setViewModel, o() and l() mark
 * bits in dirtyFlags. e() takes and clears them under the lock, shows or hides the bar depending
 * on inquiryLoading and, on a full rebind, attaches the callback to imUserTickChat. A click posts
 * a new Event to the view model's hideEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;
import app.cardless.withdrawal.CardlessWithdrawalViewModel;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import com.garvanix.android.models.Event;

import f1.d_2;
import f1.g_2;

import java.io.Serializable;

import kotlin.Unit;

public final class EventPanelBindingImpl extends GalleryBinding implements ClickCallback.ClickListener {
   /**
    * Built with id 1; onClick ignores the id, so this is the only click source it handles.
    */
   public final ClickCallback clickListener;
   /**
    * Values are slot indices read by the private constructor. Slots 0 to 2 are read by fixed index
    * instead.
    */
   public static final SparseIntArray viewIdMap;
   /**
    * Bit 0 is set by o(), bit 1 by setViewModel and bit 2 by l(). Apart from the constructor's
    * first assignment, it is accessed only under synchronized(this).
    */
   public long dirtyFlags;
   public final ProgressBar progressBar;

   static {
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(2131429277, 3);
      viewIdMap.put(2131430597, 4);
      viewIdMap.put(2131429432, 5);
      viewIdMap.put(2131427575, 6);
      viewIdMap.put(2131429207, 7);
      viewIdMap.put(2131428035, 8);
      viewIdMap.put(2131429199, 9);
      viewIdMap.put(2131430370, 10);
      viewIdMap.put(2131430018, 11);
      viewIdMap.put(2131428836, 12);
   }

   public EventPanelBindingImpl(d_2 component, View root) {
      // 13 is one more than 12, the highest slot used, so it covers indices 0 to 12.
      this(component, root, g_2.n(component, root, 13, null, viewIdMap));
   }

   private EventPanelBindingImpl(d_2 component, View root, Object[] views) {
      // Each cast must match the layout's view type for its slot, or construction fails with
      // ClassCastException.
      super(component, root, ((ImageView) views[6]), ((AppCompatTextView) views[12]), (NestedScrollView) views[5], (AppCompatImageView) views[1], (RecyclerView) views[11], (AppCompatTextView) views[10], (AppCompatTextView) views[4]);
      ImageView imageView6 = (ImageView) views[6];
      FrameLayout frameLayout8 = (FrameLayout) views[8];
      AppCompatTextView textView12 = (AppCompatTextView) views[12];
      LinearLayoutCompat linearLayout9 = (LinearLayoutCompat) views[9];
      LinearLayoutCompat linearLayout7 = (LinearLayoutCompat) views[7];
      FrameLayout frameLayout3 = (FrameLayout) views[3];
      // l() below overwrites this with 4, so the first e() sets the bar's visibility and attaches
      // the listener.
      this.dirtyFlags = -1L;
      ((LinearLayoutCompat) views[0]).setTag(null);
      this.progressBar = (ProgressBar) views[2];
      this.progressBar.setTag(null);
      this.imUserTickChat.setTag(null);
      this.t(root);
      this.clickListener = new ClickCallback(this, 1);
      this.l();
   }

   @Override
   public final void onClick(int sourceId) {
      // Any click with a non-null view model creates a new Event wrapping Unit each time, so
      // repeated clicks are not deduplicated here.
      CardlessWithdrawalViewModel viewModel = this.mViewModel;
      if(viewModel != null) {
         viewModel.hideEvent.setValue(new Event<>(Unit.INSTANCE));
      }

   }

   @Override
   public final void e() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CardlessWithdrawalViewModel viewModel = this.mViewModel;
      // Bits 0 and 1: loading state or view model changed; bit 2: full rebind.
      long loadingFlags = flags & 7L;
      int visibility = View.VISIBLE;
      if(loadingFlags != 0L) {
         MutableLiveData<Boolean> inquiryLoading;
         if(viewModel != null) {
            // Local field id 0 passed to v below is the only one o() reacts to.
            inquiryLoading = viewModel.inquiryLoading;
         } else {
            inquiryLoading = null;
         }

         this.v(0, inquiryLoading);
         // Computed from the current value, or from null when there is no view model.
         boolean loading = g_2.r(inquiryLoading != null ? inquiryLoading.getValue() : null);
         if(loadingFlags != 0L) {
            long branchFlags;
            if(loading) {
               branchFlags = 16L;
            } else {
               branchFlags = 8L;
            }

            flags |= branchFlags;
         }

         // The bar is VISIBLE while loading and GONE otherwise. With bits 0 to 2 all
         // clear, its visibility is left unchanged.
         if(!loading) {
            visibility = View.GONE;
         }
      }

      // Example: after setViewModel, flags is 2. If loading is false, visibility is GONE and the
      // bar hides, and the listener block is skipped because 2 & 4 is 0.
      if((flags & 7L) != 0L) {
         this.progressBar.setVisibility(visibility);
      }

      // Only l() sets bit 2, so the listener is attached after construction or after l(), not on
      // data changes.
      if((flags & 4L) != 0L) {
         this.imUserTickChat.setOnClickListener(this.clickListener);
      }

   }

   /**
    * True while any bit is pending; read under the same lock that e() uses to clear.
    */
   @Override
   public final boolean j() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void l() {
      synchronized(this) {
         // Assigns rather than ORs; dropping bits 0 and 1 is harmless because bit 2 is inside
         // e()'s mask of 7.
         this.dirtyFlags = 4L;
      }

      this.q();
   }

   /**
    * Only field 0 on local field 0 sets bit 0 and returns true; every other pair returns false.
    */
   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      if(localFieldId == 0) {
         LiveData liveData = (LiveData) object;
         if(fieldId == 0) {
            synchronized(this) {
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
    * Sets bit 1 after storing the model so the next e() reads inquiryLoading from the new model.
    * d(18) and q() run outside the lock.
    */
   @Override
   public final void setViewModel(CardlessWithdrawalViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.d(18);
      this.q();
   }
}
