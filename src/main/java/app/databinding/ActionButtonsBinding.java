package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import binding.BindingComponent;
import binding.ViewBinding;
import callback.ClickCallback;
import app.ui3.SessionViewModel;

import java.io.Serializable;

/**
 * Binds the positive and negative buttons to the session view model through numbered click
 * callbacks. Bit 1 marks a new view model and bit 2 marks a full invalidation.
 */
public final class ActionButtonsBinding extends TwoButtonBinding implements ClickCallback.ClickListener {
    public static final SparseIntArray viewIdMap;
    public final ClickCallback clickCallbackOne;
    public final ClickCallback clickCallbackTwo;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits and
        // schedules another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listeners depend on no data, so only a full invalidation attaches them. Setting the
        // view model needs no view work because clicks read it at call time.
        if ((flags & 2) != 0) {
            this.positiveButton.setOnClickListener(this.clickCallbackOne);
            this.negativeButton.setOnClickListener(this.clickCallbackTwo);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131428434, 3);
        viewIdMap.put(2131427959, 4);
        viewIdMap.put(2131427960, 5);
    }

    public ActionButtonsBinding(BindingComponent bindingComponent, View root) {
        // The six slots cover indices 0 to 5, and 5 is the highest index put in viewIdMap.
        this(bindingComponent, root, ViewBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private ActionButtonsBinding(BindingComponent bindingComponent, View root, Object[] o) {
        super(bindingComponent, root, (AppCompatButton) o[1], (AppCompatButton) o[2], (AppCompatTextView) o[4]);
        AppCompatTextView appCompatTextView = (AppCompatTextView) o[5];
        AppCompatImageView appCompatImageView = (AppCompatImageView) o[3];
        // The closing invalidateAll replaces this with 2.
        this.dirtyFlags = -1;
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        ((NestedScrollView) o[0]).setTag(null);
        setRootTag(root);
        this.clickCallbackOne = new ClickCallback(this, 1);
        this.clickCallbackTwo = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int value) {
        SessionViewModel viewModel;
        if (value != 1) {
            if (value == 2) {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.refresh();
                }
            }
            return;
        }
        viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.confirm();
        }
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
    public final boolean onFieldChange(int m, int lr, Object l) {
        return false;
    }

    @Override
    public final boolean setVariable(Serializable serializable) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(SessionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
