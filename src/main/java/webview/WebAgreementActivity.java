package webview;

/** Base for MAFDepositAgreementActivity: the activity's component, made once, and its view-model factory. */
public abstract class WebAgreementActivity extends app.cop.BaseActivity {}
