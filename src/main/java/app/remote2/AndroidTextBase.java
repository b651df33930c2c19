package app.remote2;

/** Handed to ViewPinViewModel's constructor; no member of it is called, so it declares none. */
public final class AndroidTextBase {
}
