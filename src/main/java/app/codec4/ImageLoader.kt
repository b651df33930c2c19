/*
 * Loads images into an ImageView with Glide from a resource id, a URL or a base64 string. Each
 * request passes Int.MIN_VALUE as both sizes, which is Glide's original-size marker, so images are
 * not downscaled to the view. loadUrlDefault and loadBase64OrUrl share one path that decides for
 * each string whether to decode it locally.
 */
package app.codec4

import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.garvanix.android.R

object ImageLoader {
    @JvmStatic
    fun loadResource(imageView: ImageView, resourceId: Int?) {
        loadResourceId(imageView, resourceId)
    }

    @JvmStatic
    fun loadUrl(imageView: ImageView, imageUrl: String?) {
        // A null URL leaves the view untouched.
        imageUrl?.let {
            Glide
                .with(imageView.context).load(imageUrl).override(Int.MIN_VALUE, Int.MIN_VALUE).placeholder(
                R.drawable.ct
            )
                .into(imageView)
        }
    }

    @JvmStatic
    fun loadResourceId(imageView: ImageView, resourceId: Int?) {
        // The !! throws on a null id before Glide is called.
        Glide
            .with(imageView.context).load(resourceId!!).override(Int.MIN_VALUE, Int.MIN_VALUE).placeholder(R.drawable.ct)
            .into(imageView)
    }

    @JvmStatic
    fun loadBase64OrUrl(imageView: ImageView, string: String?, isDefaultBackground:Boolean) {
        // The flag only picks the placeholder; errors below always fall back to ct.
        val placeholderResId = if (isDefaultBackground) R.drawable.by_nature_round else R.drawable.ct
        string?.let {
            try {
                // Matches only standard-alphabet base64 with correct padding; a URL fails on ':'
                // or '.' and is loaded as a string.
                val pattern = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$".toRegex()
                if (pattern.matches(it)) {
                    val decodedString = Base64.decode(it,0)
                    val bitmap = BitmapFactory.decodeByteArray(decodedString,0, decodedString.size)
                    Glide.with(imageView.context)
                        .load(bitmap)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .override(Int.MIN_VALUE, Int.MIN_VALUE)
                        .placeholder(placeholderResId)
                        .into(imageView)
                } else {
                    Glide.with(imageView.context)
                        .load(it)
                        .override(Int.MIN_VALUE, Int.MIN_VALUE)
                        .placeholder(placeholderResId)
                        .into(imageView)
                }
            } catch (e: Exception) {
                // Any exception from decoding or request setup shows ct instead.
                imageView.setImageResource(R.drawable.ct)
            }
        }
    }


    @JvmStatic
    fun loadUrlDefault(imageView: ImageView, imageUrl: String?) {
        loadBase64OrUrl(imageView,imageUrl, false )
    }
}
