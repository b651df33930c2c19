/*
 * Binds a layout with a SignaturePad: it passes two buttons, a progress container, a progress bar,
 * the pad and a preview image to SignatureBinding, and routes clicks on the preview image to
 * onPreviewClick of the current OnboardingViewModel. Two dirty bits drive executeBindings: 0x2
 * from invalidateAll attaches the click listener, and 0x1 from setViewModel marks a new model. The
 * constructor assigns the listener before invalidateAll, so the first pass finds it set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import bindingcore.BindingBase;
import bindingcore.BindingComponent;
import callback.ClickCallback;
import account.onboarding.OnboardingViewModel;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;

public final class SignatureBinding2 extends SignatureBinding implements ClickCallback.ClickListener {

    public static final SparseIntArray viewIndices;
    public final ClickCallback clickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2.
     */
    public long dirtyFlags = -1L;

    public SignatureBinding2(BindingComponent component, View view) {
        // The private constructor reads indices 0 to 8 of the returned array; viewIndices maps
        // slots 2 to 8, while 0 and 1 have no id entry.
        this(component, view, BindingBase.n(component, view, 9, null, viewIndices));
    }

    private SignatureBinding2(BindingComponent component, View view, Object[] bindings) {
        super(component, view,
                ((AppCompatButton) bindings[5]),
                ((AppCompatButton) bindings[4]),
                ((FrameLayout) bindings[0]),
                ((ProgressBar) bindings[6]),
                ((SignaturePad) bindings[7]),
                ((AppCompatImageView) bindings[1]));
        AppCompatButton clearButton = (AppCompatButton) bindings[5];
        AppCompatButton saveButton = (AppCompatButton) bindings[4];
        MaterialCardView signatureCard = (MaterialCardView) bindings[2];
        FrameLayout progressContainer = (FrameLayout) bindings[0];
        ProgressBar progressBar = (ProgressBar) bindings[6];
        SignaturePad signaturePad = (SignaturePad) bindings[7];
        AppCompatImageView previewImage = (AppCompatImageView) bindings[1];
        AppCompatTextView hintText = (AppCompatTextView) bindings[3];
        View divider = (View) bindings[8];

        // this. reaches the inherited fields, not the same-named locals declared just above.
        this.progressContainer.setTag(null);
        this.previewImage.setTag(null);

        setRootTag(view);

        // Id 1 is handed back to onClick, which ignores it since only previewImage gets this
        // listener.
        this.clickListener = new ClickCallback(this, 1);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(Serializable serializable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int newValue, int oldValue, Object arg) {
        return false;
    }

    @Override
    public final void setViewModel(OnboardingViewModel var) {
        // The field is written first, so onClick uses the new model from here on; ORing 0x1 keeps
        // a pending 0x2 from invalidateAll. Example: flags 0x2 become 0x3.
        this.viewModel = var;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;

        synchronized (this) {
            // Copy and clear happen in one locked block, so bits set by another thread after this
            // point stay pending for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        // The click listener is attached only on the first full binding pass.
        if ((dirty & 0x2L) != 0L) {
            // 0x2 comes only from invalidateAll; a pass caused by setViewModel alone sees just 0x1
            // and leaves the listener as it is.
            previewImage.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int viewId) {
        // Read once into a local; with no model set, the click does nothing.
        OnboardingViewModel vm = this.viewModel;
        if (vm != null) {
            vm.onPreviewClick();
        }
    }

    // Maps view ids to their index in the bindings array.
    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(2131429277, 2);
        viewIndices.put(2131430597, 3);
        viewIndices.put(2131427659, 4);
        viewIndices.put(2131427633, 5);
        viewIndices.put(2131429677, 6);
        viewIndices.put(2131429848, 7);
        viewIndices.put(2131430679, 8);
    }
}
