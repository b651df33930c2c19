package app.productflow;

/** Base for ProductUpgradeFragment: wraps the fragment context and injects once on attach. */
public abstract class AndroidTextBase extends common.BaseFragment {}
