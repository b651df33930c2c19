package csa;

/** Base for AgreementFormsFragment: wraps the fragment context and injects once on attach. */
public abstract class CsaBaseFragment extends common.BaseFragment {}
