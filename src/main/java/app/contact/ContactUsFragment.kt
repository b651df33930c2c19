/*
 * Shows the contact list in a vertical RecyclerView. onCreateView inflates the recycler layout and
 * keeps its binding. onViewCreated then casts the host to ContactUsActivity, builds a
 * ContactUsAdapter around a ContactUsController made from this fragment, and gives the adapter a
 * mutable copy of contacts.
 */
package app.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.contact2.ContactUsAdapter
import app.databinding.RecyclerBinding9
import app.ui3.ReplaceableFragment
import com.garvanix.android.R
import com.garvanix.android.models.ContactUsData
import com.garvanix.android.ui.contact_us.ContactUsActivity

class ContactUsFragment : ReplaceableFragment() {
    internal lateinit var contactUsListAdapter: ContactUsAdapter
    /**
     * Read only once, in onViewCreated, so it must be set before the view is created; later
     * assignments do not reach the adapter.
     */
    var contacts: List<ContactUsData> = listOf()
    lateinit var contactUsActivity: ContactUsActivity
    internal lateinit var binding: RecyclerBinding9

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler, container, false)
        binding.run {
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the host activity is not a ContactUsActivity.
        contactUsActivity = activity as ContactUsActivity
        contactUsListAdapter =
            ContactUsAdapter(ContactUsController(this))
        binding.recyclerView.adapter = contactUsListAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        contactUsListAdapter.contacts = this.contacts.toMutableList()
    }

}
