package app.host

import androidx.fragment.app.Fragment

/**
 * Hands an adapter the screen that shows it, so a row click can reach that screen's state.
 */
class AdapterHost(@JvmField val fragment: Fragment)
