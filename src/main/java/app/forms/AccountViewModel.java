package app.forms;

/** Base for IdCaptureFragment: wraps the fragment context and injects once on attach. */
public abstract class AccountViewModel extends common.BaseFragment {}
