/*
 * Captures Identity as a Gson TypeToken, so its full type is kept at runtime.
 */
package com.garvanix.android.ui.multi_factor_authentication.direct_investment

import com.solrator.identityGuard.mobile.sdk.Identity
import com.google.gson.reflect.TypeToken

class FetchTransactionIdentityType: TypeToken<Identity>()
