/*
 * Abstract holder of a button, a PDFView, a Toolbar and a title text, all given by the caller; it
 * passes 0 as g_2's third constructor argument.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;

import f1.d_2;
import f1.g_2;

public abstract class PdfToolbarBinding
  extends g_2
{
  public final AppCompatButton button;
  public final PDFView pdfView;
  public final Toolbar toolbar;
  public final AppCompatTextView titleText;
  
  /**
   * Fields are set in parameter order.
   */
  public PdfToolbarBinding(d_2 component, View root, AppCompatButton button, PDFView pdfView, Toolbar toolbar, AppCompatTextView titleText)
  {
    super(component, root, 0);
    this.button = button;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
