package app.repository2

/**
 * Handed to ShareAccountViewModel by the view-model graph. The amount checks (ValidateAmountLambda)
 * only read it; no caller asks anything of it, so it holds nothing.
 */
class ValueFormatter
