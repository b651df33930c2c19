/*
 * Forwards a SwipeRefreshLayout pull-to-refresh gesture to a host callback, so the host runs its
 * reload without implementing the widget interface itself.
 */
package app.account.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout callback that defers to the host.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshCallback host;

    public interface RefreshCallback {
        void onRefresh();
    }

    public RefreshListener(RefreshCallback listener) {
        this.host = listener;
    }

    @Override
    public final void onRefresh() {
        this.host.onRefresh();
    }
}
