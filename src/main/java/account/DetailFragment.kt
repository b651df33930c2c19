package account

/**
 * Stand-in (see OnboardingStepFragment) for the step after the names (step 2): NameDetailsFragment
 * opens it on continue and passes its flow source under "detailTextKey".
 */
class DetailFragment : OnboardingStepFragment(2) {
    override val flowSourceKey: String = "detailTextKey"
}
