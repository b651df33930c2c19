/*
 * Opens WebActivity from a branch-selection fragment and writes a title and URL from the string
 * table into the intent's extras.
 */
package app.branch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garvanix.android.ui.web.WebActivity;

import strings.StringTable;

public final class OpenWebClickListener implements View.OnClickListener {
	public final BranchSelectionFragment fragment;

	public OpenWebClickListener(BranchSelectionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.getClass();
		Intent intent = new Intent(fragment.getActivity(), WebActivity.class);
		WebActivity.WebActivityArgs args = WebActivity.WebActivityArgs.INSTANCE;
		Bundle bundle = intent.getExtras();
		if (bundle == null) {
			bundle = new Bundle();
		}
		// WebActivityArgs is a shared singleton: setBundle points it at this bundle while the
		// setters write, and the finally detaches it even if a setter throws.
		try {
			args.setBundle(bundle);
			args.setTitleArg(StringTable.lookup(20726));
			args.setUrlArg(StringTable.lookup(20727));
		} finally {
			args.setBundle(null);
		}
		intent.replaceExtras(bundle);
		fragment.startActivity(intent);
	}
}
