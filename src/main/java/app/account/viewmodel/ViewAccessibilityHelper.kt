package app.account.viewmodel

import androidx.appcompat.widget.AppCompatImageView
import app.codec4.ImageLoader

object ViewAccessibilityHelper {

    /**
     * Loads the resource id passed as contentDescription into imageView.
     */
    @JvmStatic
    fun applyAccessibility(view: AppCompatImageView, description: String, contentDescription: Int, imageView: AppCompatImageView) {
        ImageLoader.loadResourceId(imageView, contentDescription)
    }
}
