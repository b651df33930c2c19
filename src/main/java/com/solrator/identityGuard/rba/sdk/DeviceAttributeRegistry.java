package com.solrator.identityGuard.rba.sdk;

import app.forms.InputHelper;

import android.content.Context;
import android.location.LocationManager;

import com.solrator.identityGuard.rba.sdk.attributes.AllowUnknownSourcesAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.AndroidDeviceIdAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.AppVersionAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.BluetoothDeviceNameAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.CarrierNameAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.CdmaCellTowerLocationAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.CellIdAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.ConnectionTypeAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.DeviceAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.DeviceManufacturerAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.DeviceModelAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.DeviceUnsecureAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.DeviceUnsecureReasonCodeAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.ImeiAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.ImsiAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.LocaleAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.LocationAreaCodeAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.LocationAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.MacAddressAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.MobileCountryCodeAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.MobileNetworkCodeAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.OsVersionAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.PhoneNumberAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.PlatformAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.PrimaryScramblingCodeAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.ScreenDensityAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.ScreenHeightAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.ScreenWidthAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.SdkVersionAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.SimCountryIsoAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.SimSerialNumberAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.TimeZoneAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.TimeZoneOffsetAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.TimeZoneOffsetStringAttribute;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;
import com.solrator.identityGuard.rba.sdk.exception.SdkNotInitializedException;

import StringLookup.StringTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * This class manages all device attributes for the RBA SDK, both default attributes as well as custom ones. It offers
 * control over whether the attribute is to be used for device data or for the device ID. 
 * </p>
 * This class is a Singleton. Upon construction, the base <b>DeviceAttribute</b> classes of the RBA SDK are added.
 * It allows setting the collections of device attributes used for device data and device ID, adding a custom
 * attribute, determining which attributes are currently available, etc.<br>   
 *
 */
public class DeviceAttributeRegistry {

	/**
	 * Created lazily by getInstance. The context from the first call is kept for all later calls.
	 */
	private static DeviceAttributeRegistry instance;


	/**
	 * Default classes in registration order. LocationAttribute is not here; it is added only
	 * through includeLocation.
	 */
	private static final List attributeClasses;
	/**
	 * Default device-data subset of attributeClasses. It includes AppVersionAttribute, which
	 * idAttributeClasses lacks. Classes such as CellIdAttribute, which are in attributeClasses but
	 * in neither set, are registered but used for neither purpose.
	 */
	private static final Set dataAttributeClasses;
	/**
	 * The same classes as dataAttributeClasses minus AppVersionAttribute: 23 entries against 24.
	 */
	private static final Set idAttributeClasses;
	/**
	 * Sorted, duplicate-free names of attributes whose isPermitted() returned false. It is static
	 * and is emptied only by clearNamesOfUnpermittedAttributes.
	 */
	private static final Set unpermittedAttributeNames;

