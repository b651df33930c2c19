package onboarding;

/** Base for TermsActivityV2: the activity's component, made once, and its view-model factory. */
public abstract class OnboardingBaseActivity extends app.cop.BaseActivity {}
