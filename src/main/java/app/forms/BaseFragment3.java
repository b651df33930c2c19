package app.forms;

/** Base for OverseasBranchFragment: wraps the fragment context and injects once on attach. */
public abstract class BaseFragment3 extends common.BaseFragment {}
