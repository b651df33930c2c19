package watchers;

/** Base for ProductDetailsActivity: the activity's component, made once, and its view-model factory. */
public abstract class ProductBaseActivity extends app.cop.BaseActivity {}
