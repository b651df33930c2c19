package account

/** Stand-in (see OnboardingStepFragment): shown when the name lookup fails; NameDetailsFragment passes its flow source under "flowSource". */
class NameFailureFragment : OnboardingStepFragment()
