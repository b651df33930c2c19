package app.dialogs2;

/**
 * Empty type; BaseBottomSheetOne casts its generated component to it during one-time setup.
 */
public interface BottomSheetEntryPointOne {
}
