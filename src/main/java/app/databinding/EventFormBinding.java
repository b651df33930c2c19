/*
 * Binds a form screen to a ShareAccountViewModel: refreshing sets the action button's enabled
 * state, text color and background, and loading sets progress bar visibility and list scrolling.
 * o() and setModel() record changes as dirtyFlags bits, and e() takes and clears them under the
 * lock, then rewrites only the view groups whose bits are set. onClick() posts a dismissal event
 * to the model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import carbon.widget.FrameLayout;

import com.meltator.autoformatedittext.AutoFormatEditText;
import com.garvanix.android.models.Event;
import com.garvanix.android.utils.recyclerview.LockableRecyclerList;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.io.Serializable;

import kotlin.Unit;

import app.share.account.ShareAccountViewModel;

import callback.ClickCallback;

import f1.d_2;
import f1.g_2;

public final class EventFormBinding
  extends PaymentPagerBindingBase
  implements ClickCallback.ClickListener
{
  // Layout view ids mapped to their index in the bindings array
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Bits: 0x1 refreshing changed, 0x2 loading changed, 0x4 new model, 0x8 full rebind; the
   * constructor's l() replaces the initial -1 with 8.
   */
  public long dirtyFlags = -1L;
  public final ProgressBar progressBar;
  public final AppCompatButton actionButton;
  public final ClickCallback clickHandler;
  
  static
  {
    viewIds.put(2131428985, 4);
    viewIds.put(2131429865, 5);
    viewIds.put(2131428209, 6);
    viewIds.put(2131430110, 7);
    viewIds.put(2131430111, 8);
    viewIds.put(2131429121, 9);
    viewIds.put(2131430131, 10);
    viewIds.put(2131430132, 11);
  }
  
  public EventFormBinding(d_2 component, View root)
  {
    // Twelve slots, matching bindings[0] to bindings[11] read below.
    this(component, root, g_2.n(component, root, 12, null, viewIds));
  }
  
  private EventFormBinding(d_2 component, View root, Object[] bindings)
  {
    super(component, root, (LinearLayoutCompat)bindings[9], (IndefinitePagerIndicator)bindings[5], (LockableRecyclerList)bindings[1], (AppCompatEditText)bindings[7], (AppCompatTextView)bindings[8], (AutoFormatEditText)bindings[10], (AppCompatTextView)bindings[11]);
    FrameLayout frameLayout = (FrameLayout)bindings[6];
    AppCompatTextView textView = (AppCompatTextView)bindings[4];
    ((NestedScrollView)bindings[0]).setTag(null);
    // Indexes 0 to 3 (root, list, progress bar, action button) have no viewIds entry; their tags
    // are cleared here.
    progressBar = ((ProgressBar)bindings[2]);
    progressBar.setTag(null);
    actionButton = ((AppCompatButton)bindings[3]);
    actionButton.setTag(null);
    mRecyclerList.setTag(null);
    t(root);
    // Built before l() sets bit 0x8, the bit under which e() attaches it to the action button.
    clickHandler = new ClickCallback(this, 1);
    l();
  }
  
  @Override
  public final void onClick(int id)
  {
    // With no model the click is dropped; the id is not read.
    ShareAccountViewModel model = mModel;
    if (model != null) {
      model.dismissed.setValue(new Event<>(Unit.INSTANCE));
    }
  }
  
  @Override
  public final void e()
  {
    long flags;
    // Copying and clearing in one locked step means bits set by o() during the updates below wait
    // for the next pass rather than being lost.
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    ShareAccountViewModel model = mModel;
    Drawable background = null;
    // Starts as View.VISIBLE, and is set to View.GONE only when loading is false.
    int progressVisibility = View.VISIBLE;
    boolean enabled;
    int textColor;
    boolean scrollEnabled;
    if ((flags & 0xF) != 0L)
    {
      // 0xD is bits 0x1, 0x4 and 0x8; for example flags 0x1 from o() enter this branch but not the
      // loading one, so the progress bar and list stay untouched.
      long buttonChanged = flags & 0xD;
      if (buttonChanged != 0L)
      {
        MutableLiveData<Boolean> refreshing;
        if (model != null) {
          refreshing = model.refreshing;
        } else {
          refreshing = null;
        }
        v(0, refreshing);
        enabled = g_2.r(refreshing != null ? refreshing.getValue() : null);
        if (buttonChanged != 0L) {
          flags |= enabled ? 0x820L : 0x410L;
        }
        textColor = g_2.h(enabled ? 2131101745 : 2131100069, actionButton);
        background = AppCompatResources.getDrawable(actionButton.getContext(), enabled ? 2131231001 : 2131230993);
      }
      else
      {
        background = null;
        textColor = 0;
        enabled = false;
      }
      long loadingChanged = flags & 0xE;
      if (loadingChanged != 0L)
      {
        MutableLiveData<Boolean> loading;
        if (model != null) {
          loading = model.loading;
        } else {
          loading = null;
        }
        v(1, loading);
        boolean isLoading = g_2.r(loading != null ? loading.getValue() : null);
        if (loadingChanged != 0L) {
          flags |= isLoading ? 0x280L : 0x140L;
        }
        // The list is locked while loading
        scrollEnabled = !isLoading;
        if (!isLoading) {
          progressVisibility = View.GONE;
        }
      }
      else
      {
        scrollEnabled = false;
      }
    }
    else
    {
      scrollEnabled = false;
      textColor = 0;
      enabled = false;
    }
    // Each view group is written only when its mask matches, so the values set in the else
    // branches above never reach a view.
    if ((flags & 0xE) != 0L)
    {
      progressBar.setVisibility(progressVisibility);
      mRecyclerList.setScrollEnabled(scrollEnabled);
    }
    if ((flags & 0xD) != 0L)
    {
      actionButton.setBackground(background);
      actionButton.setEnabled(enabled);
      actionButton.setTextColor(textColor);
    }
    // setModel() sets only 0x4, so it never reattaches the handler.
    if ((flags & 0x8) != 0L) {
      actionButton.setOnClickListener(clickHandler);
    }
  }
  
  @Override
  public final boolean j()
  {
    // True while any bit is pending, read under the same lock e() clears them with.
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
      // Assignment, not OR: pending bits are replaced by 8, which lies in both 0xD and 0xE.
      dirtyFlags = 8L;
    }
    q();
  }
  
  @Override
  public final boolean o(int localFieldId, int fieldId, Object object)
  {
    // Local field 0 is refreshing and 1 is loading, the slots e() passes to v(); only field id 0
    // of either sets its bit (0x1 or 0x2) and returns true, anything else returns false.
    if (localFieldId != 0)
    {
      if (localFieldId == 1)
      {
        LiveData data = (LiveData)object;
        switch (fieldId)
        {
        default: 
          break;
        case 0: 
          synchronized (this)
          {
            dirtyFlags |= 2L;
            return true;
          }
        }
      }
    }
    else
    {
      LiveData data = (LiveData)object;
      switch (fieldId)
      {
      default: 
        break;
      case 0: 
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
    // No variable is accepted; false for any input.
    return false;
  }
  
  @Override
  public final void setModel(ShareAccountViewModel model)
  {
    // Stored before bit 0x4 is set, so the next e() reads the new model; 0x4 lies in 0xD and 0xE,
    // so both view groups are recomputed.
    mModel = model;
    synchronized (this)
    {
      dirtyFlags |= 0x4;
    }
    d(18);
    q();
  }
}
