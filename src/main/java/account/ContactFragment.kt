package account

/** Stand-in (see OnboardingStepFragment): the contact step IdTypeSelectionFragment opens when its contact event arrives. */
class ContactFragment : OnboardingStepFragment()
