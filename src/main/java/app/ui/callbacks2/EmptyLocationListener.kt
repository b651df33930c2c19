/*
 * A location listener that ignores every update it receives.
 */
package app.ui.callbacks2

import android.location.Location
import android.location.LocationListener

class EmptyLocationListener :
    LocationListener {

    override fun onLocationChanged(location: Location) = Unit
}
