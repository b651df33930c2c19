/*
 * Holds the attribute names used as device-fingerprint keys, as public static strings with no
 * instance state. Each field starts out null, and the static block then passes the class to
 * StringTable.initFields. Code elsewhere reads these fields as map and registry keys.
 */
package com.solrator.identityGuard.rba.sdk;

import StringLookup.StringTable;

public class DeviceFingerprintConstants {
    /**
     * A null initializer is not a constant expression, so these fields are not compile-time
     * constants. Other classes therefore read each field at run time and see the value set during
     * class loading, instead of an inlined copy.
     */
    public static final String ALLOW_UNKNOWN_APP_SOURCES = null;
    public static final String ANDROID = null;
    public static final String API_LEVEL = null;
    public static final String APPLICATION_LIST = null;
    public static final String APP_VERSION = null;
    public static final String BLUETOOTH_DEVICE_NAME = null;
    public static final String CARRIER_NAME = null;
    public static final String CDMA_CELL_TOWER_LOCATION = null;
    public static final String CELL_ID = null;
    public static final String CONNECTION_TYPE = null;
    public static final String CONNECTION_TYPE_MOBILE = null;
    public static final String CONNECTION_TYPE_NONE = null;
    public static final String CONNECTION_TYPE_WIFI = null;
    public static final String DEVICE_ID = null;
    public static final String DEVICE_MANUFACTURER = null;
    public static final String DEVICE_UNSECURE = null;
    public static final String DEVICE_UNSECURE_REASON = null;
    public static final String IMEI = null;
    public static final String IMSI = null;
    public static final String LAST_BOOT_TIME = null;
    public static final String LOCALE = null;
    public static final String LOCATION = null;
    public static final String LOCATION_AREA_CODE = null;
    public static final String MOBILE_COUNTRY_CODE = null;
    public static final String MOBILE_NETWORK_CODE = null;
    public static final String MODEL = null;
    public static final String OS_VERSION = null;
    public static final String PHONE_NUMBER = null;
    public static final String PLATFORM = null;
    public static final String PRIMARY_SCRAMBLING_CODE = null;
    public static final String SCREEN_DENSITY = null;
    public static final String SCREEN_HEIGHT = null;
    public static final String SCREEN_WIDTH = null;
    public static final String SDK_VERSION = null;
    public static final String SIM_COUNTRY_ISO = null;
    public static final String SIM_SERIAL_NUMBER = null;
    public static final String TIME_ZONE = null;
    public static final String TIME_ZONE_OFFSET = null;
    public static final String TIME_ZONE_OFFSET_STRING = null;
    public static final String WIFI_MAC_ADDRESS = null;
    public static final String WIFI_SSID = null;
    public static final String WIFI_SSID_HIDDEN = null;

    // the field values are assigned when the class is loaded
    static {
        // Static initializers run in textual order, so this call comes after every null assignment
        // above and none of them overwrites what it sets.
        StringTable.initFields(DeviceFingerprintConstants.class, 58);
    }
}
