package app.mfa3

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the MFA challenge sheets; their view models are shared with the host activity, whose
 * factory creates them.
 */
abstract class MfaBaseDialogFragment : BottomSheetDialogFragment()
