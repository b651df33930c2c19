/*
 * Shows rewards in a two-column vertical grid. onCreateView inflates the layout and builds the
 * binding by hand from its root and the rewards_recycler view. onViewCreated then creates a
 * RewardsAdapter, attaches it, and feeds it rewards in windows of chunkSize. It reads rewards,
 * chunkSize and onRewardClick, so these must be set before the view is created.
 */
package rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentRewardsBinding as FragmentBinding
import app.pager2.RewardsAdapter
import app.util.WindowedSequence
import com.garvanix.android.R
import com.garvanix.android.models.response.RewardsListResponse
import StringLookup.StringTable

class RewardsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared to null in onDestroy, so every use goes through a safe call.
     */
    private var binding: FragmentBinding? = null
    private var adapter: RewardsAdapter? = null
    var rewards: List<RewardsListResponse.Data.Reward> = ArrayList()
    var chunkSize = 0
    var onRewardClick: (RewardsListResponse.Data.Reward) -> Unit = DefaultRewardClickHandler()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_rewards, container, false)
        val rewardsRecyclerView = rootView.findViewById<RecyclerView>(R.id.rewards_recycler)
            ?: throw NullPointerException(StringTable.get(36520) + rootView.resources.getResourceName(R.id.rewards_recycler))
        binding = FragmentBinding(rootView as ConstraintLayout, rewardsRecyclerView)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the onRewardClick value present at this moment; reassigning the field
        // later does not reach it.
        adapter = RewardsAdapter(requireContext(), viewLifecycleOwner, onRewardClick)
        binding?.rewardsRecycler?.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2, RecyclerView.VERTICAL, false)
        }
        // Hand each window of chunkSize rewards to the adapter in turn
        val shown = ArrayList<RewardsListResponse.Data.Reward>()
        for (chunk in WindowedSequence(rewards.asSequence(), chunkSize)) {
            // Each assignment adds the window to those already shown, so the adapter ends
            // holding every window.
            shown += chunk
            // Each assignment passes a fresh ArrayList copy, so adding to shown afterwards leaves
            // the list already given to the adapter unchanged.
            adapter?.rewards = ArrayList(shown)
        }
    }
}
