/*
 * Shows instalment transactions as cards with an amount, a merchant, an icon and an instalment
 * progress bar. onCreateViewHolder inflates the card layout and resolves each child view by
 * resource id into an InstallBinding, failing at once when any child is absent. onBindViewHolder
 * fills one card from the record at its position. replaceItems replaces the backing list and
 * rebinds every row.
 */
package app.transactions

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.auth.FormatUtils
import app.banking.services.ViewInflater
import app.codec4.ImageLoader
import app.databinding.InstallBinding
import app.text.IntParser
import app.text.StringReplacer
import app.util.ViewUtils
import views.ViewFinder as ViewLookup
import com.google.android.material.card.MaterialCardView
import com.garvanix.android.models.TransactionV2InstallDetailsData

@SuppressLint("NotifyDataSetChanged")
internal class InstallTransactionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Backing list for getItemCount and onBindViewHolder. Edits made directly to it, without
   * replaceItems, do not notify the RecyclerView.
   */
  @JvmField
  val items = ArrayList<TransactionV2InstallDetailsData>()

  fun replaceItems(list: List<TransactionV2InstallDetailsData>) {
    items.clear()
    items.addAll(list)
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // The nested checks below return a holder only when every lookup has succeeded. Any null
    // result falls through to the exception at the end of the method.
    val view = ViewInflater.inflate(parent, "parent", 2131624418, parent, false)
    // Every required child is looked up in turn; the id of the first missing one is reported.
    var id = 2131427897
    // This lookup, like the MaterialCardView lookup and one of the text views, is only tested for
    // presence; those views are not stored in the binding.
    if ((ViewLookup.findChildView<android.view.View>(id, view) as ConstraintLayout?) != null) {
      id = 2131428316
      val icon = ViewLookup.findChildView<android.view.View>(id, view) as AppCompatImageView?
      if (icon != null) {
        id = 2131428488
        val amount = ViewLookup.findChildView<android.view.View>(id, view) as AppCompatTextView?
        if (amount != null) {
          id = 2131428790
          val merchant = ViewLookup.findChildView<android.view.View>(id, view) as AppCompatTextView?
          if (merchant != null) {
            id = 2131428803
            if ((ViewLookup.findChildView<android.view.View>(id, view) as AppCompatTextView?) != null) {
              id = 2131428872
              val installLabel = ViewLookup.findChildView<android.view.View>(id, view) as AppCompatTextView?
              if (installLabel != null) {
                id = 2131429279
                if ((ViewLookup.findChildView<android.view.View>(id, view) as MaterialCardView?) != null) {
                  id = 2131429529
                  val installProgress = ViewLookup.findChildView<android.view.View>(id, view) as ProgressBar?
                  if (installProgress != null) {
                    id = 2131430202
                    val currentInstall = ViewLookup.findChildView<android.view.View>(id, view) as AppCompatTextView?
                    if (currentInstall != null) {
                      id = 2131430604
                      val totalInstall = ViewLookup.findChildView<android.view.View>(id, view) as AppCompatTextView?
                      if (totalInstall != null) {
                        id = 2131430696
                        val divider = ViewLookup.findChildView<android.view.View>(id, view)
                        if (divider != null) {
                          // The root view is cast to CardView, so the inflated layout's root must
                          // be of that type or a ClassCastException is thrown.
                          val binding = InstallBinding(
                            view as CardView, icon, amount, merchant, installLabel,
                            installProgress, currentInstall, totalInstall, divider
                          )
                          return InstallViewHolder(binding)
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still holds the last id tried, which is the one whose lookup returned null, so its
    // resource name identifies the missing child.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder as InstallViewHolder
    val item = items[position]
    // amount
    holder.binding.amount.text = FormatUtils.formatCurrency(item.currency, StringReplacer.replace(item.transactionAmount, ",", "", false).toDouble())
    // The amount color is fixed here. The other adapters instead vary it by the debit/credit
    // indicator.
    val color: Int = Color.parseColor("#404040")
    holder.binding.amount.setTextColor(color)
    // merchant
    holder.binding.merchant.text = item.merchantDesc
    holder.binding.currentInstall.text = item.currInstall
    holder.binding.totalInstall.text = item.totalInstall
    // logo
    ImageLoader.loadUrl(holder.binding.icon, item.icon)
    // Empty or non-numeric counts fall back to 0. For example, with currInstall "3" and
    // totalInstall "12", the bar gets max 12 and progress 3, so it is a quarter filled.
    val max = IntParser.parseOrNull(item.totalInstall) ?: 0
    holder.binding.installProgress.max = max
    val progress = IntParser.parseOrNull(item.currInstall) ?: 0
    holder.binding.installProgress.progress = progress
    // The instalment widgets are hidden only when both counts are empty. If just one count is
    // empty they stay visible, and the bar uses 0 for that count.
    if (item.currInstall.isEmpty() && item.totalInstall.isEmpty()) {
      holder.binding.installProgress.visibility = View.GONE
      holder.binding.totalInstall.visibility = View.GONE
      holder.binding.currentInstall.visibility = View.GONE
      holder.binding.installLabel.visibility = View.GONE
    } else {
      holder.binding.installProgress.visibility = View.VISIBLE
      holder.binding.totalInstall.visibility = View.VISIBLE
      holder.binding.currentInstall.visibility = View.VISIBLE
      holder.binding.installLabel.visibility = View.VISIBLE
    }
    // line
    val size = items.size - 1
    // The divider is hidden only on the last row. With 4 items, the card at position 3 hides it,
    // and every other card sets it visible again so recycled cards do not keep it hidden.
    val currentPos = holder.adapterPosition
    if (size == currentPos) {
      ViewUtils.gone(holder.binding.divider)
    } else {
      holder.binding.divider.visibility = View.VISIBLE
    }
  }

  inner class InstallViewHolder(@JvmField val binding: InstallBinding) : RecyclerView.ViewHolder(binding.root)
}
