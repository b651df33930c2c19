package app.codec4

import android.widget.ImageView

// ImageLoader's loads, called on the image view they fill.

fun ImageView.loadResource(resourceId: Int?) = ImageLoader.loadResource(this, resourceId)

fun ImageView.loadResourceId(resourceId: Int?) = ImageLoader.loadResourceId(this, resourceId)

fun ImageView.loadUrl(imageUrl: String?) = ImageLoader.loadUrl(this, imageUrl)

fun ImageView.loadBase64OrUrl(value: String?, isDefaultBackground: Boolean) =
    ImageLoader.loadBase64OrUrl(this, value, isDefaultBackground)
