/*
 * Dispatches one callback by a fixed id. Depending on the id, it adds mapped label and value items
 * to a drawable builder, advances an ID form, or shows an empty state on a redemption list. It can
 * also reset card-detail views by state or open the dashboard with an action extra. Both target
 * and param are cast inside each branch, so the id must match the object types passed in, or a
 * ClassCastException is thrown.
 */
package app.mps.actions

import android.content.Intent
import android.os.Bundle
import app.account2.MoreFragment
import app.animation.DrawableGroup
import app.creditcard.CreditCardDetailFragment
import app.databinding.CardSummaryBinding
import app.forms.IdDetailsFragment
import app.mapping.ItemMapper
import app.redemption.ui2.RedemptionListFragment
import app.util.setGone
import app.util.show
import com.garvanix.android.models.Event
import com.garvanix.android.ui.dashboard.DashboardActivity

// Runs one of several UI callbacks, selected by id, against the captured target.
class MpsMultiAction(
    private val target: Any,
    private val id: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (id) {
            0 -> {
                val builder = param as DrawableGroup.Builder
                val binding = target as CardSummaryBinding
                // The label goes before the value, so the builder's children keep that order.
                listOf(binding.itemHolder.labelText, binding.itemHolder.valueText).forEachIndexed { _, textView ->
                    val item = ItemMapper.map(textView)
                    builder.children.add(item)
                }
            }

            1 -> {
                ((target as IdDetailsFragment)).navigateNext()
            }

            2 -> {
                // Only a pending, non-null string message switches to the empty layout: the
                // subtitle appears while the list and title are hidden.
                if ((param as Event<*>).contentIfNotHandled as String? != null) {
                    val self = target as RedemptionListFragment
                    self.binding.subtitleText.show()
                    self.binding.recyclerView.setGone()
                    self.binding.titleText.setGone()
                }
            }

            3 -> {
                // The parameter is only type-checked here, and its value is not used.
                param as String
                val self = target as CreditCardDetailFragment
                when {
                    // The branches are exclusive: when the statement state matches, the three
                    // adapters are emptied and the limit state is never checked.
                    self.viewModel.statementState == hhk.g_2.a(25613) -> {
                        self.recentAdapter.replaceItems(ArrayList())
                        self.statementAdapter.replaceItems(ArrayList())
                        self.installmentAdapter.replaceItems(ArrayList())
                    }

                    self.viewModel.limitState == hhk.g_2.a(25617) -> {
                        self.binding.limitText.show()
                        self.binding.availableText.show()
                        self.binding.divider.setGone()
                        self.binding.topUpLayout.setGone()
                        self.binding.dividerBottom.setGone()
                        self.binding.limitLayout.setGone()
                    }
                }
            }

            else -> {
                val self = target as MoreFragment
                val intent = Intent(self.activity, DashboardActivity::class.java)
                val extrasSpec = DashboardActivity.DashboardExtras
                // A freshly built Intent has no extras, so this normally starts from an empty
                // Bundle.
                val extras = intent.extras ?: Bundle()
                // The spec writes into the bound bundle only while it is attached
                try {
                    extrasSpec.currentBundle = extras
                    extrasSpec.action = hhk.g_2.a(25611)
                } finally {
                    extrasSpec.currentBundle = null
                }
                // Replacing puts the bundle filled above back onto the intent before the activity
                // is started.
                intent.replaceExtras(extras)
                self.startActivity(intent)
            }
        }
    }
}
