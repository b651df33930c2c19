package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The rewards grid's views: the layout's root and its rewards_recycler, as RewardsFragment finds
 * them.
 */
public final class FragmentRewardsBinding {

    public final ConstraintLayout root;
    public final RecyclerView rewardsRecycler;

    public FragmentRewardsBinding(ConstraintLayout root, RecyclerView rewardsRecycler) {
        this.root = root;
        this.rewardsRecycler = rewardsRecycler;
    }
}