	private static final List locationAttributeClasses;
	/*
	 * Static initializer for the sets of default attribute classes.
	 */
	static {
		attributeClasses = new ArrayList();
		attributeClasses.add(AllowUnknownSourcesAttribute.class);
		attributeClasses.add(AndroidDeviceIdAttribute.class);
		attributeClasses.add(AppVersionAttribute.class);
		attributeClasses.add(BluetoothDeviceNameAttribute.class);
		attributeClasses.add(CarrierNameAttribute.class);
		attributeClasses.add(CdmaCellTowerLocationAttribute.class);
		attributeClasses.add(CellIdAttribute.class);
		attributeClasses.add(ConnectionTypeAttribute.class);
		attributeClasses.add(DeviceManufacturerAttribute.class);	
		attributeClasses.add(DeviceModelAttribute.class);
		attributeClasses.add(DeviceUnsecureAttribute.class);
		attributeClasses.add(DeviceUnsecureReasonCodeAttribute.class);
		attributeClasses.add(ImeiAttribute.class);
		attributeClasses.add(ImsiAttribute.class);
		attributeClasses.add(LocaleAttribute.class);
		attributeClasses.add(LocationAreaCodeAttribute.class);
		attributeClasses.add(MacAddressAttribute.class);
		attributeClasses.add(MobileCountryCodeAttribute.class);
		attributeClasses.add(MobileNetworkCodeAttribute.class);
		attributeClasses.add(OsVersionAttribute.class);	
		attributeClasses.add(PhoneNumberAttribute.class);	
		attributeClasses.add(PlatformAttribute.class);
		attributeClasses.add(PrimaryScramblingCodeAttribute.class);
		attributeClasses.add(ScreenDensityAttribute.class);
		attributeClasses.add(ScreenHeightAttribute.class);
		attributeClasses.add(ScreenWidthAttribute.class);	
		attributeClasses.add(SdkVersionAttribute.class);		
		attributeClasses.add(SimCountryIsoAttribute.class);	
		attributeClasses.add(SimSerialNumberAttribute.class);
		attributeClasses.add(TimeZoneAttribute.class);
		attributeClasses.add(TimeZoneOffsetAttribute.class);
		attributeClasses.add(TimeZoneOffsetStringAttribute.class);
		
		locationAttributeClasses = new ArrayList();
		locationAttributeClasses.add(LocationAttribute.class);
		
		dataAttributeClasses = new HashSet();
		dataAttributeClasses.add(AllowUnknownSourcesAttribute.class);
		dataAttributeClasses.add(AndroidDeviceIdAttribute.class);
		dataAttributeClasses.add(CarrierNameAttribute.class);
		dataAttributeClasses.add(DeviceManufacturerAttribute.class);
		dataAttributeClasses.add(DeviceModelAttribute.class);
		dataAttributeClasses.add(ImeiAttribute.class);
		dataAttributeClasses.add(ImsiAttribute.class);
		dataAttributeClasses.add(LocaleAttribute.class);
		dataAttributeClasses.add(MacAddressAttribute.class);
		dataAttributeClasses.add(MobileCountryCodeAttribute.class);
		dataAttributeClasses.add(MobileNetworkCodeAttribute.class);
		dataAttributeClasses.add(OsVersionAttribute.class);	
		dataAttributeClasses.add(PhoneNumberAttribute.class);	
		dataAttributeClasses.add(PlatformAttribute.class);
		dataAttributeClasses.add(ScreenDensityAttribute.class);
		dataAttributeClasses.add(ScreenHeightAttribute.class);
		dataAttributeClasses.add(ScreenWidthAttribute.class);	
		dataAttributeClasses.add(SdkVersionAttribute.class);		
		dataAttributeClasses.add(SimCountryIsoAttribute.class);	
		dataAttributeClasses.add(SimSerialNumberAttribute.class);
		dataAttributeClasses.add(TimeZoneAttribute.class);
		dataAttributeClasses.add(TimeZoneOffsetAttribute.class);		
		dataAttributeClasses.add(DeviceUnsecureAttribute.class);
		dataAttributeClasses.add(AppVersionAttribute.class);
		
		idAttributeClasses = new HashSet();
		idAttributeClasses.add(AllowUnknownSourcesAttribute.class);
		idAttributeClasses.add(AndroidDeviceIdAttribute.class);
		idAttributeClasses.add(CarrierNameAttribute.class);
		idAttributeClasses.add(DeviceManufacturerAttribute.class);
		idAttributeClasses.add(DeviceModelAttribute.class);
		idAttributeClasses.add(ImeiAttribute.class);
		idAttributeClasses.add(ImsiAttribute.class);
		idAttributeClasses.add(LocaleAttribute.class);
		idAttributeClasses.add(MacAddressAttribute.class);
		idAttributeClasses.add(MobileCountryCodeAttribute.class);
		idAttributeClasses.add(MobileNetworkCodeAttribute.class);
		idAttributeClasses.add(OsVersionAttribute.class);	
		idAttributeClasses.add(PhoneNumberAttribute.class);	
		idAttributeClasses.add(PlatformAttribute.class);
		idAttributeClasses.add(ScreenDensityAttribute.class);
		idAttributeClasses.add(ScreenHeightAttribute.class);
		idAttributeClasses.add(ScreenWidthAttribute.class);	
		idAttributeClasses.add(SdkVersionAttribute.class);		
		idAttributeClasses.add(SimCountryIsoAttribute.class);	
		idAttributeClasses.add(SimSerialNumberAttribute.class);
		idAttributeClasses.add(TimeZoneAttribute.class);
		idAttributeClasses.add(TimeZoneOffsetAttribute.class);		
		idAttributeClasses.add(DeviceUnsecureAttribute.class);
		
		unpermittedAttributeNames = new TreeSet();
	}
     

	/**
	 * Keyed by attribute name. Values are the same instances held in allAttributes.
	 */
	private Map deviceDataAttributes = new HashMap();

