/*
 * Acts as a one-argument callback whose body is chosen by the constructor integer, casting the
 * fragment and argument to fit each case. Case 0 reads a list, keeps its ListIDData entries as the
 * IdDetailsFragment's idTypes and refills the adapter with their idType values. Any other value
 * expects Unit and a MoreFragment, and uses a stored boolean preference and the toggle's checked
 * state to either walk the location permission, settings and last-location chain or show the
 * locationCallbacks dialog.
 */
package app.forms

import app.account2.LocationUpdateHandler
import app.account2.MoreFragment
import app.auth.LocationUtils
import app.session.PrefsHolder
import app.task.TaskSuccessListener
import app.ui3.ReplaceableFragment
import com.google.android.gms.location.LocationServices
import com.garvanix.android.models.ListIDData

// `output` selects which callback body runs for the given fragment
class IdListCallback(private val `input`: ReplaceableFragment, private val `output`: Int) : (Any?) -> Any? {
  public override fun invoke(p1: Any?): Any? {
    when(`output`) {
      0 -> {
        val it = `input` as IdDetailsFragment
        var it1 = p1 as List<*>
        // The adapter is cleared first so only the new types remain; if it is null, idTypes is
        // still replaced.
        it.idTypeAdapter?.clear()
        // filterIsInstance drops nulls and other types, so [a, null, "x"] keeps only [a].
        it.idTypes = ArrayList(it1.filterIsInstance<ListIDData>())
        for(types in it.idTypes) {
          it.idTypeAdapter?.add(types.idType)
        }
      }
      else -> {
        val it = `input` as MoreFragment
        var it1 = p1 as Unit
        if(!PrefsHolder.prefs.getBoolean(hhk.g_2.a(32792),false)) {
           if(it.binding.toggleTwo.isChecked) {
           if(!it.mfaInitialDialog.isAdded) {
          // The toggle is unchecked before the location checks, whichever branch below runs.
          it.binding.toggleTwo.isChecked = false
         // Each step runs only when the one before passes: permission, then location services,
         // then the last-location query.
         if(!LocationUtils.hasLocationPermission(it.requireContext())) {
                  it.permissionLauncher.launch(hhk.g_2.a(32796))

                } else if(!LocationUtils.isLocationEnabled(it.requireContext())) {
                  LocationUtils.showLocationSettingsDialog(it.requireContext())
                  } else {
                  // Permission granted and location enabled: query the location client
                  val client = LocationServices.getFusedLocationProviderClient(it.requireContext())
                  client.lastLocation.addOnSuccessListener(TaskSuccessListener(LocationUpdateHandler(it, 2, client)))
                  }
        }
          else { it.locationCallbacks.show(it.childFragmentManager,it.locationCallbacks.tag)
        } } else {
          it.locationCallbacks.show(it.childFragmentManager,it.locationCallbacks.tag)
        } } else if(!it.binding.toggleTwo.isChecked) {
          // Reached only when the preference is true and the toggle is unchecked; a true
          // preference with a checked toggle does nothing.
          it.locationCallbacks.show(it.childFragmentManager,it.locationCallbacks.tag)
        }
      }
    }
    return Unit
  }
}
