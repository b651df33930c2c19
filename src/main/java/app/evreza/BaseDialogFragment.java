package app.evreza;

/** Injection base of RedeemChallengeDialogFragment: the component made once, and the wrapped context and inflater. */
public abstract class BaseDialogFragment extends base.BaseDialogFragment {}
