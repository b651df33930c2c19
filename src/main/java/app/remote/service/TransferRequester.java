package app.remote.service;

/** Handed to ObveTraViewModel's constructor; no member of it is called, so it declares none. */
public final class TransferRequester {
}
