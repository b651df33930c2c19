package rewards

import com.garvanix.android.models.response.RewardsListResponse

// Simple reward click handler - does nothing
class DefaultRewardClickHandler : (RewardsListResponse.Data.Reward) -> Unit {
    /**
     * Ignores the clicked reward; used until onRewardClick is given a real handler.
     */
    override fun invoke(reward: RewardsListResponse.Data.Reward) {}
}
