package app.share.account2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import ui.drawable.AlphaFade
import app.animation.DrawableAnimationHost
import app.auth.getCurrencySymbol
import app.databinding.ItemLayoutBinding
import app.databinding.ListItemBinding6
import app.mapping.ItemMapper
import app.util.dpToPx
import app.util.formatWithSpaces
import carbon.widget.FrameLayout
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.ui.share_account.ShareAccountFragment
import kotlin.math.sqrt

/**
 * Adapter for displaying a list of accounts in a RecyclerView.
 * Supports single account selection and placeholder items when the list is empty or loading.
 *
 * @property context The Android context used for resources and inflation.
 * @property shareAccountScreen The fragment containing this adapter's view
 * @property listener A listener to handle account selection events.
 *
 */
class AccountListAdapter(
    private val context: Context,
    private val shareAccountScreen: ShareAccountFragment,
    private val listener: AccountSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Interface for receiving callbacks when an account is selected.
     */
    interface AccountSelectionListener {
        fun onAccountSelected(account: Account)
    }

    val accounts = mutableListOf<Account>()

    /**
     * Starts at 0, so the first row is treated as selected and is reported to the listener when it
     * is bound.
     */
    var selectedPosition: Int? = 0

    /**
     * Placeholder cards are shown until this is cleared.
     */
    var showPlaceholder: Boolean = true

    companion object {

        /**
         * Sets the width of a card layout (`FrameLayout`) depending on screen size.
         *
         * For screens narrower than 720 pixels, set width to 100% of parent.
         * Otherwise, adjust width to 75% or 50% depending on diagonal screen size (inches).
         *
         * @param layout The card `FrameLayout` whose width needs to be adjusted.
         * @param group The parent `ViewGroup` that contains the layout.
         */
        fun setCardWidth(
            layout: FrameLayout,
            group: ViewGroup
        ) {
            // Adjust card width depending on screen size
            val displayMetrics = layout.resources.displayMetrics
            // Screen width and height in pixels
            val screenWidth = displayMetrics.widthPixels
            // xdpi and ydpi are physical pixels per inch, so the divisions below give the screen
            // size in inches.
            val screenHeight = displayMetrics.heightPixels

            // Convert to inches
            val widthInches = screenWidth / displayMetrics.xdpi
            val heightInches = screenHeight / displayMetrics.ydpi

            // Calculate diagonal screen size in inches
            val diagonalInches = sqrt((heightInches * heightInches + widthInches * widthInches).toDouble())

            // Pixel width is checked first, so a screen under 720 px wide always gets full width
            // whatever its diagonal. For example, a 1200 px wide, 8-inch screen gets half the
            // parent's measured width, and a 1080 px wide, 6-inch screen gets 75%.
            if (displayMetrics.widthPixels < 720) {
                // For smaller screens (e.g., phones), use the full width of the parent group
                layout.layoutParams.width = (group.measuredWidth * 1.0).toInt()

            } else if (diagonalInches >= 7.0) { // Large tablets
                layout.layoutParams.width = (group.measuredWidth * 0.5).toInt()

            } else { // Medium size tablets
                layout.layoutParams.width = (group.measuredWidth * 0.75).toInt()
            }
        }
    }

    /**
     * Returns the total number of items to be displayed in the adapter.
     * If `showPlaceholder` is true, two placeholder cards will be shown. Otherwise,
     * the number of items corresponds to the size of the accounts list.
     *
     * @return The number of items to display.
     */
    override fun getItemCount(): Int {
        // Exactly two placeholder cards, whatever the accounts list holds.
        return if (showPlaceholder) 2 else accounts.size
    }

    /**
     * View types are 3 for a placeholder, 1 for an empty account and 2 for a normal account.
     * showPlaceholder is tested first so that accounts is not indexed while placeholders are
     * shown.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            showPlaceholder -> 3
            accounts[position].isEmpty -> 1
            else -> 2
        }
    }

    /**
     * Binds the appropriate view holder based on the view type.
     * Handles updating UI for both account items and placeholders.
     *
     * @param holder The view holder to bind the data to.
     * @param position The position of the item in the list.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is AccountViewHolder -> {
                when (getItemViewType(position)) {
                    1 -> { // 1 - Empty View
                        // Bind the empty view to display message
                        holder.binding.let {
                            // The selected row reports itself to the listener each time it is
                            // bound, not only when the selection changes. An empty-account row
                            // reports Account(isEmpty = true).
                            if (selectedPosition != holder.adapterPosition) {
                                it.container.setStroke(0)
                                it.valueText.setTextColor(
                                    context.getColor(R.color.holo_purple)
                                )
                            } else {
                                it.container.setStroke(context.getColor(R.color.white))
                                it.valueText.setTextColor(
                                    context.getColor(R.color.transparent)
                                )
                                listener.onAccountSelected(Account(isEmpty = true))
                            }

                            it.valueText.text =
                                context.getString(R.string.no_accounts_available)

                            val message = context
                                .getString(R.string.verify_with_key_force_last_viewed_account)

                            it.titleText.apply {
                                text = message
                                typeface = ResourcesCompat.getFont(context, R.font.bodoni_std_italic_1)
                                setTextColor(context.getColor(R.color.holo_purple))
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            }

                            val params = it.mainContent.layoutParams
                                    as ConstraintLayout.LayoutParams
                            // Left, top and right margins are set to 0 and the bottom to 4 dp,
                            // replacing the margins the layout declared.
                            params.setMargins(
                                0, 0,
                                0,
                                dpToPx(4f, context.resources) // Bottom margin of 4dp
                            )
                            it.mainContent.layoutParams = params
                        }
                    }

                    2 -> { // 2 - Normal view
                        val account = accounts[position]

                        holder.binding.let {

                            if (selectedPosition != holder.adapterPosition) {
                                it.container.setStroke(0)
                                it.valueText.setTextColor(
                                    context.getColor(R.color.holo_purple)
                                )
                            } else {
                                it.container.setStroke(context.getColor(R.color.white))
                                it.valueText.setTextColor(
                                    context.getColor(R.color.transparent)
                                )
                                listener.onAccountSelected(account)
                            }

                            it.valueText.text = account.formatDisplayAccountName
                            it.subtitleText.text =
                                "${account.formatCurrencyString} ${account.displayAccountNumber.formatWithSpaces()}"
                            it.statusText.text =
                                account.formatCurrencyString.getCurrencySymbol()

                            // Masks the balance but keeps its shape. For example, 1234.5 formats
                            // as "1,234.50", and stripping separators gives "123450" (6
                            // characters). Every digit becomes '•', giving "•,•••.••". The take
                            // limit never drops a digit, because amount keeps every digit of
                            // numberFormat.
                            account.balance?.let { balance ->
                                val numberFormat = String.format("%,.2f", balance.toDouble())

                                val amount = arrayOf(",", ".").fold(numberFormat) { number, separator ->
                                    number.replace(separator, "")
                                }

                                val amountArray = numberFormat.toCharArray()

                                amountArray.withIndex()
                                    .filter { it.value.isDigit() }
                                    .take(amount.length)
                                    .forEach { amountArray[it.index] = '•' }

                                val maskedAmount = String(amountArray)

                                it.titleText.text = maskedAmount
                            }
                        }
                    }
                }
            }

            is PlaceholderViewHolder -> {
                holder.binding.let {

                    if (selectedPosition != holder.adapterPosition) {
                        it.frameLayout.setStroke(0)
                        it.footerView.setTextColor(
                            context.getColor(R.color.holo_purple)
                        )
                    } else {
                        it.frameLayout.setStroke(context.getColor(R.color.white))
                        it.footerView.setTextColor(
                            context.getColor(R.color.transparent)
                        )
                        // Same selection rule as the account rows. A selected placeholder reports
                        // an empty account.
                        listener.onAccountSelected(Account(isEmpty = true))
                    }

                    // Animate the placeholder text views with a gradient drawable
                    val drawable = context.getDrawable(R.drawable.new_placeholder_gradient)!!
                    val animationHost = DrawableAnimationHost(drawable, AlphaFade(0))
                    val containers = arrayListOf(it.container)
                    animationHost.attach(shareAccountScreen)
                    // containers holds one element, so the group receives exactly three items: the
                    // footer, subtitle and title views.
                    animationHost.addGroup {
                        containers.forEachIndexed { _, _ ->
                            arrayListOf(it.footerView, it.subtitleView, it.titleView).forEachIndexed { _, textView ->
                                children.add(ItemMapper.map(textView))
                            }
                        }
                    }.start()
                }
            }
        }
    }

    /**
     * Creates a new view holder depending on the view type.
     * Inflates the appropriate layout for account item or placeholder.
     *
     * @param parent The parent view group where the new view will be inserted.
     * @param viewType The type of view to create (account or placeholder).
     * @return A new instance of ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            3 -> PlaceholderViewHolder(
                ListItemBinding6.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                ).also {
                    // Card width is fixed once, from the parent's measured width when the holder
                    // is created, and is not recomputed on bind.
                    setCardWidth(it.root, parent)
                }
            )

            else -> AccountViewHolder(
                ItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                ).also {
                    setCardWidth(it.root, parent)
                }
            )
        }
    }

    /**
     * ViewHolder for displaying a single account item.
     *
     * @property binding Reference to the layout binding for account views.
     */
    inner class AccountViewHolder(
        val binding: ItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * ViewHolder for displaying a placeholder card.
     *
     * @property binding Reference to the layout binding for placeholder views.
     */
    inner class PlaceholderViewHolder(
        val binding: ListItemBinding6
    ) : RecyclerView.ViewHolder(binding.root)
}
