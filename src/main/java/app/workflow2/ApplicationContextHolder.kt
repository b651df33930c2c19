/*
 * Holds the Context injected under the ApplicationContext qualifier as a single value.
 */
package app.workflow2

import android.content.Context
import com.ixsafen.android.sdk.capture.common.di.qualifier.ApplicationContext

class ApplicationContextHolder(
    @ApplicationContext val context: Context,
)
