/*
 * Declares no members of its own; it only binds the capture factory to
 * AndroidTextBase.CreditCardUnlockContinuation.
 */
package app.di;

public abstract class CaptureFactory implements AndroidTextBase.CreditCardUnlockContinuation {
}
