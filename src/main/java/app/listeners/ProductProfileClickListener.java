/*
 * Click handler for one product profile row. It forwards the row's ProductProfileData to the
 * adapter's selection callback, which it reads on each click, so a callback replaced later still
 * takes effect.
 */
package app.listeners;

import android.view.View;

import com.garvanix.android.models.ProductProfileData;

public final class ProductProfileClickListener implements View.OnClickListener {

    public final ProductProfileAdapter presenter;
    public final ProductProfileData productProfile;

    public ProductProfileClickListener(ProductProfileAdapter presenter, ProductProfileData productProfile) {
        this.presenter = presenter;
        this.productProfile = productProfile;
    }

    @Override
    public final void onClick(View view) {
        presenter.getOnSelectCallback().onProductSelected(productProfile);
    }
}
