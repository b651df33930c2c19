/*
 * Binds a scrolling screen whose only dynamic work is attaching a click handler to its button. The
 * constructor takes twenty-two views, clears the tags of the root and the button, then calls l(),
 * which sets bit 2; the next e() takes and clears that bit and installs the handler. No LiveData
 * or variable is observed, and onClick() does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import java.io.Serializable;

import callback.ClickCallback;

import f1.d_2;
import f1.g_2;

public final class ScrollFormBinding
  extends ButtonBinding
  implements ClickCallback.ClickListener
{
  // Layout view ids mapped to their index in the bindings array
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Starts with every bit set but is overwritten with 2 by the constructor's l(), so bit 2 is the
   * only one used.
   */
  public long dirtyFlags = -1L;
  public final ClickCallback clickHandler;
  
  static
  {
    viewIds.put(2131428271, 2);
    viewIds.put(2131428272, 3);
    viewIds.put(2131428273, 4);
    viewIds.put(2131428274, 5);
    viewIds.put(2131429096, 6);
    viewIds.put(2131430281, 7);
    viewIds.put(2131427889, 8);
    viewIds.put(2131430626, 9);
    viewIds.put(2131430158, 10);
    viewIds.put(2131430159, 11);
    viewIds.put(2131430627, 12);
    viewIds.put(2131430628, 13);
    viewIds.put(2131430629, 14);
    viewIds.put(2131430205, 15);
    viewIds.put(2131428276, 16);
    viewIds.put(2131428277, 17);
    viewIds.put(2131428263, 18);
    viewIds.put(2131428264, 19);
    viewIds.put(2131428226, 20);
    viewIds.put(2131427467, 21);
  }
  
  public ScrollFormBinding(d_2 component, View root)
  {
    // Twenty-two slots: index 0 is the root ScrollView, 1 the button, and 2 to 21 come from the
    // twenty viewIds entries.
    this(component, root, g_2.n(component, root, 22, null, viewIds));
  }
  
  private ScrollFormBinding(d_2 component, View root, Object[] bindings)
  {
    super(component, root, (AppCompatButton)bindings[1], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[14]);
    AppCompatImageView imageView = (AppCompatImageView)bindings[21];
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[8];
    FrameLayout frameLayout = (FrameLayout)bindings[20];
    Guideline guideline = (Guideline)bindings[18];
    Guideline guideline1 = (Guideline)bindings[19];
    Guideline guideline2 = (Guideline)bindings[2];
    Guideline guideline3 = (Guideline)bindings[3];
    Guideline guideline4 = (Guideline)bindings[4];
    Guideline guideline5 = (Guideline)bindings[5];
    Guideline guideline6 = (Guideline)bindings[16];
    Guideline guideline7 = (Guideline)bindings[17];
    LinearLayoutCompat linearLayout = (LinearLayoutCompat)bindings[6];
    AppCompatTextView textView = (AppCompatTextView)bindings[10];
    AppCompatTextView textView1 = (AppCompatTextView)bindings[11];
    AppCompatTextView textView2 = (AppCompatTextView)bindings[7];
    button.setTag(null);
    ((ScrollView)bindings[0]).setTag(null);
    t(root);
    // Created before l() so it exists when e() next sees bit 2.
    clickHandler = new ClickCallback(this, 1);
    l();
  }
  
  @Override
  public final void onClick(int id) {}
  
  @Override
  public final void e()
  {
    long flags;
    // Copy and clear happen under one lock, so bits set meanwhile wait for the next pass.
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    // The click listener is only attached on a full rebind
    if ((flags & 2L) != 0L) {
      button.setOnClickListener(clickHandler);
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
      // Replaces all pending bits with 2, the listener bit.
      dirtyFlags = 2L;
    }
    q();
  }
  
  @Override
  public final boolean o(int localFieldId, int fieldId, Object object)
  {
    // No fields are observed: every change report returns false.
    return false;
  }
  
  @Override
  public final boolean u(Serializable variable)
  {
    // No variable is accepted.
    return false;
  }
}
