/*
 * Holds five views of a PDF screen (a button, an image, a PDFView, a toolbar and a title) for
 * subclasses. All are final and are set once from the constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;

import f1.d_2;
import f1.g_2;

public abstract class PdfViewerBinding extends g_2 {
    public final AppCompatButton button;
    public final AppCompatImageView imageView;
    public final PDFView pdfView;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;

    public PdfViewerBinding(Object bindingComponent, View view, AppCompatButton b, AppCompatImageView image, PDFView pdf, Toolbar tb, AppCompatTextView tv) {
        // The base class receives the component, the root and 0; each remaining argument goes to
        // its matching field.
        super(bindingComponent, view, 0);
        this.button = b;
        this.imageView = image;
        this.pdfView = pdf;
        this.toolbar = tb;
        this.titleText = tv;
    }
}
