package app.branches;

/** Injection base of BranchPickerFragment: the component made once, and the wrapped context and inflater. */
public abstract class BaseBottomSheetFragment extends base.BaseDialogFragment {}
