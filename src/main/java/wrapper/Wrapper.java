/*
 * Holds an MfaRepository reference, set once in the constructor.
 */
package wrapper;

import app.mfa2.MfaRepository;

public final class Wrapper {
	public final MfaRepository delegate;

	public Wrapper(MfaRepository delegate) {
		this.delegate = delegate;
	}
}
