/*
 * Turns one latitude and longitude into a place label and hands it to the fragment through
 * setRefNoBackup. On API 33 and above it uses the Geocoder listener and posts the label through
 * the fragment's activity onto the UI thread. Older versions use the blocking lookup and set the
 * label on whatever thread runs the task. The label is locality, separator and country name, or
 * only the country name. Any throwable is rethrown unchecked.
 */
package app.location;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import java.util.List;
import java.util.Locale;

import app.collections.CollectionUtils2;
import text.MessageFormatter;

public final class ReverseGeocodeTask implements Runnable {

    public final MfaTransactionalDialogFragment fragment;
    public final double latitude;
    public final double longitude;

    public ReverseGeocodeTask(MfaTransactionalDialogFragment fragment, double latitude, double longitude) {
        this.fragment = fragment;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {
        double latitude;
        double longitude;
        MfaTransactionalDialogFragment fragment;
        try {
            fragment = this.fragment;
            // requireContext throws if the fragment has no context; the catch below rethrows that.
            Geocoder geocoder = new Geocoder(fragment.requireContext(), Locale.getDefault());
            latitude = this.latitude;
            longitude = this.longitude;
            // TIRAMISU is API 33, the level that added the listener form of getFromLocation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The result arrives later through the listener, which may run off the main thread.
                geocoder.getFromLocation(latitude, longitude, 1, addresses -> {
                    Activity activity = fragment.getActivity();
                    // With no results or a detached fragment (activity null), nothing is set.
                    if (addresses.isEmpty() || activity == null) {
                        return;
                    }
                    String locality = CollectionUtils2.first(addresses).getLocality();
                    String countryName = CollectionUtils2.first(addresses).getCountryName();
                    // Example: locality null and country "France" gives "France". If both are
                    // null, String.valueOf yields the text "null".
                    String formatted = locality != null ? MessageFormatter.format(locality, StringLookup.StringTable.get(31947), countryName) : String.valueOf(countryName);
                    activity.runOnUiThread(() -> fragment.setRefNoBackup(formatted));
                });
                return;
            }
            // Blocks the calling thread; maxResults 1 means first() is the only address.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            // A null or empty list leaves the fragment's value unchanged.
            if (addresses != null && !addresses.isEmpty()) {
                String locality = CollectionUtils2.first(addresses).getLocality();
                String countryName = CollectionUtils2.first(addresses).getCountryName();
                // A null locality is left out with its separator; a null country name is passed on as it is.
                String formatted = locality != null ? MessageFormatter.format(locality, StringLookup.StringTable.get(31947), countryName) : String.valueOf(countryName);
                fragment.setRefNoBackup(formatted);
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw never completes. It only satisfies the
            // compiler while checked exceptions such as an IOException from getFromLocation pass
            // through undeclared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so no ClassCastException is raised; the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
