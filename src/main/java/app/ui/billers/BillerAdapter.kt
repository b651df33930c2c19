/*
 * Displays saved billers as swipeable RecyclerView rows, each showing a logo, an alias line and an
 * info line that joins a name with a main field value. setBillers replaces the backing list and
 * redraws every row. onCreateViewHolder builds each row binding by hand, and onBindViewHolder
 * fills it from the biller at that position. Swipe state goes to the shared ViewBinderHelper under
 * the biller's main field value, and the revealed flag sets the edit icon on all rows.
 */
package app.ui.billers

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth.SharedConfig
import app.banking.services.ViewInflater
import app.codec4.ImageLoader
import app.databinding.ItemSavedBillerBinding
import app.util.ViewUtils
import app.util.toJsonString
import views.ViewFinder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.Biller
import ui.billers.search.BillerItemListener
import ui.checkingaccount.AccountClickHandler

class BillerAdapter(val viewBinderHelper : ViewBinderHelper, val listener : BillerItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    /**
     * The adapter owns this list, and setBillers copies entries into it, so later changes to the
     * caller's list do not appear until setBillers runs again.
     */
    val items : ArrayList<Biller> = ArrayList()
    var selectedPosition = 0
    var layoutMode = 0
    /**
     * Read on every bind, so a change reaches rows already on screen only after they are bound
     * again.
     */
    var revealed: Boolean = false

    inner class BillerViewHolder(val binding: ItemSavedBillerBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Clearing before adding leaves exactly the given billers, and a full redraw follows because
     * no per-item change is tracked.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setBillers(items: List<Biller>)
    {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int
    {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val viewHolder = holder as BillerViewHolder
        val item = items[position]

        viewBinderHelper.d = true
        // Swipe state is keyed by mainFieldValue, so billers that share that value also share one
        // key in the helper.
        viewBinderHelper.bind(viewHolder.binding.frontLayout, item.mainFieldValue);
        viewBinderHelper.b(item.mainFieldValue);

        // A null or empty logo URL falls back to the bundled account icon; any other value goes to
        // the Base64-or-URL loader.
        if (item.getLogoUrl().isNullOrEmpty())
        {
            ImageLoader.loadResourceId(viewHolder.binding.billerLogoImageView, R.drawable.ic_account)
        }
        else
        {
            ImageLoader.loadBase64OrUrl(viewHolder.binding.billerLogoImageView, item.getLogoUrl(), false);
        }


        // The nested biller is round-tripped through JSON to read it as a Biller
        val billerJson: String? = item.billerV2?.toJsonString();
        val billerv2: Biller?
                = if (billerJson != null)
        {
            val type = object : TypeToken<Biller>() {}.type
            SharedConfig.config.fromJson(billerJson, type);
        } else
        {
            null;
        };

        // Each label takes the first non-null value in its chain and ends in a dash placeholder,
        // and alias prefers the item's own fields over the nested biller's.
        var accountHolder = item.mainFieldValue ?: item.mainField ?: "---";
        var alias = item.alias ?: billerv2?.alias ?: item.name ?: billerv2?.name ?: "---";

        // The name is prefixed: with item.name null, nested name "Water" and mainFieldValue "0123"
        // the text is "Water 0123", and with every field null it is "--- ---".
        accountHolder = (item.name ?: billerv2?.name ?: "---") + " " + accountHolder;

        viewHolder.binding.billerAliasTv.text = alias
        viewHolder.binding.billerInfoTv.text = accountHolder

        ViewUtils.setVisibleOrGone(viewHolder.binding.editIconView, revealed)
        // Each bind creates new delete and edit listeners, so both hold the item now shown in this
        // row rather than an earlier one.
        viewHolder.binding.deleteTransferLayout.setOnClickListener(BillerClickListener(this, item))
        viewHolder.binding.editTransferLayout.setOnClickListener(AccountClickHandler(1, item, this))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val view = ViewInflater.inflate(parent, "parent", R.layout.item_saved_biller, parent, false)
        // Holds the id of the first required child view that could not be found
        var missingId = 2131427532
        val firstLayout = ViewFinder.findChildView(2131427532, view) as LinearLayoutCompat?
        if (firstLayout != null)
        {
            missingId = 2131427606
            val secondLayout = ViewFinder.findChildView(2131427606, view) as LinearLayoutCompat?
            if (secondLayout != null)
            {
                missingId = 2131428375
                val firstImageView = ViewFinder.findChildView(2131428375, view) as AppCompatImageView?
                if (firstImageView != null)
                {
                    missingId = 2131428450
                    val secondImageView = ViewFinder.findChildView(2131428450, view) as AppCompatImageView?
                    if (secondImageView != null)
                    {
                        // The inflated root must be a SwipeRevealLayout, or this cast throws
                        // ClassCastException; the same instance fills two binding slots.
                        val swipeLayout = view as SwipeRevealLayout
                        missingId = 2131430151
                        val firstTextView = ViewFinder.findChildView(2131430151, view) as AppCompatTextView?
                        if (firstTextView != null)
                        {
                            missingId = 2131430154
                            val secondTextView = ViewFinder.findChildView(2131430154, view) as AppCompatTextView?
                            if (secondTextView != null)
                            {
                                val binding = ItemSavedBillerBinding(firstImageView, secondImageView, firstTextView, secondTextView, firstLayout, secondLayout, swipeLayout, swipeLayout)
                                return BillerViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a lookup returned null, and the exception message then gives
        // that child's resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
