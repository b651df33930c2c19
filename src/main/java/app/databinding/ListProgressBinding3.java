/*
 * Shows either a progress bar or a list, depending on the isUitfLoading LiveData of an
 * InvestmentViewModel. setViewModel, o and l each set one bit in a dirty mask (2, 1 and 4). e then
 * takes and clears the mask, reads the current loading value and, when any of those three bits was
 * set, gives the two views opposite visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.images.InvestmentViewModel;

import java.io.Serializable;

public final class ListProgressBinding3 extends ListWithTitleBinding {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;
   public final ProgressBar progressBar;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      // Only slot 3 is listed here; the constructor reads slots 0 to 2 directly as the root, the
      // progress bar and the list.
      ids.put(2131430370, 3);
   }

   public ListProgressBinding3(f1.d_2 bindingComponent, View view) {

       this(bindingComponent, view, f1.g_2.n(bindingComponent, view, 4, null, sViewIds));

   }


   private ListProgressBinding3(f1.d_2 bindingComponent, View view, Object[] bindings) {
            super(bindingComponent, view, (RecyclerView)bindings[2], (AppCompatTextView)bindings[3]);
      this.mDirtyFlags = -1L;
      ((LinearLayoutCompat)bindings[0]).setTag((Object)null);
      this.progressBar = (ProgressBar)bindings[1];
      this.progressBar.setTag((Object)null);
      this.recyclerView.setTag((Object)null);
      this.t(view);
      this.l();
   }

   @Override
   public final void e() {
      long dirtyFlags;
      synchronized(this) {
         // Snapshot and clear under the lock, so a bit set while the views are being updated stays
         // for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      InvestmentViewModel viewModel = this.viewModel;
      // Mask 7 covers bit 1 from o, bit 2 from setViewModel and bit 4 from l.
      long loadingFlags = dirtyFlags & 7L;
      int progressVisibility = View.VISIBLE;
      int listVisibility;
      if (loadingFlags != 0L) {
         MutableLiveData<Boolean> isUitfLoading;
         if (viewModel != null) {
            isUitfLoading = viewModel.isUitfLoading;
         } else {
            isUitfLoading = null;
         }

         this.v(0, isUitfLoading);
         // With no view model the LiveData is null, and r receives null in place of a value.
         boolean loading = f1.g_2.r(isUitfLoading != null ? isUitfLoading.getValue() : null);
         if (loadingFlags != 0L) {
            dirtyFlags |= loading ? 80L : 40L;
         }

         // Exactly one of the two views is shown. Loading gives the progress bar VISIBLE and
         // the list GONE; not loading gives the reverse.
         listVisibility = loading ? View.GONE : View.VISIBLE;
         if (!loading) {
            progressVisibility = View.GONE;
         }
      } else {
         listVisibility = View.VISIBLE;
      }

      // The 80 or 40 ORed above has no bit in 7, so this test matches loadingFlags. Example: after
      // setViewModel with a loading value of true, the flags are 2, so the bar becomes VISIBLE and
      // the list GONE.
      if ((dirtyFlags & 7L) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
         this.recyclerView.setVisibility(listVisibility);
      }
   }

   @Override
   public final boolean j() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void l() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      // Local field 0 is the id passed to v for isUitfLoading; only fieldId 0 marks bit 1 and
      // returns true, and anything else returns false.
      if (localFieldId == 0) {
         LiveData liveData = (LiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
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
   public final void setViewModel(InvestmentViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 2 is ORed in, so bits already pending are kept.
         this.mDirtyFlags |= 2L;
      }

      this.d(18);
      this.q();
   }
}
