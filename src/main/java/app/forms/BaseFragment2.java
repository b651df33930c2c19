package app.forms;

/** Base for AccountSelfieFragment: wraps the fragment context and injects once on attach. */
public abstract class BaseFragment2 extends common.BaseFragment {}
