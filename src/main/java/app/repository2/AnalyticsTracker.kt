package app.repository2

/**
 * Handed to ShareAccountViewModel by the view-model graph. The share checks (ValidateShareLambda)
 * only read it; no caller asks anything of it, so it holds nothing.
 */
class AnalyticsTracker
