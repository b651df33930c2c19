package webview;

/** Base for MAFTermsActivityV2: the activity's component, made once, and its view-model factory. */
public abstract class WebTermsActivity extends app.cop.BaseActivity {}
