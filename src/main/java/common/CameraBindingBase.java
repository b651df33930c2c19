package common;

/** Base for InvestmentSuccessActivity: the activity's component, made once, and its view-model factory. */
public abstract class CameraBindingBase extends app.cop.BaseActivity {}
