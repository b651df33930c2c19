/*
 * A binding with no data-driven views: it passes its rows to the superclass and keeps only a dirty
 * flag. invalidateAll sets that flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.garvanix.android.R;
import com.garvanix.android.base.viewmodel.BindingComponent;

import java.io.Serializable;

public final class ContentBinding extends RowGroupBinding {
  /**
   * Maps each layout id to a slot in a bound views array, using slots 1 to 17. The static block
   * below fills it once.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0, so hasPendingBindings stays false until invalidateAll sets it to 1.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.button1Action1, 1);
    sViewsWithIds.put(R.id.button1Icon1, 2);
    sViewsWithIds.put(R.id.button1Text1, 3);
    sViewsWithIds.put(R.id.button1Action2, 4);
    sViewsWithIds.put(R.id.button1Icon2, 5);
    sViewsWithIds.put(R.id.button1Text2, 6);
    sViewsWithIds.put(R.id.button1Action3, 7);
    sViewsWithIds.put(R.id.button1Icon3, 8);
    sViewsWithIds.put(R.id.button1Text3, 9);
    sViewsWithIds.put(R.id.button1Action4, 10);
    sViewsWithIds.put(R.id.button1Icon4, 11);
    sViewsWithIds.put(R.id.button1Text4, 12);
    sViewsWithIds.put(R.id.button1Action5, 13);
    sViewsWithIds.put(R.id.button1Icon5, 14);
    sViewsWithIds.put(R.id.button1Text5, 15);
    sViewsWithIds.put(R.id.button1Action6, 16);
    sViewsWithIds.put(R.id.button2Action6, 17);
  }

  @Override
  public final void executeBindings() {
    // No view depends on data, so a pass only clears the flag, which makes hasPendingBindings
    // false again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId,
      Object object) {
    // No LiveData is registered here, so every change report is declined.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  public final boolean setVariable(Serializable variable) {
    return true;
  }

  public ContentBinding(BindingComponent bindingComponent, View root, LinearLayoutCompat button1Action1,
      LinearLayoutCompat button1Action2, LinearLayoutCompat button1Action3,
      LinearLayoutCompat button1Action4, LinearLayoutCompat button1Action5,
      AppCompatImageView button1Icon1, AppCompatImageView button1Icon2,
      AppCompatImageView button1Icon3, AppCompatImageView button1Icon4,
      AppCompatImageView button1Icon5, AppCompatTextView button1Text1,
      AppCompatTextView button1Text2, AppCompatTextView button1Text3,
      AppCompatTextView button1Text4, AppCompatTextView button1Text5) {
    // All fifteen views go to the superclass unchanged.
    super(bindingComponent, root, button1Action1, button1Action2, button1Action3, button1Action4, button1Action5, button1Icon1, button1Icon2, button1Icon3, button1Icon4, button1Icon5, button1Text1, button1Text2, button1Text3, button1Text4, button1Text5);
  }
}
