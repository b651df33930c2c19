/*
 * Click handler that forwards every click to the held activity's saveBiller method, whichever view
 * was clicked.
 */
package activity;

import android.view.View;

import com.garvanix.android.ui.pay_via_qr.success.pay_bills.PayBillsViaQRSuccessActivity;

public final class DetailsClickListener implements View.OnClickListener {
	public final PayBillsViaQRSuccessActivity activity;

	public DetailsClickListener(PayBillsViaQRSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.saveBiller();
	}
}
