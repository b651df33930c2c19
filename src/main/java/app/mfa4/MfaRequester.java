package app.mfa4;

/** Handed to PayeeViewModel's constructor; no member of it is called, so it declares none. */
public final class MfaRequester {
}
