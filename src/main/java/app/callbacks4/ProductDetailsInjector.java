/*
 * Context-available callback that performs the product-details activity's one-time injection step.
 * The first call sets owner.injected, fetches the component and casts owner to
 * MAFProductDetailsActivity; later calls do nothing. The cast throws if the owner is another
 * subclass.
 */
package app.callbacks4;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.maf.product.MAFProductDetailsActivity;

public final class ProductDetailsInjector implements OnContextAvailableListener {
    public final InjectedProductDetailsActivity owner;

    public ProductDetailsInjector (InjectedProductDetailsActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!owner.injected) {
            owner.injected = true;
            // The component has no members to inject into this activity
            Object component = owner.generatedComponent();
            MAFProductDetailsActivity activity = (MAFProductDetailsActivity) owner;
        }
    }
}
