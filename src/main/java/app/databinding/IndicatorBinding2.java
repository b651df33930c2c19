/*
 * Binding that receives an already located IndicatorView and label from its caller and hands them
 * to IndicatorBinding, keeping only a dirty-flag word for the rebind cycle. invalidateAll sets the
 * flag and requests a rebind; executeBindings clears it without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import bindingcore.BindingComponent;

import com.zhpan.indicator.IndicatorView;

import java.io.Serializable;

public final class IndicatorBinding2 extends IndicatorBinding {

    public static final SparseIntArray viewIndices = new SparseIntArray();

    /**
     * Left at the default 0, and the constructor does not call invalidateAll, so
     * hasPendingBindings is false until something invalidates; the other bindings here start at -1
     * instead.
     */
    public long dirtyFlags;

    public IndicatorBinding2(
            BindingComponent component,
            View view,
            IndicatorView indicatorView,
            AppCompatTextView labelView) {

        super(component, view, indicatorView, labelView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(Serializable serializable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int newValue, int oldValue, Object arg) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // Maps view ids to their index in the bindings array.
    static {
        viewIndices.put(2131427520, 1);
        viewIndices.put(2131428132, 2);
        viewIndices.put(2131430636, 3);
    }
}
