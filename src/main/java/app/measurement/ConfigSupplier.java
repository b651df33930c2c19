package app.measurement;

import com.google.android.gms.internal.measurement.p6_2;
import com.google.android.gms.internal.measurement.q6_2;

import java.util.List;

public final class ConfigSupplier implements ConfigSource {

    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object getConfig() {
        // Reading the flag list makes sure Flags is initialized first.
        List allFlags = Flags.allFlags;
        // Casts the current value of q6_2.b to p6_2 and returns its zzc() result; any other type
        // throws ClassCastException.
        return ((p6_2) q6_2.b.get()).zzc();
    }
}
