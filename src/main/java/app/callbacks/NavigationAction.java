/*
 * Runs one of two navigation steps chosen by classId and returns Unit. Id 0 records session source
 * values and opens the dashboard from the MFA dialog's activity, clearing the old task. Any other
 * id treats the target as the pay-bills success activity and opens the next screen with the
 * validated biller placed in its extras.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import Ui.BundleHolder;
import app.session.SessionPrefs;

import com.garvanix.android.models.ValidateBiller;
import com.garvanix.android.ui.dashboard.DashboardActivity;
import com.garvanix.android.ui_v2.pay_bills.success.PayBillsSuccessActivityV2;
import com.garvanix.android.ui_v2.transaction_share.initial.ZenlaVanActivityV2;

import StringLookup.StringTable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {

	public final int classId;
	public final Object target;

	public NavigationAction(Object target, int classId){
		this.classId = classId;
		this.target = target;
	}

	@Override
	public final Object invoke(){
		switch (this.classId){
			case 0:
				{
					// The source and the tap source receive the same table value, and the favorites
					// tap resets to 0, before the dashboard opens.
					String value = StringTable.get(25872);
					SessionPrefs.setFrom(value);
					SessionPrefs.setTapFrom(value);
					SessionPrefs.setTapFromFavorites(0);
					Fragment fragment = (MfaConfirmDialogFragment)target;
					Intent intent = new Intent(fragment.getActivity(), DashboardActivity.class);
					fragment.startActivity(intent);
					// finishAffinity closes this activity and those below it with the same
					// affinity, so back does not return past the dashboard.
					fragment.requireActivity().finishAffinity();
					return Unit.INSTANCE;
				}

			default:
				{
					PayBillsSuccessActivityV2 activity = (PayBillsSuccessActivityV2)target;
					Intent intent = new Intent(activity, ZenlaVanActivityV2.class);
					BundleHolder holder = ZenlaVanActivityV2.extrasHolder;
					Bundle extras = intent.getExtras();
					if (extras == null) {
						extras = new Bundle();
					}
					// The holder writes into the bundle only while it is attached.
					try {
						holder.attach(extras);
						ValidateBiller validateBiller = activity.getValidateBiller();
						// Same static holder as the one attached above, so the biller is written
						// into this bundle.
						ZenlaVanActivityV2.extrasHolder.setValidateBillerDelegate(validateBiller);
					} finally {
						holder.attach(null);
					}
					// replaceExtras installs the filled bundle; the holder only wrote into the
					// local bundle, not the intent.
					intent.replaceExtras(extras);
					activity.startActivity(intent);
					return Unit.INSTANCE;
				}
		}
	}
}
