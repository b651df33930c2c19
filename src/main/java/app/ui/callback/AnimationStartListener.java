package app.ui.callback;

/**
 * Sets an {@link AnimatedView}'s values from its target view just before the animator starts.
 * The one step stands under three names in its implementers (a bar, a hide and a slide-in
 * animation); each overrides one, and the animator calls {@link #setupSlideAnimation()}, which
 * reaches whichever one is overridden.
 */
public interface AnimationStartListener {

    default void setupSlideAnimation() {
        animateHide();
    }

    default void animateHide() {
        animateBarWidth();
    }

    default void animateBarWidth() {
        throw new UnsupportedOperationException("An AnimationStartListener overrides one of its three steps");
    }
}
