/*
 * Shows banking services as a RecyclerView list, one row per entry in services, and hands each
 * row's taps to BankingServiceClickListener. Each row is inflated, and its four child views are
 * looked up by id into an ItemBankingServiceBinding; creation fails at once if any of them is
 * absent. Binding first restores the row's enabled look. It then dims and disables the row when
 * its description matches the gated table entry while unlocked is false, or when its status is
 * COMING_SOON or UNKNOWN.
 */
package app.banking.services

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.auth.CardHelper
import app.databinding.ItemBankingServiceBinding
import app.ui.async.ColorSpanAction
import app.util.StringUtils
import app.util.ViewUtils
import views.ViewFinder as ViewLookup
import carbon.widget.FrameLayout
import com.garvanix.android.R
import com.garvanix.android.models.BankingServiceData
import com.garvanix.android.models.BankingServiceStatus
import hhk.StringTable
import android.view.View
import android.view.ViewGroup

@SuppressLint("NotifyDataSetChanged")
class BankingServicesAdapter(val host: ColorSpanAction) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list directly, so changes to it show only after
     * the adapter is notified.
     */
    val services: ArrayList<BankingServiceData>
    /**
     * While this is false, rows whose upper-cased description equals the gated table string are
     * drawn dimmed and disabled.
     */
    var unlocked: Boolean

    init {
        this.services = ArrayList<BankingServiceData>()
        this.unlocked = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        val view = ViewInflater.inflate2(parent, "parent", 2131624416, parent, false)
        // missingId always holds the id of the lookup about to run, so a null result is reported
        // by name. For example, a null icon lookup leaves it at 2131428371.
        var missingId = 2131427516
        val layout = ViewLookup.findChildView<FrameLayout>(2131427516, view)
        if (layout != null) {
            missingId = 2131428371
            val icon = ViewLookup.findChildView<AppCompatImageView>(2131428371, view)
            if (icon != null) {
                missingId = 2131428454
                val statusIcon = ViewLookup.findChildView<AppCompatImageView>(2131428454, view)
                if (statusIcon != null) {
                    missingId = 2131430148
                    val title = ViewLookup.findChildView<AppCompatTextView>(2131430148, view)
                    if (title != null) {
                        return ServiceViewHolder(ItemBankingServiceBinding(view as ConstraintLayout, layout, icon, statusIcon, title))
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ServiceViewHolder).bind(this.services.get(position))
    }

    override fun getItemCount(): Int {
        return this.services.size
    }

    inner class ServiceViewHolder(val binding: ItemBankingServiceBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once from the freshly inflated layout, so a row dimmed to elevation 0 can be
         * restored on a later bind.
         */
        private val baseElevation = binding.layout.elevation

        fun bind(service: BankingServiceData) {
            val context = binding.root.context
            val title = binding.title
            val icon = binding.icon
            val statusIcon = binding.statusIcon
            val isService = StringUtils.toUpperCase2(service.description) == StringTable.get(31969)
            val rootView = binding.layout
            // Rows are recycled, so every bind resets elevation, alpha, tint and enabled state
            // first. Without this, a row dimmed for one service would stay dimmed when reused for
            // another.
            rootView.setElevation(baseElevation)
            rootView.setAlpha(1f)
            icon.clearColorFilter()
            rootView.setEnabled(true)
            rootView.setClickable(true)
            if (isService && !unlocked) {
                rootView.setElevation(0f)
                rootView.setAlpha(0.5f)
                icon.setColorFilter(context.getColor(R.color.bootstrap_gray_dark))
                rootView.setEnabled(false)
                rootView.setClickable(false)
            }

            // ACTIVE hides the status icon. UNKNOWN dims the row but leaves the status icon as the
            // previous bind set it. Any other status changes nothing here.
            when (service.statusType) {
                BankingServiceStatus.ACTIVE -> ViewUtils.setGone(statusIcon)
                BankingServiceStatus.NEW -> {
                    statusIcon.setVisibility(View.VISIBLE)
                    statusIcon.setImageResource(R.drawable.ic_message)
                }
                BankingServiceStatus.COMING_SOON -> {
                    statusIcon.setVisibility(View.VISIBLE)
                    statusIcon.setImageResource(R.drawable.ic_coins)
                    rootView.setElevation(0f)
                    rootView.setAlpha(0.5f)
                    icon.setColorFilter(context.getColor(R.color.bootstrap_gray_dark))
                    rootView.setEnabled(false)
                    rootView.setClickable(false)
                }

                BankingServiceStatus.UNKNOWN -> {
                    rootView.setElevation(0f)
                    rootView.setAlpha(0.5f)
                    icon.setColorFilter(context.getColor(R.color.bootstrap_gray_dark))
                    rootView.setEnabled(false)
                    rootView.setClickable(false)
                }

                else -> {}
            }

            // The icon is chosen from the code and the title comes from the description. The click
            // listener is replaced on every bind.
            icon.setImageResource(CardHelper.getCardIconResId(service.code))

            title.setText(service.description)

            rootView.setOnClickListener(BankingServiceClickListener(this@BankingServicesAdapter, service))
        }
    }
}
