/*
 * Binds one product type to its adapter; a click first hands that type to the adapter's listener,
 * then calls notifyDataSetChanged so every row is rebound after the listener has run.
 */
package app.adapter;

import android.view.View;

import com.garvanix.android.models.ProductTypeData;

public final class ProductTypeClickListener implements View.OnClickListener {
    public final ProductTypeAdapter adapter;
    public final ProductTypeData productType;

    public ProductTypeClickListener(ProductTypeAdapter adapter, ProductTypeData productType) {
        this.adapter = adapter;
        this.productType = productType;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onProductTypeClick(productType);
        adapter.notifyDataSetChanged();
    }
}
