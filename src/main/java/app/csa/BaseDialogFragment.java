package app.csa;

/** Injection base of AgreementSelectionFragment: the component made once, and the wrapped context and inflater. */
public abstract class BaseDialogFragment extends base.BaseDialogFragment {}
