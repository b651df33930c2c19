/*
 * Gson TypeToken subclass that keeps the ParametersBayad type readable at runtime through getType,
 * despite generic erasure.
 */
package com.garvanix.android.ui_v2.one_time_pin.transactional.pay_bills

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.ParametersBayad

class `DrataRoDialogFragmentV2$proceedToValidateBiller$lambda$19$$inlined$toBean$1` : TypeToken<ParametersBayad>()
