/*
 * Shows a list of accounts, drawing the row for the current account differently from all the
 * others. onBindViewHolder compares each account number with currentAccountNumber. The matching
 * row shows its header, with a green name, a currency-and-number label and an end icon. Every
 * other row shows its body, with the name and a gray currency-and-number line from
 * AccountSpanInitializer, plus a start icon. Assigning accounts redraws the whole list through
 * AccountListProperty. Tapping a header goes to ActionClickListener, which shows a tooltip built
 * by buildHeaderText.
 */
package account.picker

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.codec4.loadResourceId
import android.graphics.Typeface
import com.skydoves.balloon.BalloonAnimation as AnimationStyle
import com.skydoves.balloon.Balloon as ImageRequest
import com.skydoves.balloon.ArrowOrientationRules as TextAlignment
import com.skydoves.balloon.BalloonSizeSpec
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.databinding.SummaryItemBinding
import com.garvanix.android.R
import com.garvanix.android.models.Account
import app.res.ResourceCompat
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.util.formatWithSpaces
import app.util.getAppContext
import app.util.setGone
import app.util.show

/**
 * currentAccountNumber decides which row gets the header layout. linkType is not read here;
 * ActionClickListener compares it to choose the header tooltip text.
 */
@SuppressLint("NotifyDataSetChanged")
class AccountModeAdapter(
    val context: Context, val onAccountModeSelectCallback: AccountModeSelectCallback,
    val currentAccountNumber: String?, val linkType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every assignment, even of an equal list, triggers a full notifyDataSetChanged through
     * AccountListProperty.afterChange. Replace the list rather than mutating it, or the adapter is
     * never told.
     */
    var accounts: List<Account> by AccountListProperty(emptyList(), this)

    override fun getItemCount(): Int {
        return accounts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AccountViewHolder.
        val itemHolder = holder as AccountViewHolder
        val dataItem = accounts[position]


        // If currentAccountNumber is null, only an account whose number is also null would match,
        // so every other row takes the body layout.
        val isCurrentMode = dataItem.accountNumber == currentAccountNumber
        // Each branch sets both header and body visibility because holders are recycled. A holder
        // last bound as the current row must have its header hidden again.
        if (isCurrentMode) {
            setGone(itemHolder.binding.body)
            show(itemHolder.binding.header)

            val nameText = SpannableBuilder(null)
            nameText.applyStyle(SpannableBuilder.BASE_STYLE)
            nameText.textColor = getAppContext().getColor(R.color.hbl_green)
            nameText.typeface = ResourceCompat.getFont(getAppContext(), R.font.poppins_regular)
            nameText.appendLine(dataItem.formatDisplayAccountName)
            nameText.build()
            itemHolder.binding.value.text = nameText
            // The label is the currency name, one space, then the account number as
            // formatWithSpaces returns it.
            itemHolder.binding.label.text =
                "${dataItem.formatCurrency.name} ${formatWithSpaces(dataItem.accountNumber)}"

            // Two image names share the pnp drawable. Both a null name and any unlisted name fall
            // back to ic_report.
            when (dataItem.productType?.productImages?.image?.name) {
                "green_checkbook" -> {
                    itemHolder.binding.endIcon.loadResourceId(R.drawable.green_checkbook_banner)
                }

                "black_checkbook" -> {
                    itemHolder.binding.endIcon.loadResourceId(R.drawable.black_checkbook)
                }

                "pnb_debit_mastercard" -> {
                    itemHolder.binding.endIcon.loadResourceId(R.drawable.pnp)
                }

                "blue_checkbook" -> {
                    itemHolder.binding.endIcon.loadResourceId(R.drawable.blue_check_book)
                }

                "green_passbook" -> {
                    itemHolder.binding.endIcon.loadResourceId(R.drawable.green_passbook_banner)
                }

                "pnb_pal_mabuhay_miles_debit_mc" -> {
                    itemHolder.binding.endIcon.loadResourceId(R.drawable.pnp)
                }

                "blue_passbook" -> {
                    itemHolder.binding.endIcon.loadResourceId(R.drawable.blue_passbook)
                }

                "proprietary_card_pnb_debit_card" -> {
                    itemHolder.binding.endIcon.loadResourceId(R.drawable.pnb_debit_card)
                }

                null -> {
                    itemHolder.binding.endIcon.loadResourceId(R.drawable.ic_report)

                }

                else -> {
                    itemHolder.binding.endIcon.loadResourceId(R.drawable.ic_report)
                }
            }
        } else {
            show(itemHolder.binding.body)
            setGone(itemHolder.binding.header)
            val nameText = SpannableBuilder(null)
            nameText.applyStyle(SpannableBuilder.BASE_STYLE)
            nameText.textColor = context.getColor(R.color.hbl_green)
            nameText.typeface = ResourceCompat.getFont(context, R.font.poppins_regular)
            nameText.appendLine(dataItem.formatDisplayAccountName)
            // The appended block is AccountSpanInitializer mode 0, which adds the currency and
            // spaced account number and sets the gray color and font.
            nameText.appendBlock(AccountSpanInitializer(0, dataItem, this))
            nameText.build()
            itemHolder.binding.note.text = nameText

            // Same name-to-drawable mapping as the header branch, but applied to startIcon.
            when (dataItem.productType?.productImages?.image?.name) {
                "green_checkbook" -> {
                    itemHolder.binding.startIcon.loadResourceId(R.drawable.green_checkbook_banner)
                }

                "black_checkbook" -> {
                    itemHolder.binding.startIcon.loadResourceId(R.drawable.black_checkbook)
                }

                "pnb_debit_mastercard" -> {
                    itemHolder.binding.startIcon.loadResourceId(R.drawable.pnp)
                }

                "blue_checkbook" -> {
                    itemHolder.binding.startIcon.loadResourceId(R.drawable.blue_check_book)
                }

                "green_passbook" -> {
                    itemHolder.binding.startIcon.loadResourceId(R.drawable.green_passbook_banner)
                }

                "pnb_pal_mabuhay_miles_debit_mc" -> {
                    itemHolder.binding.startIcon.loadResourceId(R.drawable.pnp)
                }

                "blue_passbook" -> {
                    itemHolder.binding.startIcon.loadResourceId(R.drawable.blue_passbook)
                }

                "proprietary_card_pnb_debit_card" -> {
                    itemHolder.binding.startIcon.loadResourceId(R.drawable.pnb_debit_card)
                }

                null -> {
                    itemHolder.binding.startIcon.loadResourceId(R.drawable.ic_report)

                }

                else -> {
                    itemHolder.binding.startIcon.loadResourceId(R.drawable.ic_report)
                }
            }

        }
        // Both listeners are attached on every bind, whichever view is visible. The header
        // listener receives this holder, so its tooltip anchors to this row's header.
        itemHolder.binding.body.setOnClickListener(AccountClickListener(this, dataItem))
        itemHolder.binding.header.setOnClickListener(ActionClickListener(this, itemHolder, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The two-argument inflate passes parent without an explicit attach flag.
        val binding = SummaryItemBinding.inflate(inflater, parent)
        return AccountViewHolder(binding)
    }

    interface AccountModeSelectCallback {
        fun onAccountSelected(account: Account)
    }

    class AccountViewHolder(
        val binding: SummaryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Builds a Balloon popup of fixed width 300 and wrapped height. It has a centred arrow
             * (position 0.5), green background, bold white text, no elevation and no animation.
             */
            fun buildHeaderText(text: String): ImageRequest {
                val context = getAppContext()
                val bb = ImageRequest.Builder(context)
                bb.setWidth(300)
                bb.setHeight(BalloonSizeSpec.WRAP)
                bb.text = text
                bb.textColor = context.getColor(R.color.white)
                bb.textGravity = Gravity.START
                // The !! throws a NullPointerException if the font resource cannot be loaded.
                bb.textTypefaceObject = ResourceCompat.getFont(getAppContext(), R.font.poppins_regular)!!
                bb.textSize = 14f
                bb.setArrowOrientationRules(TextAlignment.ALIGN_ANCHOR)
                bb.setPadding(12)
                bb.arrowPosition = 0.5f
                bb.setTextTypeface(Typeface.BOLD)
                bb.setElevation(0)
                bb.backgroundColor = context.getColor(R.color.hbl_green)
                bb.setBalloonAnimation(AnimationStyle.NONE)
                return bb.build()


            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    class AccountListProperty(
        initialValue: List<Account>,
        private val adapter: AccountModeAdapter
    ) : ObservableProperty<List<Account>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<Account>,
            newValue: List<Account>
        ) {
            // Redraws every row after any reassignment of accounts, with no diffing.
            adapter.notifyDataSetChanged()
        }
    }
}