	/**
	 * Keyed by attribute name. Values are the same instances held in allAttributes.
	 */
	private Map deviceIdAttributes = new HashMap();

	// Consolidated device attributes.
	private Map allAttributes = new HashMap();
	private Context context; 
	
	/*
	 * Registers the default attribute classes.
	 */
	@SuppressWarnings("unchecked")
	private void registerDefaultAttributes() {
		allAttributes = new HashMap();		
		for (Iterator deviceAttributeClassesItor = attributeClasses.iterator();  
				deviceAttributeClassesItor.hasNext(); ) {	
			final Class customAttributeClass = (Class)deviceAttributeClassesItor.next();	
			// Membership in the static sets only decides default usage. A class in neither set
			// still ends up in allAttributes.
			boolean useForDeviceData = dataAttributeClasses.contains(customAttributeClass);
			boolean useForDeviceId   = idAttributeClasses.contains(customAttributeClass);
			try {
				// Going through addCustomDeviceAttribute means a default attribute that is not
				// permitted is recorded in unpermittedAttributeNames and left out of every map.
				addCustomDeviceAttribute(
						(DeviceAttribute)customAttributeClass.newInstance(), useForDeviceData, useForDeviceId);
			}
			catch (Exception instanceCreationProblem) {
				// Attributes that cannot be instantiated are skipped.
			}
		}		
	}
	
	/*
	 * Gets the names of the current attributes for use in deviceId, sorted alphabetically.  
	 */
	public List getSortedDeviceIdAttributeNames() {
		// A copy of the key set, so sorting does not touch the map. Strings sort by natural order,
		// so uppercase letters come before lowercase.
		List nameList = new ArrayList(deviceIdAttributes.keySet());
		Collections.sort(nameList);
		return nameList;
	}


	
	/**
	 * Every name is validated before the receiver is touched. An unknown name therefore throws and
	 * leaves the receiver unchanged. An empty collection with eraseFirst simply clears the
	 * receiver. Duplicate names overwrite the same entry.
	 */
	private void copyAttributes(final Collection deviceAttributes, 
			final Map toReceiver, 
			final boolean eraseFirst) throws IdentityGuardMobileException {
		// Verify ALL of the supplied names are currently legit values.
		for (final Iterator namesToCopyItor = deviceAttributes.iterator(); namesToCopyItor.hasNext();) {
			// Elements must be Strings; any other type throws ClassCastException.
			final String nextDeviceAttributeName = (String)namesToCopyItor.next();
			if (allAttributes.containsKey(nextDeviceAttributeName) ) {
				continue;
			}
			throw new IdentityGuardMobileException(InputHelper.concatStrings(StringTable.get(23162), nextDeviceAttributeName));
		}
    	if (eraseFirst) {
    		toReceiver.clear();
    	}
		// Now, add the items to the map.
    	for (final Iterator nameItor = deviceAttributes.iterator(); nameItor.hasNext();) {
			final String name = (String)nameItor.next();
			// Stores the instance held in allAttributes, so both maps share one object per name.
			final DeviceAttribute attribute = (DeviceAttribute)allAttributes.get(name);
			toReceiver.put(name, attribute);
		}
	}

	private boolean removeFromDeviceData(final String deviceAttributeName) {
		// True only if the name was mapped to a non-null attribute.
		return (deviceDataAttributes.remove(deviceAttributeName) != null);
	}

	private boolean removeFromDeviceId(final String deviceAttributeName) {
		return (deviceIdAttributes.remove(deviceAttributeName) != null);
	}
	/*
	 * Constructor for class/singleton.
	 * 
	 * @param context - Android Context object passed to the registered attributes.  
	 */
	private DeviceAttributeRegistry(final Context context) {
		// Must be set before registerDefaultAttributes, because addCustomDeviceAttribute hands
		// this context to every attribute.
		this.context = context;
		registerDefaultAttributes();
	}

	/*
	 * Returns a new instance of each of the SDK's defined ***non-location*** attribute classes. 
	 */
	public static List getAllPossibleSdkSyncrhonousDeviceAttributes() throws IdentityGuardMobileException {
		// Instances returned here are not registered, receive no context and are not checked with
		// isPermitted().
		List myResult = new ArrayList();
		try {
			for (Iterator deviceAttributeClassesItor = attributeClasses.iterator();  
					deviceAttributeClassesItor.hasNext(); ) {		            
				final Class customAttributeClass = (Class)deviceAttributeClassesItor.next();		
				myResult.add(customAttributeClass.newInstance());
			}	
			return myResult;
		} catch (Exception failedToCreate) {
			throw new IdentityGuardMobileException("Could not create instance: "  +  failedToCreate.getLocalizedMessage());
		}
	}
	

