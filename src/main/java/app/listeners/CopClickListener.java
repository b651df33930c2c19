/*
 * Click handler for one COP row. It passes that row's COPData to the adapter's selection callback,
 * which it reads at click time.
 */
package app.listeners;

import android.view.View;

import com.garvanix.android.models.COPData;

public final class CopClickListener implements View.OnClickListener {

    public final CopListAdapter presenter;

    public final COPData copData;

    public CopClickListener(CopListAdapter presenter, COPData copData) {
        this.presenter = presenter;
        this.copData = copData;
    }

    @Override
    public final void onClick(View view) {
        presenter.getOnCopSelectCallback().onCopSelected(copData);
    }
}
