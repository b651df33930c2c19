/*
 * Forwards a click on the view to the adapter's callback as onItemSelected, passing the
 * NotificationListData captured at construction rather than anything read from the clicked view.
 */
package app.notification;

import android.view.View;

import com.garvanix.android.models.NotificationListData;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final NotificationListData notification;

    public NotificationClickListener(NotificationAdapter adapter, NotificationListData notification) {
        this.adapter = adapter;
        this.notification = notification;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.callback.onItemSelected(this.notification);
    }
}