	/*
	 * Returns each of the classes used by default for contributing device data. 
	 */
	public static Collection getDefaultDeviceDataAttributeClasses() {
		// A copy of a HashSet, so iteration order does not follow attributeClasses.
		return new ArrayList(dataAttributeClasses);
	}
	
	/*
	 * Returns each of the classes used by default for contributing data to 
	 * construct a device ID. 
	 */
	public static Collection getDefaultDeviceIdAttributeClasses() {
		return new ArrayList(idAttributeClasses);
	}

	/*
	 * Accessor method to obtain the global Singleton manager of device attributes.
	 *
	 * @param context An initialized android.content.Context object
	 */
	public static DeviceAttributeRegistry getInstance(final Context context) {
		// The context argument is ignored once the instance exists.
		if (instance == null) {
			instance = new DeviceAttributeRegistry(context);
		}
		return instance;
	}

	/*
	 * Adds a custom attribute.  Returns true if attribute is permitted.  To obtain the list of attributes for which
     * permissions are denied, use getNamesForUnpermittedAttributes() 
	 *
     * @param customAttribute The custom attribute to add
     * @param useForDeviceData Determines if this attribute should be marked for use in device data 
     * @param useForDeviceId Determines if this attribute should be marked for use in constructing a device ID
     */
    public boolean addCustomDeviceAttribute(
            final DeviceAttribute customAttribute, 
            final boolean useForDeviceData, 
            final boolean useForDeviceId) {
		// Context is set before isPermitted(), which runs on the attribute after it has the
		// context.
		customAttribute.setContext(context);
		// Check for permission grant
		if (!customAttribute.isPermitted()) {
			// An unpermitted attribute is added to no map, and any earlier attribute with the same
			// name stays registered.
			unpermittedAttributeNames.add(customAttribute.getName());
			return false;
		}
		final String key = customAttribute.getName();
		// A repeated name replaces the earlier entry in allAttributes. The ID and data maps are
		// replaced only when their flag is true, so with a false flag they can still hold the
		// older instance.
		allAttributes.put(key, customAttribute);

		if (useForDeviceId) {
			deviceIdAttributes.put(key, customAttribute);
		}
		if (useForDeviceData) {
			deviceDataAttributes.put(key, customAttribute);
		}
		return true;
	}


	/*
	 * Clears the name of any unpermitted attributes.
	 */
	public void clearNamesOfUnpermittedAttributes() {
		// Locks on the set itself, as getNamesForUnpermittedAttributes does.
		synchronized (unpermittedAttributeNames) {
			unpermittedAttributeNames.clear();
		}
	}
	/*
	 * Gets the names (keys) of the attributes currently registered.
	 */
	public Collection getAllRegisteredAttributeNames() {
		return new ArrayList(allAttributes.keySet());
	}
	/*
	 * Gets the attributes currently registered.
	 */
	public List getAllRegisteredAttributes() {
		return  new ArrayList(allAttributes.values());
	}

	/*
	 * Gets the DeviceAttribute instance with the specified name. Returns null if no such Attribute
	 * exists
	 * 
	 * @param name name of the attribute to return
	 */
	public DeviceAttribute getDeviceAttribute(final String name) throws IdentityGuardMobileException {
		if ((allAttributes == null) || (deviceIdAttributes == null) || (deviceDataAttributes == null) ) {
		    throw new SdkNotInitializedException();
		}
		// Returns null for a name that is not registered.
		return (DeviceAttribute) allAttributes.get(name);
	}

	/*
	 * Gets the set of attributes currently marked for use in device data.
	 */
	public List getDeviceAttributesForDeviceData() {		
				return new ArrayList(deviceDataAttributes.values());
	}

	/*
	 * Gets the set of attributes currently marked for use in constructing a device ID.
	 */
	public List getDeviceAttributesForDeviceId() {
		return new ArrayList(deviceIdAttributes.values());
	}

	/*
	 * Gets the names of attributes that were denied read access permission.
	 */
	public Collection getNamesForUnpermittedAttributes() {
		synchronized (unpermittedAttributeNames) {
			return new ArrayList(unpermittedAttributeNames);
		}
	}

