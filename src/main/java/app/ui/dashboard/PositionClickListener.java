package app.ui.dashboard;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final int position;

    public PositionClickListener(DashboardFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Position is zero-based and favorites are numbered from one, so position 0 reports
        // favorite 1.
        int nextPosition = position + 1;
        DashboardFragment fragment = this.fragment;
        // Clicks are ignored while services are shown.
        if (!fragment.servicesShown) {
            fragment.onFavoriteClicked(nextPosition);
        }
    }
}
