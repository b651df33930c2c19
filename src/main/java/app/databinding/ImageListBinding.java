/*
 * Concrete SearchBinding3 whose views come in as constructor arguments; it observes nothing and
 * applies nothing, so its flag methods only track a single bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import f1.d_2;

public final class ImageListBinding
  extends SearchBinding3
{
  // Layout view ids mapped to their index in the bindings array
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Starts at 0 since the constructor does not call l(), so j() reports false until l() has set
   * bit 1.
   */
  public long dirtyFlags;
  
  static
  {
    viewIds.put(2131430281, 1);
    viewIds.put(2131427585, 2);
    viewIds.put(2131430519, 3);
    viewIds.put(2131429771, 4);
    viewIds.put(2131430059, 5);
  }
  
  public ImageListBinding(d_2 component, View root, AppCompatImageView imageView, RecyclerView recyclerView, AppCompatTextView textView, AppCompatEditText editText)
  {
    super(component, root, imageView, recyclerView, textView, editText);
  }
  
  @Override
  public final void e()
  {
    // Only clears the flags; no view is updated.
    synchronized (this)
    {
      dirtyFlags = 0L;
      return;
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
      dirtyFlags = 1L;
    }
    q();
  }
  
  @Override
  public final boolean o(int localFieldId, int fieldId, Object object)
  {
    // No fields are observed, so no change is ever reported.
    return false;
  }
  
  @Override
  public final boolean u(Serializable variable)
  {
    // Any variable, including null, is reported as accepted, though none is stored.
    return true;
  }
}