	/*  
	 * Determines if a DeviceAttribute with the specified name is currently registered. 
	 * */    
	public boolean hasDeviceAttribute(final String name) {
		return allAttributes.containsKey(name);
	}

	/*
	 * Registers the device location as a custom attribute and requests location updates from
	 * the network provider (if a location permission is granted and it is enabled) or else the
	 * GPS provider (if fine location permission is granted and it is enabled). Returns false if
	 * the location attribute is not permitted.
	 */
	public boolean includeLocation(final LocationAttribute.LocationAttributeListener listener, 
			final Long expirationMilis, final boolean useForDeviceData, final boolean useForDeviceId) 
					throws IdentityGuardMobileException {

		// Must specify listener
		if (listener == null) {
			throw new IdentityGuardMobileException("LocationAttributeListener cannot be null");
		}
		// The location attribute is registered before providers are checked. If the exception
		// below is thrown, it stays registered.
		if (!addCustomDeviceAttribute(new LocationAttribute(), useForDeviceData, useForDeviceId )) {
			return false;
		}

		LocationManager locationManager = Utils.getLocationManager();

		// Determine best provider			
		String bestProvider = null;
		// The network provider is preferred and accepts either coarse or fine permission. GPS is
		// used only with fine permission.
		if ((Utils.hasPermission(this.context,
				"android.permission.ACCESS_COARSE_LOCATION") 
				||Utils.hasPermission(this.context, 
						"android.permission.ACCESS_FINE_LOCATION")) &&  
						locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			bestProvider = LocationManager.NETWORK_PROVIDER; 
		} 
		else if (Utils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") && 
				locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			bestProvider = LocationManager.GPS_PROVIDER;
		}
		else {
			throw new IdentityGuardMobileException("No location providers enabled.");
		}
		LocationCollectionNotifier notifier =  
				new LocationCollectionNotifier();
				
		// A minimum time of 0 ms and a minimum distance of 0 m ask for every update. This overload
		// delivers callbacks on the calling thread's Looper, so the caller must run on a thread
		// that has one.
		locationManager.requestLocationUpdates( 
				bestProvider, 0L, 0.0F, 
				new TimeoutLocationListener(this.context, this, 
						listener, notifier, useForDeviceId, useForDeviceData, expirationMilis));
		return true;

	}

	/*  
	 * Removes the DeviceAttribute with the specified name.
	 * 
	 * @param name The name of the attribute to remove
	 * @param forDeviceData If true, the attribute is no longer used for device data 
	 * @param forDeviceId If true, the attribute is no longer used for the device ID 
	 * @returns True if the attribute is no longer used for either and was removed from the registry 
	 */
    public boolean removeDeviceAttribute(final String name, 
            final boolean forDeviceData, 
            final boolean forDeviceId) {
        // Removing one usage keeps the other. The entry leaves allAttributes only when neither map
        // still holds the name. The method returns true even for a name that was never registered.
        if (forDeviceId) {
            removeFromDeviceId(name);
        }
        if (forDeviceData) {
            removeFromDeviceData(name);
        }
        if (deviceIdAttributes.containsKey(name) || deviceDataAttributes.containsKey(name)) {
            return false;
        }
        allAttributes.remove(name);
        return true;
    }

	/*
	 * Sets the attributes used for device data.
	 * 
	 * @param deviceAttributeNames The names of the registered attributes to use
	 */
	public void setDeviceAttributesForDeviceData(final Collection deviceAttributeNames) throws IdentityGuardMobileException {
		// Replaces the whole device-data selection. Every name must already be registered, or
		// nothing changes.
		copyAttributes(deviceAttributeNames, deviceDataAttributes, true);
	}

	/*
	 * Sets the attributes used for constructing the device ID.
	 * 
	 * @param deviceAttributeNames The names of the registered attributes to use
	 */
	public void setDeviceAttributesForDeviceId(final Collection deviceAttributeNames) throws IdentityGuardMobileException {
		 // Replaces the whole device-ID selection. Every name must already be registered, or
		 // nothing changes.
		 copyAttributes(deviceAttributeNames, deviceIdAttributes, true);
	}
	

	/*
	 * Callback interface for a timed location listener.
	 */
	interface TimeoutListener {

		/**
		 * Notifies the given listener of the final location state.
		 */
		void onLocationTimeout(LocationAttribute.LocationState finalLocationState,
				LocationAttribute.LocationAttributeListener finalLocationListener);

	}
}
