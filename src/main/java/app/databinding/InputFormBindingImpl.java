/*
 * Binds a form layout to an EnrollmentViewModel without observing any data. e() only attaches two
 * click callbacks, to imageList and topTextInputRight, and does so only when l() has set the
 * full-rebind bit. onClick dispatches by callback id: id 1 calls notifyTncDone and id 2 posts an
 * Event to refreshDone. Both read the view model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallback;
import app.belmenia.EnrollmentViewModel;

import carbon.widget.FrameLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.garvanix.android.models.Event;

import f1.d_2;
import f1.g_2;

import java.io.Serializable;

import kotlin.Unit;

public final class InputFormBindingImpl extends TextInputFormBinding implements ClickCallback.ClickListener {
   /**
    * Built with id 2 and attached to topTextInputRight; onClick sends id 2 to refreshDone.
    */
   public final ClickCallback secondaryClickListener;
   /**
    * Built with id 1 and attached to imageList; onClick sends id 1 to notifyTncDone.
    */
   public final ClickCallback primaryClickListener;
   public static final SparseIntArray viewIdMap;
   /**
    * Bit 0 is set by setViewModel and bit 1 by l(). Only bit 1 leads to any work in e().
    */
   public long dirtyFlags;

   static {
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(2131429277, 3);
      viewIdMap.put(2131430597, 4);
      viewIdMap.put(2131430183, 5);
      viewIdMap.put(2131428482, 6);
      viewIdMap.put(2131430395, 7);
      viewIdMap.put(2131427602, 8);
   }

   public InputFormBindingImpl(d_2 component, View root) {
      // 9 is one more than 8, the highest slot used, so it covers indices 0 to 8.
      this(component, root, g_2.n(component, root, 9, null, viewIdMap));
   }

   private InputFormBindingImpl(d_2 component, View root, Object[] views) {
      super(component, root, ((AppCompatButton) views[8]), ((TextInputLayout) views[6]), ((AppCompatImageView) views[1]), ((AppCompatTextView) views[5]), ((AppCompatAutoCompleteTextView) views[7]), ((AppCompatAutoCompleteTextView) views[2]));
      AppCompatButton button8 = (AppCompatButton) views[8];
      TextInputLayout inputLayout6 = (TextInputLayout) views[6];
      FrameLayout frameLayout3 = (FrameLayout) views[3];
      AppCompatImageView imageView1 = (AppCompatImageView) views[1];
      AppCompatTextView textView5 = (AppCompatTextView) views[5];
      AppCompatAutoCompleteTextView autoCompleteView7 = (AppCompatAutoCompleteTextView) views[7];
      AppCompatAutoCompleteTextView autoCompleteView2 = (AppCompatAutoCompleteTextView) views[2];
      AppCompatTextView textView4 = (AppCompatTextView) views[4];
      // l() below replaces this with 2, so the first e() attaches both listeners.
      this.dirtyFlags = -1L;
      ((ConstraintLayout) views[0]).setTag(null);
      this.imageList.setTag(null);
      this.topTextInputRight.setTag(null);
      this.t(root);
      this.secondaryClickListener = new ClickCallback(this, 2);
      this.primaryClickListener = new ClickCallback(this, 1);
      this.l();
   }

   @Override
   public final void onClick(int sourceId) {
      // Ids other than 1 and 2, or a null view model, make the click do nothing.
      if(sourceId != 1) {
         if(sourceId == 2) {
            EnrollmentViewModel viewModel = this.viewModel;
            if(viewModel != null) {
               // Each click wraps Unit in a new Event, so two clicks post two distinct values.
               viewModel.refreshDone.setValue(new Event<>(Unit.INSTANCE));
               return;
            }
         }
      } else {
         EnrollmentViewModel viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.notifyTncDone();
         }
      }

   }

   /**
    * Bit 0 from setViewModel causes no view change here. A new view model takes effect only
    * through onClick, which reads the field at click time.
    */
   @Override
   public final void e() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 1: full rebind, listeners are attached only then.
      if((flags & 2L) != 0L) {
         this.imageList.setOnClickListener(this.primaryClickListener);
         this.topTextInputRight.setOnClickListener(this.secondaryClickListener);
      }
   }

   /**
    * True while any bit is pending; guarded by the same lock that e() clears under.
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
         // Assigns rather than ORs, so a pending bit 0 is dropped. Nothing is lost, since e() does
         // nothing for bit 0.
         this.dirtyFlags = 2L;
      }

      this.q();
   }

   /**
    * Always false: this binding registers no observed fields.
    */
   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean u(Serializable variable) {
      return false;
   }

   /**
    * Sets bit 0 after storing the model. d(18) and q() then run outside the lock.
    */
   @Override
   public final void setViewModel(EnrollmentViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.d(18);
      this.q();
   }
}
