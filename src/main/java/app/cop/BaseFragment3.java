package app.cop;

/** Base for RedemptionFragment2: wraps the fragment context and injects once on attach. */
public abstract class BaseFragment3 extends common.BaseFragment {}
