/*
 * Function that returns Unit; kind 0 does nothing, and any other kind resets the session through
 * SessionPrefs first.
 */
package app.branch;

import app.session.SessionPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DashboardResetAction implements Function0 {
	public final int kind;

	public DashboardResetAction(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
		case 0:
			return Unit.INSTANCE;
		default:
			SessionPrefs.resetSession();
			return Unit.INSTANCE;
		}
	}
}
