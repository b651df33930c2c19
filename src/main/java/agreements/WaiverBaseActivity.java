package agreements;

/** Base for SpecificRiskDisclosureStatementActivity: the activity's component, made once, and its view-model factory. */
public abstract class WaiverBaseActivity extends app.cop.BaseActivity {}
