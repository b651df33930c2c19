package app.dialogs2;

/**
 * Empty type; BaseBottomSheetTwo casts its generated component to it during one-time setup.
 */
public interface ComponentMarker {
}
