package everify;

/** Base for EVerifyActivity: the activity's component, made once, and its view-model factory. */
public abstract class EVerifyBaseActivity extends app.cop.BaseActivity {}
