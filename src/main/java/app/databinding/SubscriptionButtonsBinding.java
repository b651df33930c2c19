/*
 * Binds two action buttons and a progress bar to an AuthViewModel. A primary click sets a retry
 * event and a secondary click sets a dismiss event, while the view model's loading LiveData
 * decides whether the buttons or the bar show. o sets bit 1, setActions bit 2 and l bit 4. e takes
 * and clears the mask, attaching listeners on bit 4 and updating visibility on any of the three
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import app.mfa3.AuthViewModel;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

public final class SubscriptionButtonsBinding extends ActionButtonsBindingBase implements ClickCallback.ClickListener {
   public static final SparseIntArray sViewIds;
   public final ClickCallback mCallback1;
   public final ClickCallback mCallback2;
   public long mDirtyFlags;
   public final ProgressBar mboundView3;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      // Slots 4 to 8 are listed; the constructor reads slots 0 to 3 directly as the root, the two
      // buttons and the progress bar.
      ids.put(2131428426, 4);
      ids.put(2131430337, 5);
      ids.put(2131428414, 6);
      ids.put(2131430335, 7);
      ids.put(2131430336, 8);
   }

   public SubscriptionButtonsBinding(f1.d_2 bindingComponent, View view) {
      this(bindingComponent, view, f1.g_2.n(bindingComponent, view, 9, null, sViewIds));
   }

   private SubscriptionButtonsBinding(f1.d_2 bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (AppCompatButton)bindings[1], (AppCompatButton)bindings[2], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[5]);
      AppCompatImageView iconView = (AppCompatImageView)bindings[6];
      AppCompatImageView imageView = (AppCompatImageView)bindings[4];
      AppCompatTextView textView = (AppCompatTextView)bindings[8];
      // -1 marks every bit dirty until l replaces the mask with 4.
      this.mDirtyFlags = -1L;
      this.primaryAction.setTag((Object)null);
      this.secondaryAction.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      ProgressBar progressBar = (ProgressBar)bindings[3];
      this.mboundView3 = progressBar;
      progressBar.setTag((Object)null);
      this.t(view);
      // The second argument is the sourceId that onClick tests: 1 sets retry, and 2 sets dismiss.
      this.mCallback1 = new ClickCallback(this, 1);
      this.mCallback2 = new ClickCallback(this, 2);
      this.l();
   }

   @Override
   public final void onClick(int sourceId) {
      // Any id other than 1 or 2, or a missing view model, does nothing.
      if (sourceId != 1) {
         if (sourceId == 2) {
            AuthViewModel actionHandler = this.actionHandler;
            if (actionHandler != null) {
               // A fresh Event wrapping Unit is set on each click, so repeated clicks produce
               // separate events.
               actionHandler.dismissEvent.setValue(new Event<>(Unit.INSTANCE));
            }
         }
      } else {
         AuthViewModel actionHandler = this.actionHandler;
         if (actionHandler != null) {
            actionHandler.retryEvent.setValue(new Event<>(Unit.INSTANCE));
         }
      }
   }

   @Override
   public final void e() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      AuthViewModel actionHandler = this.actionHandler;
      // Mask 7 covers bit 1 from o, bit 2 from setActions and bit 4 from l. The 80 or 40 ORed
      // below has no bit in 7, so the later checks see the same low bits.
      long loadingFlags = dirtyFlags & 7L;
      int buttonVisibility = View.VISIBLE;
      int progressVisibility;
      if (loadingFlags != 0L) {
         MutableLiveData<Boolean> isLoading;
         if (actionHandler != null) {
            isLoading = actionHandler.loadingLiveData;
         } else {
            isLoading = null;
         }

         this.v(0, isLoading);
         boolean loading = f1.g_2.r(isLoading != null ? isLoading.getValue() : null);
         if (loadingFlags != 0L) {
            dirtyFlags |= loading ? 80L : 40L;
         }

         // While loading, the progress bar is VISIBLE and the buttons are INVISIBLE, so
         // they keep their space. Otherwise the progress bar is GONE and the buttons are
         // VISIBLE.
         progressVisibility = loading ? View.VISIBLE : View.GONE;
         if (loading) {
            buttonVisibility = View.INVISIBLE;
         }
      } else {
         progressVisibility = View.VISIBLE;
      }

      // Bit 4 comes from l, so listeners are attached on a full rebind, not on a view-model or
      // loading change.
      if ((4L & dirtyFlags) != 0L) {
         this.primaryAction.setOnClickListener(this.mCallback1);
         this.secondaryAction.setOnClickListener(this.mCallback2);
      }

      if ((dirtyFlags & 7L) != 0L) {
         this.primaryAction.setVisibility(buttonVisibility);
         this.secondaryAction.setVisibility(buttonVisibility);
         // Example: a loading value of true gives both buttons INVISIBLE and the bar VISIBLE;
         // false gives VISIBLE buttons and a GONE bar.
         this.mboundView3.setVisibility(progressVisibility);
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
         // Because 7 includes 4, the next e pass refreshes visibility as well as listeners, even
         // though earlier bits are replaced.
         this.mDirtyFlags = 4L;
      }

      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      if (localFieldId == 0) {
         LiveData liveData = (LiveData)object;
         // Local field 0 is the id given to v for the loading LiveData; only fieldId 0 marks bit 1
         // and returns true.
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
   public final void setActions(AuthViewModel actionHandler) {
      this.actionHandler = actionHandler;
      synchronized(this) {
         // ORs in bit 2, so pending bits survive.
         this.mDirtyFlags |= 2L;
      }

      this.d(18);
      this.q();
   }
}
