/*
 * Shows banner images: createViewHolder wraps each item view and its image view in a binding kept
 * on a BannerViewHolder, and bindItem reads that binding to load the Banner's imageUrl with Glide.
 */
package app.banner.ui

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.banner.BannerAdapter as BaseBannerAdapter
import app.banner.BannerViewHolder as BaseBannerViewHolder
import app.injection.BaseItemBinding
import com.bumptech.glide.Glide
import com.garvanix.android.models.Banner
import views.ViewFinder

class BannerAdapter(private val context: Context): BaseBannerAdapter<Banner>() {
    override fun bindItem(holder: BaseBannerViewHolder<Banner>, data: Banner) {
        if (holder is BannerViewHolder) {
            // Holders of other types get no image. Int.MIN_VALUE on both sides is Glide's
            // original-size value, so the image is not resized to the view.
            Glide.with(context)
                .load(data.imageUrl)
                .override(Int.MIN_VALUE,
                    Int.MIN_VALUE)
                .into(holder.binding.imageView)
        }
    }

    override fun createViewHolder(parent: ViewGroup?, itemView: View): BaseBannerViewHolder<Banner> {
        // A missing image view throws with its resource name, and a root that is not a
        // ConstraintLayout throws ClassCastException on the cast below.
        val imageView = ViewFinder.findChildView(2131428372, itemView) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(2131428372)
            )
        val layout = itemView as ConstraintLayout
        val localItemView = BaseItemBinding(layout, imageView)

        val holder = BannerViewHolder(layout)
        SparseArray<View>()

        return holder.also { it.binding = localItemView }
    }

    class BannerViewHolder : BaseBannerViewHolder<Banner> {
        constructor(view: View) : super(view)

        lateinit var binding: BaseItemBinding
    }
}
