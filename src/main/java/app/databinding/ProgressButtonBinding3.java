/*
 * Shows either the two buttons or a progress bar depending on an AuthViewModel's loading LiveData.
 * A change of that LiveData reaches o() as bit 0x1, a new view model arrives through
 * setViewModel() as bit 0x2, and l() sets bit 0x4. e() takes and clears the bits under the lock
 * and, if any of the three is set, rewrites all three views' visibility.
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

import java.io.Serializable;

import app.mfa3.AuthViewModel;

import f1.d_2;
import f1.g_2;

public final class ProgressButtonBinding3
  extends DualButtonBinding2
{
  // Layout view ids mapped to their index in the bindings array
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * The initial -1 does not last: the constructor's l() overwrites it with 4.
   */
  public long dirtyFlags = -1L;
  public final ProgressBar progressBar;
  
  static
  {
    viewIds.put(2131428426, 4);
    viewIds.put(2131430337, 5);
  }
  
  public ProgressButtonBinding3(d_2 component, View root)
  {
    // Six slots, matching bindings[0] through bindings[5] read below.
    this(component, root, g_2.n(component, root, 6, null, viewIds));
  }
  
  private ProgressButtonBinding3(d_2 component, View root, Object[] bindings)
  {
    super(component, root, (AppCompatButton)bindings[1], (AppCompatButton)bindings[2]);
    AppCompatImageView imageView = (AppCompatImageView)bindings[4];
    AppCompatTextView textView = (AppCompatTextView)bindings[5];
    firstButton.setTag(null);
    secondButton.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    progressBar = ((ProgressBar)bindings[3]);
    progressBar.setTag(null);
    t(root);
    l();
  }
  
  @Override
  public final void e()
  {
    long flags;
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    AuthViewModel model = viewModel;
    // 0x7 covers all three trigger bits, so any change recomputes the same three views; for
    // example, loading true gives INVISIBLE buttons and a VISIBLE progress bar, while false gives
    // VISIBLE buttons and a GONE progress bar.
    long changed = flags & 0x7;
    int buttonVisibility = View.VISIBLE;
    int progressVisibility;
    if (changed != 0L)
    {
      MutableLiveData<Boolean> loading;
      if (model != null) {
        loading = model.loadingLiveData;
      } else {
        loading = null;
      }
      // Slot 0 is the local field o() treats as this loading value.
      v(0, loading);
      boolean isLoading = g_2.r(loading != null ? loading.getValue() : null);
      if (changed != 0L) {
        flags |= isLoading ? 0x50L : 0x28L;
      }
      // The buttons use View.INVISIBLE, so they keep
      // their space while hidden.
      progressVisibility = isLoading ? View.VISIBLE : View.GONE;
      if (isLoading) {
        buttonVisibility = View.INVISIBLE;
      }
    }
    else
    {
      progressVisibility = View.VISIBLE;
    }
    if ((flags & 0x7) != 0L)
    {
      firstButton.setVisibility(buttonVisibility);
      secondButton.setVisibility(buttonVisibility);
      progressBar.setVisibility(progressVisibility);
    }
  }
  
  @Override
  public final boolean j()
  {
    synchronized (this)
    {
      if (dirtyFlags == 0L) {
        return false;
      }
      return true;
    }
  }
  
  @Override
  public final void l()
  {
    synchronized (this)
    {
      dirtyFlags = 4L;
    }
    q();
  }
  
  @Override
  public final boolean o(int localFieldId, int fieldId, Object object)
  {
    // Only local field 0 with field id 0 sets bit 0x1 and returns true; anything else returns
    // false.
    if (localFieldId == 0)
    {
      LiveData data = (LiveData)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 1L;
          return true;
        }
      }
    }
    return false;
  }
  
  @Override
  public final boolean u(Serializable variable)
  {
    return false;
  }
  
  @Override
  public final void setViewModel(AuthViewModel viewModel)
  {
    // Stored before bit 0x2 is set, so the next e() reads this view model; d(18) and q() follow in
    // the same order as in EventFormBinding.setModel.
    this.viewModel = viewModel;
    synchronized (this)
    {
      dirtyFlags |= 0x2;
    }
    d(18);
    q();
  }
}
