package app.cardless.bank

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import views.ViewFinder as ViewLookup
import app.databinding.RowViewPair
import app.host.AdapterHost
import app.util.StringUtils
import app.banking.services.ViewInflater
import com.garvanix.android.R
import com.garvanix.android.models.Account

/**
 * Every reassignment of accounts refreshes the whole list through AccountListDelegate.
 */
@SuppressLint("NotifyDataSetChanged")
class DestinationAccountAdapter(
    @JvmField val host: AdapterHost
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var accounts: List<Account> by AccountListDelegate(emptyList(), this)

    override fun getItemCount(): Int = accounts.size

    /**
     * The list is kept by reference. Changing it later without reassigning sends no notification.
     */
    fun setAccounts(newDestinationAccounts: ArrayList<Account>) {
        accounts = newDestinationAccounts
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as AccountViewHolder
        val destinationAccount = accounts[position]
        val binding = vh.binding

        binding.firstLabel.text = destinationAccount.formatDisplayAccountName

        val accountText = buildString {
            append(destinationAccount.formatCurrency.name)
            append(" ")
            append(StringUtils.formatWithSpaces(destinationAccount.displayAccountNumber))
        }
        binding.secondLabel.text = accountText

        // A new listener is made on each bind, so a recycled row always carries the account now at
        // its position.
        val listener = SelectionClickListener(0, destinationAccount, this)
        binding.secondRow.setOnClickListener(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = ViewInflater.inflate2(
            parent, "parent",
            R.layout.layout_pair_item_row, parent, false
        )
        // The inflated root must be a LinearLayoutCompat. It is passed twice to RowViewPair.
        val row = itemView as LinearLayoutCompat
        // id of the first required child view that is missing
        var missingId = 2131430108
        // Children are checked in order, and missingId holds the first one not found so the error
        // can name it.
        val firstLabel = ViewLookup.findChildViewById(2131430108, itemView) as AppCompatTextView?
        if (firstLabel != null) {
            missingId = 2131430112
            val secondLabel = ViewLookup.findChildViewById(2131430112, itemView) as AppCompatTextView?
            if (secondLabel != null) {
                return AccountViewHolder(RowViewPair(row, row, firstLabel, secondLabel))
            }
        }
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    inner class AccountViewHolder(@JvmField val binding: RowViewPair) : RecyclerView.ViewHolder(binding.firstRow)
}
