package app.cop;

/** Base for RedemptionFragment: wraps the fragment context and injects once on attach. */
public abstract class BaseFragment2 extends common.BaseFragment {}
