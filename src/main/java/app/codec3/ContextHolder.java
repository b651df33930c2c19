package app.codec3;

/** Handed to OnboardingViewModel's constructor; no member of it is called, so it declares none. */
public final class ContextHolder {
}
