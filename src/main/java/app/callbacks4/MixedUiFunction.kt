package app.callbacks4

import app.contact.ContactUsFragment
import com.garvanix.android.models.ContactUsData
import com.garvanix.android.ui.contact_us.ContactUsActivity

/**
 * Data callback shared by screens; [kind] names the screen. Kind 1: the contact-us screen gets one
 * tab per parent group, each listing the contacts of that group.
 */
class MixedUiFunction(val target: Any, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?) {
        when (kind) {
            1 -> {
                val activity = target as ContactUsActivity
                val contacts = data as List<ContactUsData>
                activity.contactUsViewModel.loading.value = false
                val adapter = activity.pagerAdapter
                adapter.fragments.clear()
                adapter.titles.clear()
                contacts.groupBy { it.parent }.forEach { (parent, group) ->
                    adapter.fragments.add(ContactUsFragment().apply { this.contacts = group })
                    adapter.titles.add(parent)
                }
                activity.binding.viewPager.adapter = adapter
                activity.binding.tabLayout.setupWithViewPager(activity.binding.viewPager)
            }
            else -> throw IllegalArgumentException("No data handler of kind $kind")
        }
    }
}
