package account

/** Stand-in (see OnboardingStepFragment): the address step IdTypeSelectionFragment opens when its address event arrives. */
class AddressFragment : OnboardingStepFragment()
