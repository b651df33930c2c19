package app.dialogs2;

/**
 * Empty type; BaseBottomSheetThree casts its generated component to it during one-time setup.
 */
public interface BottomSheetEntryPointThree {
}
