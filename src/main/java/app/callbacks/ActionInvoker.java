/*
 * Runs one of two no-argument actions chosen by classId and returns Unit. Id 0 asks an MFA confirm
 * dialog to close. Any other id treats the target as a transaction detail fragment and acts on its
 * view model's current action string: one action reloads details using the transaction's encrypted
 * form, two others repeat the transaction.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;

import app.injection.activity.TransactionDetailFragment;

import com.garvanix.android.models.Transaction;

import StringLookup.StringTable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0<Unit> {
	public final Fragment fragment;

	public final int classId;

	public ActionInvoker(Fragment fragment, int classId){
		this.classId = classId;
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke(){
		switch (this.classId){
			case 0:
				((MfaConfirmDialogFragment)this.fragment).onCloseRequested();
				return Unit.INSTANCE;

			default:
				{
					TransactionDetailFragment detail = (TransactionDetailFragment)this.fragment;
					String action = detail.getViewModel().getCurrentAction();
					int hashCode = action.hashCode();
					// Hash checks narrow the choice and equals confirms it; an action matching
					// none of the three does nothing but still returns Unit.
					if (hashCode != 305950737) {
						if (hashCode != 531618613) {
							if (hashCode == 2138025441 && action.equals(StringTable.get(25174))) {
								Transaction transaction = detail.getTransaction();
								// Without a loaded transaction there is nothing to encrypt, so the
								// reload is skipped.
								if (transaction != null) {
									detail.getViewModel().loadTransactionDetails(detail.getTransactionId(), transaction.toEncrypt());
								}
							}
						} else if (action.equals(StringTable.get(25175))) {
							detail.repeatTransaction();
						}
					} else if (action.equals(StringTable.get(25176))) {
						detail.repeatTransaction();
					}
					return Unit.INSTANCE;
				}
		}
	}
}
