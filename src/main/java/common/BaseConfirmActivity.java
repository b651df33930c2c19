package common;

/** Base for InvestmentConfirmActivity: the activity's component, made once, and its view-model factory. */
public abstract class BaseConfirmActivity extends app.cop.BaseActivity {}
