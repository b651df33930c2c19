package app.forms;

/** Base for BoaReviewFragment: wraps the fragment context and injects once on attach. */
public abstract class FetchMfaWithErrorsV2Continuation extends common.BaseFragment {}
