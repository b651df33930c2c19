package window

/**
 * The window component that MapEntryHandler's other kind hands back as it is given (a cast only);
 * it calls no member of it.
 */
interface WindowComponent
