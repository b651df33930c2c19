package activity;

import app.auth.PermissionGrantListener;
import app.cop.PermissionErrorListener;

import android.os.Build;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.garvanix.android.ui.pay_via_qr.success.pay_bills.PayBillsViaQRSuccessActivity;

import java.util.ArrayList;
import java.util.Arrays;

import strings.StringTable;

public final class PermissionClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public PermissionClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * kind 0 expects a PayBillsViaQRSuccessActivity. (Any other kind, the identity-capture SDK's
	 * permissions screen click that the shrinker merged in here, is left to the library: no app
	 * code makes it.)
	 */
	@Override
	public final void onClick(View view) {
		switch (this.kind) {
		case 0:
			PayBillsViaQRSuccessActivity fragment = (PayBillsViaQRSuccessActivity) target;
			NavigationHandler action = new NavigationHandler(fragment, 0);
			// Up to API 32 both permissions are requested through Dexter before the action runs;
			// on newer versions the action runs directly.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
				ArrayList permissions = new ArrayList(Arrays.asList(new String[]{StringTable.lookup(38467), StringTable.lookup(38468)}));
				// onSameThread delivers the listener callbacks on the calling thread.
				Dexter.withContext(fragment).withPermissions(permissions).withListener(new PermissionGrantListener(action, fragment)).withErrorListener(new PermissionErrorListener(fragment)).onSameThread().check();
			} else {
				action.invoke();
			}
			return;
		}
	}
}
