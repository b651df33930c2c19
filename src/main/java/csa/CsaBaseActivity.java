package csa;

/** Base for AgreementFormsViewActivity: the activity's component, made once, and its view-model factory. */
public abstract class CsaBaseActivity extends app.cop.BaseActivity {}
