/*
 * Renders accounts as selectable cards in a RecyclerView, starting with two animated placeholder
 * rows until setAccounts, setItems or setFilteredAccounts supplies a list. The loading flag, the
 * accounts list and selectedPosition are shared state. getItemCount and getItemViewType read them
 * to choose placeholder, empty-account or account rows, and onBindViewHolder reads them to style
 * each row. Selection reaches the listener as a side effect of binding: whenever the row at
 * selectedPosition binds, the listener gets that row's account, or a new empty Account for
 * placeholder and empty rows. Every data or selection change rebinds all rows through
 * notifyDataSetChanged.
 */
package app.accounts.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.animation.DrawableAnimationHost
import app.auth.getCurrencySymbol
import app.auth.maskAllButLast4
import app.codec4.loadBase64OrUrl
import app.codec4.loadResourceId
import app.codec4.loadUrl
import app.databinding.ItemLayoutBinding
import app.databinding.ListItemBinding6
import androidx.core.content.res.ResourcesCompat
import app.util.dpToPx
import app.util.formatWithSpaces
import app.util.setGone
import app.util.show
import carbon.widget.FrameLayout
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.ProductIcon
import ui.drawable.AlphaFade

class AccountAdapter(

    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: AccountSelectListener

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter position of the highlighted row, or null for none; both list setters reset it to 0,
     * so the first row of new data is selected and reported when it binds.
     */
    private var selectedPosition: Int? = 0
    private var loading = true

    /**
     * May be called many times with the same account, once for each bind of the selected row.
     */
    fun interface AccountSelectListener {
        fun onAccountSelected(selectedAccount: Account)
    }

    /**
     * Serves both type 1 and type 2 rows; RecyclerView pools holders by view type, so a holder is
     * only ever rebound with the type it was created for.
     */
    inner class AccountViewHolder(val binding: ItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ActionViewHolder(val binding: ListItemBinding6) :
        RecyclerView.ViewHolder(binding.root)


    // 3: loading placeholder, 1: empty account, 2: account
    override fun getItemViewType(position: Int): Int = when {
        /**
         * Tested first because during loading the count is 2 while accounts may be empty, and
         * indexing it would throw.
         */
        loading -> 3
        accounts[position].isEmpty -> 1
        else -> 2
    }

    /** The list screens' name for [setAccounts]. */
    fun setItems(items: List<Account>) = setAccounts(items)

    /**
     * With an empty list no rows remain, so nothing binds and the listener is not called.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAccounts(newAccounts: List<Account>) {
        loading = false
        selectedPosition = 0
        accounts.clear()
        accounts.addAll(newAccounts)
        notifyDataSetChanged()
    }

    /**
     * A null position, or one with no matching row, leaves every row unhighlighted and calls no
     * listener.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int?) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Keeps every account whose card currency is not exactly "USD"; accounts without card data
     * give null and stay. Example: [USD card, EUR card, plain] becomes [EUR card, plain].
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setFilteredAccounts(newAccounts: List<Account>) {


        loading = false
        val filtered = ArrayList<Account>()
        newAccounts.forEach {
            if(it.cardAccountData?.accountCurrency != "USD"){
                filtered.add(it)
            }
        }
        selectedPosition = 0
        accounts.clear()
        accounts.addAll(filtered)


        notifyDataSetChanged()
    }

    private val accounts = ArrayList<Account>()


    override fun getItemCount() = if (loading) 2 else accounts.size


    /**
     * Type 3 gets the placeholder layout and any other type gets the account layout; both are then
     * sized from the parent's measured width by adjustWidth.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 3) {
            val binding =
                ListItemBinding6.inflate(inflater, parent)


            adjustWidth(binding.root, parent)

            ActionViewHolder(binding)
        } else {
            val binding = ItemLayoutBinding.inflate(inflater, parent)


            adjustWidth(binding.root, parent)

            AccountViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AccountViewHolder) {
            val viewType = getItemViewType(position)

            if (viewType == 1) {
                val currentPosition = selectedPosition
                val context = context
                val binding = holder.binding

                // The row is highlighted when its current adapter position equals
                // selectedPosition; an empty row then reports a new Account(isEmpty = true) rather
                // than a list item.
                holder.adapterPosition.let { i ->
                    if (currentPosition != null && currentPosition == i) {
                        binding.run {
                            container.setStroke(context.getColor(R.color.colorLabelActive))
                            valueText.setTextColor(context.getColor(R.color.colorLabelPrimary))
                        }

                        listener.onAccountSelected(Account(isEmpty = true))
                    } else {
                        binding.run {
                            container.setStroke(0)
                            valueText.setTextColor(context.getColor(R.color.colorInputText))
                        }
                    }
                }

                // The title font, 14sp size and 4dp bottom margin are never reset, which relies on
                // type 1 holders not being reused for type 2 rows.
                binding.run {
                    valueText.text = context.getString(R.string.add_new_account)
                    titleText.text = context.getString(R.string.no_account_associated)


                    titleText.run {

                        typeface = ResourcesCompat.getFont(context, R.font.font_regular)

                        setTextColor(context.getColor(R.color.colorInputText))

                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }


                    mainContent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        setMargins(0, 0, 0, 4f.dpToPx(context.resources))
                    }
                }

            } else if (viewType == 2) {

                val account = accounts[position]

                val currentPosition = selectedPosition

                val context = context
                val binding = holder.binding

                holder.adapterPosition.let { i ->
                    if (currentPosition != null && currentPosition == i) {

                        binding.run {
                            container.setStroke(context.getColor(R.color.colorLabelActive))
                            valueText.setTextColor(context.getColor(R.color.colorLabelPrimary))
                        }
                        // Unlike the empty row, the listener gets the real account at this
                        // position.
                        listener.onAccountSelected(account)
                    } else {
                        binding.run {
                            container.setStroke(0)
                            valueText.setTextColor(context.getColor(R.color.colorInputText))

                        }
                    }
                }

                // Card accounts show the product, masked card number and credit limit; other
                // accounts show the name, spaced account number and balance.
                account.cardAccountData.let {

                    if (it != null) {

                        // Set in both directions because a recycled type 2 holder may last have
                        // shown a locked card.
                        if (it.isLocked)
                            binding.footerLayout.show()
                        else
                            binding.footerLayout.setGone()

                        binding.run {
                            valueText.text = it.formatProductDescription
                            subtitleText.text =
                                "${it.accountCurrency} " + it.decryptCardNumber.maskAllButLast4()


                            val currencySymbol = it.accountCurrency.getCurrencySymbol()

                            statusText.text = currencySymbol

                            val creditCardProduct = it.productDetail.creditCardProduct
                            val productIcon = it.productIcon

                            // The four card networks load the product's s3Icon URL, URL products
                            // load iconUrl as Base64 or URL, and any other icon falls back to the
                            // bundled card drawable.
                            when (productIcon) {
                                ProductIcon.VISA, ProductIcon.MASTERCARD, ProductIcon.UNIONPAY, ProductIcon.JCB -> {
                                    icon.loadUrl(creditCardProduct.s3Icon)
                                }

                                ProductIcon.URL -> {
                                    icon.loadBase64OrUrl(creditCardProduct.iconUrl, false)
                                }

                                else -> {
                                    icon.loadResourceId(R.drawable.ic_credit_card)
                                }
                            }


                            titleText.apply {
                                // Locked cards show a fixed mask; otherwise the limit gets
                                // grouping and two decimals in the default locale, e.g. 12345.6
                                // becomes 12,345.60 in an English locale.
                                text = if (it.isLocked
                                ) "XXXXX.XX"
                                else
                                    String.format("%,.2f", it.availableCreditLimit.toDouble())
                            }

                            icon.show()

                        }
                    } else {
                        binding.run {
                            valueText.text = account.formatDisplayAccountName
                            subtitleText.text =
                                "${account.formatCurrency.name} " + account.displayAccountNumber.formatWithSpaces()

                            val currencySymbol = account.formatCurrency.name.getCurrencySymbol()

                            statusText.text = currencySymbol

                            // The title shows the balance, and is blank when there is none.
                            titleText.text = account.balance?.let { value ->
                                String.format("%,.2f", value.toDouble())
                            } ?: ""

                            // The icon and footer are hidden here, and the icon is shown again in
                            // the card branch, because holders move between card and non-card
                            // rows.
                            icon.setGone()
                            footerLayout.setGone()
                        }
                    }


                }

            }
        } else if (holder is ActionViewHolder) {
            // Placeholders use the same highlight rule; with the default selection of 0, the first
            // placeholder is active and reports an empty Account on every bind.
            val currentPosition = selectedPosition

            val context = context
            val binding = holder.binding

            holder.adapterPosition.let { i ->
                if (currentPosition != null && currentPosition == i) {
                    binding.run {
                        frameLayout.setStroke(context.getColor(R.color.colorLabelActive))
                        titleView.setTextColor(context.getColor(R.color.colorLabelPrimary))
                    }

                    listener.onAccountSelected(Account(isEmpty = true))
                } else {
                    binding.run {
                        frameLayout.setStroke(0)
                        titleView.setTextColor(context.getColor(R.color.colorInputText))
                    }
                }
            }

            // A new host is built and attached on every bind, so each rebind starts another
            // animation; the !! throws if the drawable cannot be loaded.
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

    companion object {

        // Full width on narrow screens, half on 7" or larger, three quarters otherwise
        @JvmStatic
        fun adjustWidth(layout: FrameLayout, group: ViewGroup) {
            // Below 720 pixels the row takes the parent's full measured width without computing
            // the diagonal.
            if (layout.resources.displayMetrics.widthPixels < 720) {
                layout.layoutParams.width = (group.measuredWidth * 1.0).toInt()
                return
            }
            val displayMetrics = layout.resources.displayMetrics
            // Diagonal in inches. Example: 1080×1920 px at 420 dpi is about 2.57 by 4.57 inches, a
            // 5.2 inch diagonal, so a 1000 px parent gives 750 px; 1600×2560 at 213 dpi is about
            // 14.2 inches, giving 500 px.
            val widthInches = displayMetrics.widthPixels / displayMetrics.xdpi
            val heightInches = displayMetrics.heightPixels / displayMetrics.ydpi
            if (Math.sqrt((heightInches * heightInches + widthInches * widthInches).toDouble()) >= 7.0) {
                layout.layoutParams.width = (group.measuredWidth * 0.5).toInt()
                return
            }
            layout.layoutParams.width = (group.measuredWidth * 0.75).toInt()
        }
    }

}
