/*
 * Runs one-time injection for an activity once its context becomes available, with kind choosing
 * the branch. Kind 0 handles a GeneratedActivity and every other kind handles an
 * ActivityInjectionBase. Each branch sets the activity's injected flag before it fetches the
 * generated component, so later context callbacks skip that work.
 */
package activity;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import app.accountform.AccountNominationFragment;
import app.payments.ActivityInjectionBase;

import com.garvanix.android.common.base.BaseActivity;
import com.garvanix.android.ui.manage.ManageTransactionDetails;
import com.garvanix.android.ui.pay_via_qr.success.pay_bills.PayBillsViaQRSuccessActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
	public final BaseActivity activity;
	public final int kind;

	public ActivityContextListener(BaseActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context activity) {
		// Kind 0 is the value GeneratedActivity passes from its constructor, and any other value
		// falls to the default branch.
		switch (this.kind) {
		case 0:
			GeneratedActivity generatedActivity = (GeneratedActivity) this.activity;
			if (!generatedActivity.injected) {
				generatedActivity.injected = true;
				Object component = generatedActivity.generatedComponent();
				// The cast throws ClassCastException unless the activity is that concrete
				// subclass, and component.getClass() throws NullPointerException if the component
				// is null.
				PayBillsViaQRSuccessActivity successActivity = (PayBillsViaQRSuccessActivity) generatedActivity;
				component.getClass();
			}
			return;
		default:
			ActivityInjectionBase injectionBase = (ActivityInjectionBase) this.activity;
			if (!injectionBase.injected) {
				injectionBase.injected = true;
				Object component = injectionBase.generatedComponent();
				ManageTransactionDetails details = (ManageTransactionDetails) injectionBase;
				component.getClass();
			}
			return;
		}
	}
}
