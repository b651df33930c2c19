package cop;

/** Base for RedemptionConfirmActivity: the activity's component, made once, and its view-model factory. */
public abstract class CopBaseActivity extends app.cop.BaseActivity {}
