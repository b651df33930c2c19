package app.branches

/**
 * The state holder BranchPickerFragment keeps for its sheet. Nothing reads from it yet, so it
 * carries no members.
 */
internal class BindingContainer
