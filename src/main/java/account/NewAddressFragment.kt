package account

/** Stand-in (see OnboardingStepFragment): the address step NameDetailsFragment opens when its ID event arrives. */
class NewAddressFragment : OnboardingStepFragment()
