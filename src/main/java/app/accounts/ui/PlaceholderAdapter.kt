/*
 * Shows a fixed pair of animated placeholder rows, styled and animated like the loading rows of
 * AccountAdapter but with no data, no selection changes and no listener. The selected index is a
 * constant 0, so the first row always carries the active stroke.
 */
package app.accounts.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.animation.DrawableAnimationHost
import app.databinding.ListItemBinding6
import com.garvanix.android.R
import ui.drawable.AlphaFade

class PlaceholderAdapter(

    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val selectedPosition: Int? = 0


    inner class PlaceholderViewHolder(val binding: ListItemBinding6) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemCount() = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)


        val binding = ListItemBinding6.inflate(inflater, parent)

        // Full width on narrow screens, half on 7" or larger, three quarters otherwise
        val root: View = binding.root
        // Same thresholds as AccountAdapter.adjustWidth, applied inline to the root view; a 1000
        // px parent gives 1000, 500 or 750 px.
        if (root.resources.displayMetrics.widthPixels < 720) {
            root.layoutParams.width = (parent.measuredWidth * 1.0).toInt()
        } else {
            val displayMetrics = root.resources.displayMetrics
            val widthInches = displayMetrics.widthPixels / displayMetrics.xdpi
            val heightInches = displayMetrics.heightPixels / displayMetrics.ydpi
            if (Math.sqrt((heightInches * heightInches + widthInches * widthInches).toDouble()) >= 7.0) {
                root.layoutParams.width = (parent.measuredWidth * 0.5).toInt()
            } else {
                root.layoutParams.width = (parent.measuredWidth * 0.75).toInt()
            }
        }

        return PlaceholderViewHolder(binding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder creates only PlaceholderViewHolder instances.
        holder as PlaceholderViewHolder

        val currentPosition = selectedPosition

        val context = context
        val binding = holder.binding
        // Row 0 matches the constant selection and gets the active stroke and primary text colour;
        // row 1 gets no stroke.
        holder.adapterPosition.let { i ->
            if (currentPosition != null && currentPosition == i) {
                binding.run {
                    frameLayout.setStroke(context.getColor(R.color.colorLabelActive))
                    titleView.setTextColor(context.getColor(R.color.colorLabelPrimary))
                }
            } else {
                binding.run {
                    frameLayout.setStroke(0)
                    titleView.setTextColor(context.getColor(R.color.colorInputText))
                }
            }
        }
        // Each bind creates and attaches a fresh animation host for the row's text fields, so
        // rebinding a row starts another animation tied to the lifecycle owner.
        val animationHost =
            DrawableAnimationHost(
                context.getDrawable(R.drawable.ic_add_circle_transparent)!!,
                AlphaFade(0)
            )


        val textViews = arrayListOf(
            binding.container
        )



        val drawableSet = animationHost

        drawableSet.attach(lifecycleOwner)

        drawableSet.addGroup(
            TextFieldCollector(textViews, binding)
        ).start()


    }
}
