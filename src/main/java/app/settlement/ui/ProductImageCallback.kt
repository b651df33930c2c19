package app.settlement.ui

import androidx.appcompat.widget.AppCompatImageView
import app.codec4.ImageLoader
import com.garvanix.android.models.SettlementAccountData

/**
 * The settlement account's product image. (The capture-result matcher that the shrinker merged in
 * here, CameraX's own, is left to the library: no app code makes it.)
 */
class ProductImageCallback() {

    companion object {
        fun loadProductImage(
            view: AppCompatImageView,
            viewName: String,
            account: SettlementAccountData,
            test: AppCompatImageView
        ) {
            // Only the test view receives the image, loaded from the product's s3Icon URL.
            ImageLoader.loadUrl(test,
                account.productImages.image.s3Icon)
                }
    }
}
