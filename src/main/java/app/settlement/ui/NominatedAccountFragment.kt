package app.settlement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.SettlementAccountAdapter
import com.garvanix.android.R
import com.garvanix.android.models.NominateAccountData
import com.garvanix.android.models.SettlementAccountData

/**
 * The nominated account screen SettlementAccountFragment opens over itself: the client's
 * nominated settlement accounts from the validation answer. Picking one, or back, returns to the
 * form through the back stack entry the opener added.
 */
class NominatedAccountFragment : Fragment() {

    lateinit var data: NominateAccountData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = requireArguments().getSerializable(ARG_DATA) as NominateAccountData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_nominated_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SettlementAccountAdapter(requireContext(), object : SettlementAccountAdapter.SettlementAccountSelectCallback {
            override fun onSettlementAccountSelected(data: SettlementAccountData?) {
                parentFragmentManager.popBackStack()
            }
        })
        adapter.accounts = data.nominated.orEmpty()
        val list = view.findViewById<RecyclerView>(R.id.nominatedList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
    }

    companion object {
        const val ARG_DATA = "nominate_account_data"

        fun newInstance(data: NominateAccountData) = NominatedAccountFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_DATA, data) }
        }
    }
}
