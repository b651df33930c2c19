/*
 * Concrete PdfToolbarBinding that takes its views ready-made and binds no data: its flag methods
 * keep one bit and its update pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.Serializable;

import f1.d_2;

public final class PdfViewBinding
  extends PdfToolbarBinding
{
  // Layout view ids mapped to their index in the bindings array
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Left at 0 by the constructor, so j() is false until l() sets it to 1, and e() returns it to 0.
   */
  public long dirtyFlags;
  
  static
  {
    viewIds.put(2131427462, 1);
    viewIds.put(2131429981, 2);
    viewIds.put(2131429983, 3);
    viewIds.put(2131429532, 4);
    viewIds.put(2131427609, 5);
  }
  
  public PdfViewBinding(d_2 component, View root, AppCompatButton button, PDFView pdfView, Toolbar toolbar, AppCompatTextView titleText)
  {
    super(component, root, button, pdfView, toolbar, titleText);
  }
  
  @Override
  public final void e()
  {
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
    // Nothing is observed, so change reports are always refused.
    return false;
  }
  
  @Override
  public final boolean u(Serializable variable)
  {
    // Returns true for every variable without storing it.
    return true;
  }
}
