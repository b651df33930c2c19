/*
 * Binds a layout to an InvestmentViewModel. The constructor uses viewIdMap to sort views into
 * numbered slots, passes most of them to the superclass, keeps the progress bar itself and creates
 * two click callbacks. setSummary, o() and l() mark what changed as bits in dirtyFlags. e() takes
 * and clears those bits under the lock, then shows either the progress bar or the
 * accountGetProducts button depending on isLoading, and on a full rebind attaches the callbacks.
 * The callbacks carry ids 1 and 2, which onClick maps to notifyRetry and notifyCancel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import app.images.InvestmentViewModel;

import carbon.widget.ConstraintLayout;
import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import f1.d_2;
import f1.g_2;

import java.io.Serializable;

public final class CheckoutBindingImpl extends ProfileScreenBinding implements ClickCallback.ClickListener {
   /**
    * Built with id 1 and attached to profileEdit when bit 3 is set; onClick sends id 1 to
    * notifyRetry.
    */
   public final ClickCallback primaryClickListener;
   /**
    * Built with id 2 and attached to accountGetProducts when bit 3 is set; onClick sends id 2 to
    * notifyCancel.
    */
   public final ClickCallback secondaryClickListener;
   /**
    * Each value is a slot index into the views array that the private constructor reads. Slots 0
    * to 3 are absent here, and the constructor reads them by fixed index.
    */
   public static final SparseIntArray viewIdMap;
   /**
    * Bit 0 is set by o() for the loading LiveData, bit 1 by setSummary and bit 3 by l(). Outside
    * the constructor's first assignment, it is only read or written inside synchronized(this).
    */
   public long dirtyFlags;
   /**
    * Taken from slot 2 and not handed to the superclass, so only e() in this class changes its
    * visibility.
    */
   public final ProgressBar progressBar;

   static {
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(2131429277, 4);
      viewIdMap.put(2131429983, 5);
      viewIdMap.put(2131428078, 6);
      viewIdMap.put(2131429432, 7);
      viewIdMap.put(2131428985, 8);
      viewIdMap.put(2131429860, 9);
      viewIdMap.put(2131428066, 10);
      viewIdMap.put(2131430553, 11);
      viewIdMap.put(2131428981, 12);
      viewIdMap.put(2131430546, 13);
      viewIdMap.put(2131427582, 14);
      viewIdMap.put(2131428619, 15);
      viewIdMap.put(2131430165, 16);
      viewIdMap.put(2131429292, 17);
      viewIdMap.put(2131429054, 18);
      viewIdMap.put(2131430633, 19);
      viewIdMap.put(2131428708, 20);
      viewIdMap.put(2131430275, 21);
      viewIdMap.put(2131429286, 22);
      viewIdMap.put(2131428874, 23);
      viewIdMap.put(2131430405, 24);
      viewIdMap.put(2131428875, 25);
      viewIdMap.put(2131430406, 26);
      viewIdMap.put(2131428923, 27);
      viewIdMap.put(2131430476, 28);
      viewIdMap.put(2131428938, 29);
      viewIdMap.put(2131429285, 30);
      viewIdMap.put(2131430619, 31);
      viewIdMap.put(2131428982, 32);
      viewIdMap.put(2131430547, 33);
      viewIdMap.put(2131428657, 34);
      viewIdMap.put(2131430216, 35);
      viewIdMap.put(2131428794, 36);
      viewIdMap.put(2131430347, 37);
      viewIdMap.put(2131429214, 38);
      viewIdMap.put(2131428788, 39);
      viewIdMap.put(2131430342, 40);
      viewIdMap.put(2131429290, 41);
      viewIdMap.put(2131429042, 42);
      viewIdMap.put(2131430624, 43);
      viewIdMap.put(2131429226, 44);
      viewIdMap.put(2131428814, 45);
      viewIdMap.put(2131430363, 46);
      viewIdMap.put(2131429162, 47);
      viewIdMap.put(2131428649, 48);
      viewIdMap.put(2131430203, 49);
      viewIdMap.put(2131428017, 50);
      viewIdMap.put(2131428675, 51);
      viewIdMap.put(2131430229, 52);
   }

   public CheckoutBindingImpl(d_2 component, View root) {
      // 53 is one more than 52, the highest slot that viewIdMap or the constructor uses, so it
      // covers indices 0 to 52.
      this(component, root, g_2.n(component, root, 53, null, viewIdMap));
   }

   private CheckoutBindingImpl(d_2 component, View root, Object[] views) {
      // Each slot's cast must match the view type in the layout, or this line throws
      // ClassCastException. The slot order must also match the superclass parameter order.
      super(component, root, ((AppCompatImageView) views[14]), ((AppCompatButton) views[3]), ((FrameLayout) views[6]), ((AppCompatTextView) views[8]), ((LinearLayoutCompat) views[47]), ((LinearLayoutCompat) views[38]), ((LinearLayoutCompat) views[44]), ((MaterialCardView) views[30]), ((LinearLayoutCompat) views[41]), ((NestedScrollView) views[7]), ((AppCompatImageView) views[1]), ((AppCompatTextView) views[16]), ((AppCompatTextView) views[49]), ((AppCompatTextView) views[35]), ((AppCompatTextView) views[52]), ((AppCompatTextView) views[21]), ((AppCompatTextView) views[40]), ((AppCompatTextView) views[37]), ((AppCompatTextView) views[46]), ((AppCompatTextView) views[24]), ((AppCompatTextView) views[26]), ((AppCompatTextView) views[28]), ((AppCompatTextView) views[13]), ((AppCompatTextView) views[33]), ((AppCompatTextView) views[11]), ((AppCompatTextView) views[31]), ((AppCompatTextView) views[43]));
      AppCompatImageView imageView14 = (AppCompatImageView) views[14];
      AppCompatButton button3 = (AppCompatButton) views[3];
      MaterialCardView cardView50 = (MaterialCardView) views[50];
      MaterialCardView cardView10 = (MaterialCardView) views[10];
      FrameLayout frameLayout6 = (FrameLayout) views[6];
      AppCompatTextView textView15 = (AppCompatTextView) views[15];
      AppCompatTextView textView48 = (AppCompatTextView) views[48];
      AppCompatTextView textView34 = (AppCompatTextView) views[34];
      AppCompatTextView textView51 = (AppCompatTextView) views[51];
      AppCompatTextView textView20 = (AppCompatTextView) views[20];
      AppCompatTextView textView39 = (AppCompatTextView) views[39];
      AppCompatTextView textView36 = (AppCompatTextView) views[36];
      AppCompatTextView textView45 = (AppCompatTextView) views[45];
      AppCompatTextView textView23 = (AppCompatTextView) views[23];
      AppCompatTextView textView25 = (AppCompatTextView) views[25];
      AppCompatTextView textView27 = (AppCompatTextView) views[27];
      AppCompatTextView textView29 = (AppCompatTextView) views[29];
      AppCompatTextView textView12 = (AppCompatTextView) views[12];
      AppCompatTextView textView32 = (AppCompatTextView) views[32];
      AppCompatTextView textView8 = (AppCompatTextView) views[8];
      AppCompatTextView textView42 = (AppCompatTextView) views[42];
      AppCompatTextView textView18 = (AppCompatTextView) views[18];
      LinearLayoutCompat linearLayout47 = (LinearLayoutCompat) views[47];
      LinearLayoutCompat linearLayout38 = (LinearLayoutCompat) views[38];
      LinearLayoutCompat linearLayout44 = (LinearLayoutCompat) views[44];
      ConstraintLayout constraintLayout4 = (ConstraintLayout) views[4];
      MaterialCardView cardView30 = (MaterialCardView) views[30];
      LinearLayoutCompat linearLayout22 = (LinearLayoutCompat) views[22];
      LinearLayoutCompat linearLayout41 = (LinearLayoutCompat) views[41];
      LinearLayoutCompat linearLayout17 = (LinearLayoutCompat) views[17];
      NestedScrollView scrollView7 = (NestedScrollView) views[7];
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout9 = (androidx.constraintlayout.widget.ConstraintLayout) views[9];
      AppCompatImageView imageView1 = (AppCompatImageView) views[1];
      AppCompatTextView textView5 = (AppCompatTextView) views[5];
      AppCompatTextView textView16 = (AppCompatTextView) views[16];
      AppCompatTextView textView49 = (AppCompatTextView) views[49];
      AppCompatTextView textView35 = (AppCompatTextView) views[35];
      AppCompatTextView textView52 = (AppCompatTextView) views[52];
      AppCompatTextView textView21 = (AppCompatTextView) views[21];
      AppCompatTextView textView40 = (AppCompatTextView) views[40];
      AppCompatTextView textView37 = (AppCompatTextView) views[37];
      AppCompatTextView textView46 = (AppCompatTextView) views[46];
      AppCompatTextView textView24 = (AppCompatTextView) views[24];
      AppCompatTextView textView26 = (AppCompatTextView) views[26];
      AppCompatTextView textView28 = (AppCompatTextView) views[28];
      AppCompatTextView textView13 = (AppCompatTextView) views[13];
      AppCompatTextView textView33 = (AppCompatTextView) views[33];
      AppCompatTextView textView11 = (AppCompatTextView) views[11];
      AppCompatTextView textView31 = (AppCompatTextView) views[31];
      AppCompatTextView textView43 = (AppCompatTextView) views[43];
      AppCompatTextView textView19 = (AppCompatTextView) views[19];
      // Every bit starts set. l() at the end of the constructor replaces this with 8, so the first
      // e() both applies visibility (8 & 11 is nonzero) and attaches listeners (8 & 8 is nonzero).
      this.dirtyFlags = -1L;
      this.accountGetProducts.setTag(null);
      ((androidx.constraintlayout.widget.ConstraintLayout) views[0]).setTag(null);
      this.progressBar = (ProgressBar) views[2];
      this.progressBar.setTag(null);
      this.profileEdit.setTag(null);
      this.t(root);
      // The ids 1 and 2 given here are the values onClick compares against.
      this.primaryClickListener = new ClickCallback(this, 1);
      this.secondaryClickListener = new ClickCallback(this, 2);
      this.l();
   }

   @Override
   public final void onClick(int sourceId) {
      // Ids other than 1 and 2 fall through and do nothing. A null view model also turns either
      // click into a no-op.
      if(sourceId != 1) {
         if(sourceId == 2) {
            InvestmentViewModel viewModel = this.mViewModel;
            if(viewModel != null) {
               viewModel.notifyCancel();
               return;
            }
         }
      } else {
         InvestmentViewModel viewModel = this.mViewModel;
         if(viewModel != null) {
            viewModel.notifyRetry();
         }
      }
   }

   @Override
   public final void e() {
      long flags;
      synchronized(this) {
         // Taking the snapshot and clearing in one locked step means a bit set while e() runs
         // stays in dirtyFlags for the next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Read once, so the whole pass works against a single view model.
      InvestmentViewModel viewModel = this.mViewModel;
      // Bits 0, 1 and 3: loading state changed, view model changed, full rebind.
      long loadingFlags = flags & 11L;
      // When not loading, the button keeps this VISIBLE. progressVisibility is always overwritten
      // inside the block before it is used.
      int buttonVisibility = View.VISIBLE;
      int progressVisibility = View.VISIBLE;
      if(loadingFlags != 0L) {
         MutableLiveData<Boolean> isLoading;
         if(viewModel != null) {
            isLoading = viewModel.isLoading;
         } else {
            // With no view model, slot 0 receives null and loading is computed from null.
            isLoading = null;
         }

         // Uses local field id 0, the only id for which o() sets bit 0.
         this.v(0, isLoading);
         boolean loading = g_2.r(isLoading != null ? isLoading.getValue() : null);
         if(loadingFlags != 0L) {
            long branchFlags;
            if(loading) {
               branchFlags = 160L;
            } else {
               branchFlags = 80L;
            }

            flags |= branchFlags;
         }

         // While loading, the bar is VISIBLE and the button INVISIBLE, so the button keeps
         // its layout space. Otherwise the bar is GONE and the button VISIBLE.
         if(loading) {
            progressVisibility = View.VISIBLE;
         } else {
            progressVisibility = View.GONE;
         }

         if(loading) {
            buttonVisibility = View.INVISIBLE;
         }
      }

      // Uses the same mask as loadingFlags, so views change only when bit 0, 1 or 3 was set.
      // Example: after setSummary, flags is 2; if loading is true, the bar becomes VISIBLE and the
      // button INVISIBLE, and the listener block below is skipped because 2 & 8 is 0.
      if((flags & 11L) != 0L) {
         this.accountGetProducts.setVisibility(buttonVisibility);
         this.progressBar.setVisibility(progressVisibility);
      }

      // Only l() sets bit 3, so listeners are attached on the first pass after construction or
      // after l(), not on every data change.
      if((flags & 8L) != 0L) {
         this.accountGetProducts.setOnClickListener(this.secondaryClickListener);
         this.profileEdit.setOnClickListener(this.primaryClickListener);
      }

   }

   /**
    * Returns true while any bit is pending. The lock keeps this read consistent with the clear in
    * e().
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
         // Assigns rather than ORs, so pending bits 0 and 1 are dropped. That is harmless because
         // bit 3 alone makes e() recompute visibility and reattach listeners.
         this.dirtyFlags = 8L;
      }

      this.q();
   }

   /**
    * Only field id 0 on local field 0 sets bit 0 and returns true. Any other pair returns false
    * and leaves the flags unchanged.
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

   /**
    * Ignores its argument and always returns false.
    */
   @Override
   public final boolean u(Serializable variable) {
      return false;
   }

   /**
    * Stores the view model before setting bit 1 so that the next e() reads isLoading from it.
    * d(18) and q() run after the lock is released.
    */
   @Override
   public final void setSummary(InvestmentViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.d(18);
      this.q();
   }
}
