package base;

/** Base for NotFilipinoCitizenActivity: the activity's component, made once, and its view-model factory. */
public abstract class BindingContainer extends app.cop.BaseActivity {}
