package screens;

/** Base for EligibilityReminderActivity: the activity's component, made once, and its view-model factory. */
public abstract class BaseMaoActivity extends app.cop.BaseActivity {}
