/*
 * Click handler bound to one product and its adapter: a click reports the product through the
 * adapter's selection callback, then refreshes every row so the change in selection is redrawn.
 */
package app.listing;

import android.view.View;

import com.garvanix.android.models.ProductData;

public final class ProductClickListener implements View.OnClickListener {
    public final ProductAdapter adapter;

    public final ProductData product;

    @Override
    public final void onClick(View view) {
        this.adapter.getSelectCallback().onProductSelected(this.product);
        this.adapter.notifyDataSetChanged();
    }

    public ProductClickListener(ProductAdapter productAdapter, ProductData productData) {
        this.adapter = productAdapter;
        this.product = productData;
    }
}
