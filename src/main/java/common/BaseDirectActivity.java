package common;

/** Base for DirectInvestmentActivity: the activity's component, made once, and its view-model factory. */
public abstract class BaseDirectActivity extends app.cop.BaseActivity {}
