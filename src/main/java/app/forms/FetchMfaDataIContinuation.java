package app.forms;

/** Base for BoaBranchInfoFragment: wraps the fragment context and injects once on attach. */
public abstract class FetchMfaDataIContinuation extends common.BaseFragment {}
