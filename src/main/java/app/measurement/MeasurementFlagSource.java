/*
 * Supplies a flag value by first reading Flags.registry, then casting the object held in F5_2.b to
 * I5_2 and returning the result of its zza().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.F5_2;
import com.google.android.gms.internal.measurement.I5_2;

import java.util.List;

public final class MeasurementFlagSource implements ConfigSource {
    public static final MeasurementFlagSource INSTANCE = new MeasurementFlagSource();

    @Override
    public final Object get() {
        // Reading the registry makes sure the flags are initialized.
        List registry = Flags.registry;
        return ((I5_2) F5_2.b.get()).zza();
    }
}
