package app.productflow;

/** Base for AccountConfirmFragment: wraps the fragment context and injects once on attach. */
public abstract class CreditCardUnlockContinuation extends common.BaseFragment {}
