/*
 * Static fields that hold one instance or list of each listed model type for as long as the class
 * stays loaded. They start null, and nothing here sets or clears them. They carry no locking or
 * volatile, so callers own all reads, writes and cross-thread visibility.
 */
package app.cache;

import com.garvanix.android.models.InitialInfo;
import com.garvanix.android.models.InitialInfoDataResponse;
import com.garvanix.android.models.InitializeNominatePasswordDataResponse;
import com.garvanix.android.models.MAABraleFenCodeData;
import com.garvanix.android.models.MaoBoaResponse;
import com.garvanix.android.models.ProductTypeData;
import com.garvanix.android.models.ScreenContentsData;

import java.util.List;

public final class SessionCache {

    public static final int NO_VALUE = 0;

    public static List<ScreenContentsData> cachedList;
    public static List<ProductTypeData> cachedAccountList;
    public static InitialInfoDataResponse cachedInitialInfoDataResponse;
    public static MaoBoaResponse cachedMaoBoaResponse;
    public static InitializeNominatePasswordDataResponse cachedNominatePasswordResponse;
    public static MAABraleFenCodeData cachedActivationCodeData;
    public static InitialInfo cachedInitialInfo;
}
