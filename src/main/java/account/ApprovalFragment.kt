package account

/** Stand-in (see OnboardingStepFragment): shown when the name review comes back APPROVED. */
class ApprovalFragment : OnboardingStepFragment()
