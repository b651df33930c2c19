/*
 * Binding with one clickable button. The constructor maps seven view slots, passes the button in
 * slot 1 and the text view in slot 5 to ButtonRowBinding, and creates a ClickPositionListener with
 * id 1 that calls back into onPositionClicked. invalidateAll marks bit 0x2, and executeBindings
 * attaches the listener only for that bit. setViewModel marks bit 0x1, which executeBindings does
 * not test, because the click handler reads viewModel when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import java.io.Serializable;

import binding.BindingComponent;
import binding.ViewBinding;
import app.belmenia.EnrollmentViewModel;
import app.account.listeners.ClickPositionListener;

/**
 * Binds one button whose click calls notifyTncDone on the EnrollmentViewModel, when one is set.
 */
public final class ButtonBarBinding3 extends ButtonRowBinding implements ClickPositionListener.PositionClickCallback {
   /**
    * Maps view ids to slots 2 to 6 of the array mapBindings fills; slots 0 and 1 are not in this
    * table.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Starts with every bit set; the constructor's invalidateAll call replaces it with 2.
    */
   public long mDirtyFlags = -1L;

   public final ClickPositionListener clickListener;

   static {
      sViewsWithIds.put(2131428419, 2);
      sViewsWithIds.put(2131428258, 3);
      sViewsWithIds.put(2131429151, 4);
      sViewsWithIds.put(2131430496, 5);
      sViewsWithIds.put(2131429002, 6);
   }

   public ButtonBarBinding3(BindingComponent bindable, View root) {
      this(bindable, root, ViewBinding.mapBindings(bindable, root, 7, null, sViewsWithIds));
   }

   private ButtonBarBinding3(BindingComponent bindable, View root, Object[] bindings) {
      super(
            bindable,
            root,
            (AppCompatButton) bindings[1],
            (AppCompatTextView) bindings[5]);
      Guideline guide = (Guideline) bindings[3];
      AppCompatImageView closeIcon = (AppCompatImageView) bindings[2];
      AppCompatTextView statusText = (AppCompatTextView) bindings[6];
      ConstraintLayout buttonPanel = (ConstraintLayout) bindings[4];
      this.submitButton.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      // listeners
      clickListener = new ClickPositionListener(this, 1);
      invalidateAll();
   }

   /**
    * The viewId is not checked, so any id this callback receives triggers notifyTncDone; with no
    * view model set the click does nothing.
    */
   public final @Override void onPositionClicked(int viewId) {
      EnrollmentViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.notifyTncDone();
      }
   }

   public final @Override void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.mDirtyFlags;
         this.mDirtyFlags = 0;
      }
      // Only invalidateAll sets bit 0x2, so the listener is attached on the first pass after the
      // constructor and after later invalidateAll calls, not after setViewModel.
      if ((dirty & 0x2L) != 0) {
         this.submitButton.setOnClickListener(this.clickListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 2;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setVariable(Serializable variable) {
      return false;
   }

   @Override
   public final void setViewModel(EnrollmentViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(18);
      requestRebind();
   }
}
