/*
 * Supplies a flag value by first reading Flags.registry, then casting the object held in q6_2.b to
 * p6_2 and returning its zzb() result.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.p6_2;
import com.google.android.gms.internal.measurement.q6_2;

import java.util.List;

public final class ProtoFlagSource implements ConfigSource {
    public static final ProtoFlagSource INSTANCE = new ProtoFlagSource();

    @Override
    public final Object get() {
        // Reading the registry makes sure the flags are initialized.
        List registry = Flags.registry;
        return ((p6_2) q6_2.b.get()).zzb();
    }
}
