package app.settlement.ui

import android.hardware.camera2.TotalCaptureResult
import androidx.appcompat.widget.AppCompatImageView
import app.codec4.ImageLoader
import camera.AccountSyncController
import com.garvanix.android.models.SettlementAccountData

class ProductImageCallback() :
    AccountSyncController.CaptureCallbacks.ResultMatcher {
    /**
     * Delegates to AccountSyncController.checkResult with false as its second argument.
     */
    override fun matches(result: TotalCaptureResult): Boolean {
        return AccountSyncController.checkResult(result, false)
    }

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
