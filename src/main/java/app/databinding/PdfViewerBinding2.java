/*
 * A binding with no variables and no view updates. It passes five views to PdfViewerBinding and
 * keeps only a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.Serializable;

import binding.BindingComponent;

public final class PdfViewerBinding2 extends PdfViewerBinding {
    /**
     * Has no initializer, so it starts at 0 and hasPendingBindings reports false until
     * invalidateAll runs; the constructor does not call invalidateAll.
     */
    public long dirtyFlags;

    public PdfViewerBinding2(BindingComponent bindingComponent, View root, AppCompatButton buttonBinding, AppCompatImageView contentLogo, PDFView pdfView, Toolbar toolbar, AppCompatTextView titleText) {
        super(bindingComponent, root, buttonBinding, contentLogo, pdfView, toolbar, titleText);
    }
    /**
     * Keys pair with slots 1 to 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131427462, 1);
        viewIdMap.put(2131429981, 2);
        viewIdMap.put(2131429983, 3);
        viewIdMap.put(2131427676, 4);
        viewIdMap.put(2131429532, 5);
        viewIdMap.put(2131427609, 6);
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(Serializable variable) {
        // Reports true for any argument without storing it.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag under the lock and changes no view, so a rebind only resets the pending
        // state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
