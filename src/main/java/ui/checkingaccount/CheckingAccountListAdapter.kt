/*
 * Displays the accounts of one category as cards in a RecyclerView. onCreateViewHolder inflates
 * the item layout, checks that its required child views exist and wraps them in a binding held by
 * ItemViewHolder. onBindViewHolder reads the account at the row position and fills the title and a
 * masked subtitle. getItemCount and onBindViewHolder read the same category data list, so its size
 * bounds every index bound.
 */
package ui.checkingaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterBase
import app.adapter.AdapterConfig
import app.auth.FormatUtils
import app.injection.CheckingAccountItemBinding
import app.util.getCurrentActivity
import views.ViewFinder as ViewLookup
import com.google.android.material.card.MaterialCardView
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.AccountCategoryData

/** Adapter for rendering a list of accounts within a category. */
class CheckingAccountListAdapter(
    private val accountCategory: AccountCategoryData,
    val clickListener: OnAccountClickListener
) : AdapterBase(
    AdapterConfig(
        AdapterConfig.Builder().apply {
            layoutRes = R.layout.checking_account_item
        }
    )
) {

    /** Interface for account item click callbacks. */
    interface OnAccountClickListener {
        fun onAccountClick(account: Account)
    }

    /** ViewHolder for a single account item. */
    class ItemViewHolder(binding: CheckingAccountItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val card: MaterialCardView = binding.card
        val title: AppCompatTextView = binding.titleView

        val subtitle: AppCompatTextView = binding.subtitleView
    }

    override fun onCreateViewHolder(view: View): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(view.context)
        val root = getCurrentActivity()?.window?.decorView?.rootView as ViewGroup
        // Passing false for attachToRoot uses the root only for layout params; the RecyclerView
        // attaches the item itself.
        val itemView = inflater.inflate(R.layout.checking_account_item, root, false)
        // The layout's root view must be a MaterialCardView, or this cast throws.
        val card = itemView as MaterialCardView

        // Look up the required child views; the first one that is missing is reported.
        var missingId = 2131428347
        // missingId is set before each lookup, so a null result leaves it naming the view that
        // failed; for example, if the first view exists but the second does not, the error reports
        // the second ID.
        if (ViewLookup.findChildView(2131428347, itemView) as AppCompatImageView? != null) {
            missingId = 2131430102
            val subtitleView = ViewLookup.findChildView(2131430102, itemView) as AppCompatTextView?
            if (subtitleView != null) {
                missingId = 2131430118
                val titleView = ViewLookup.findChildView(2131430118, itemView) as AppCompatTextView?
                if (titleView != null) {
                    // The card is passed twice because it serves as both the binding root and the
                    // card field.
                    val binding = CheckingAccountItemBinding(card, card, subtitleView, titleView)
                    return ItemViewHolder(binding)
                }
            }
        }
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        // The index must lie in 0 until data.size, and the element must be an Account or the cast
        // throws.
        val account = accountCategory.data[index] as Account
        val itemHolder = holder as ItemViewHolder

        itemHolder.title.text = account.formatDisplayAccountName
        itemHolder.subtitle.text = "${account.formatCurrency.name} ${
            FormatUtils.maskAllButLast4(account.accountNumber)
        }"

        // A new handler is made on each bind so a recycled card always refers to the account now
        // shown in it.
        itemHolder.card.setOnClickListener(AccountClickHandler(0, account, this))
    }

    override fun getItemCount(): Int {
        return accountCategory.data.size
    }
}
