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

/** [ViewAccessibilityHelper.applyAccessibility] in the call form on the view. */
fun AppCompatImageView.applyAccessibility(description: String, contentDescription: Int, imageView: AppCompatImageView) =
    ViewAccessibilityHelper.applyAccessibility(this, description, contentDescription, imageView)

/** [ViewAccessibilityHelper.applyAccessibility] in the call form that passes the view first. */
@JvmName("applyAccessibilityOf")
fun applyAccessibility(view: AppCompatImageView, description: String, contentDescription: Int, imageView: AppCompatImageView) =
    ViewAccessibilityHelper.applyAccessibility(view, description, contentDescription, imageView)
