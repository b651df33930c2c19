package app.account.viewmodel

import androidx.appcompat.widget.AppCompatImageView
import app.codec4.ImageLoader

object ViewAccessibilityHelper {

    /**
     * Loads the drawable resource drawableRes into contentDescriptionView.
     */
    @JvmStatic
    fun applyAccessibility(view: AppCompatImageView, description: String, drawableRes: Int, contentDescriptionView: AppCompatImageView) {
        ImageLoader.loadResourceId(contentDescriptionView, drawableRes)
    }
}

/** [ViewAccessibilityHelper.applyAccessibility] in the call form on the view. */
fun AppCompatImageView.applyAccessibility(description: String, drawableRes: Int, contentDescriptionView: AppCompatImageView) =
    ViewAccessibilityHelper.applyAccessibility(this, description, drawableRes, contentDescriptionView)

/** [ViewAccessibilityHelper.applyAccessibility] in the call form that passes the view first. */
@JvmName("applyAccessibilityOf")
fun applyAccessibility(view: AppCompatImageView, description: String, drawableRes: Int, contentDescriptionView: AppCompatImageView) =
    ViewAccessibilityHelper.applyAccessibility(view, description, drawableRes, contentDescriptionView)
