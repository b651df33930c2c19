package com.solrator.identityGuard.mobile.sdk.tokenproviders;

import text.StringFormatter;

import android.content.Context;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

import java.util.Map;
import java.util.TreeMap;

/*
 * Creates and manages instances of custom token Managers. Also manages the 
 * Context and ThirdPartyTokenPreLicensingListener object, making sure these objects are applied
 * to Manager instances both at initial construction and if/when they are later changed.  
 */

public class ThirdPartyTokenManagerFactory {
	
	public static final String CLASS_NAME = null;
	
	private static Context context;
	private static ThirdPartyTokenPreLicensingListener preLicensingListener;

	static {
		StringTable.init(ThirdPartyTokenManagerFactory.class, 487);
	}

	/**
	 * Keyed by the class name given to getProvider. Only managers whose isInstanceCachingAllowed()
	 * returned true when they were created are stored here.
	 */
	private static final Map<String, ThirdPartyTokenManager> providerCache = new TreeMap<String, ThirdPartyTokenManager>();

	private ThirdPartyTokenManagerFactory() {
	}

	/*
	 * Clears the cache of Manager instances (only instances that allow caching
	 * are cached).
	 */
	public static void clearCache() {
		providerCache.clear();
	}

	/*
	 * Retrieves an instance of the Manager class with the given name, using
	 * the cache.
	 */
	public static ThirdPartyTokenManager getProvider(final String client) throws IdentityGuardMobileException {
		return getProvider(client, true);
	}

	/*
	 * Retrieves an instance of the Manager class with the given name. A cached
	 * instance is returned if one exists; otherwise a new instance is created
	 * and, if <b>useCache</b> = true and the instance allows caching, cached.
	 */
	public static ThirdPartyTokenManager getProvider(final String client, final boolean useCache)
			throws IdentityGuardMobileException {

		final String methodName = StringTable.get(28816);
		final String notManagerPrefix = StringTable.get(28817);

		// This check runs before the null client test, so a missing context throws a
		// RuntimeException even when client is null.
		if (context == null) {
			throw new RuntimeException(StringTable.get(28821));
		}

		if (client == null) {
			return null;
		}

		// A cached instance is returned even when useCache is false. useCache only decides whether
		// a newly created instance is stored.
		ThirdPartyTokenManager client2 = providerCache.get(client);
		if (client2 != null) {
			return client2;
		}

		try {
			final Class<?> c = Class.forName(client);

			if (!ThirdPartyTokenManager.class.isAssignableFrom(c)) {
				throw new IdentityGuardMobileException(notManagerPrefix + client + StringTable.get(28818)
						+ ThirdPartyTokenManager.class.getName());
			}
			// Needs a public no-argument constructor. Instantiation and access failures land in
			// the generic catch below.
			client2 = (ThirdPartyTokenManager) c.newInstance();
			// Context and listener are set before the instance is cached or returned.
			client2.setContext(context);
			client2.setPreLicensingListener(preLicensingListener);
			if (useCache && client2.isInstanceCachingAllowed()) {
				providerCache.put(client, client2);
			}
			return client2;
		} catch (final ClassNotFoundException e) {
			throw new IdentityGuardMobileException(StringFormatter.format(StringTable.get(28820), client, methodName));
		} catch (final Exception e) {
			// This also catches the IdentityGuardMobileException thrown by the type check above,
			// so every non-ClassNotFound failure is reported with this one message.
			throw new IdentityGuardMobileException(
					StringFormatter.format(StringTable.get(28819), client, methodName));
		}
	}

	/*
	 * Sets the application Context passed to Manager instances. This must be
	 * called before the first getProvider call.
	 */
	public static void setContext(final Context context) {
		ThirdPartyTokenManagerFactory.context = context;
	}

	/*
	 * Sets the ThirdPartyTokenPreLicensingListener passed to Manager instances.
	 */
	public static void setPreLicensingManager(final ThirdPartyTokenPreLicensingListener listener) {
		preLicensingListener = listener;

		/*
		 * If we have outstanding manager instances, update to use newly set
		 * listener
		 */
		for (final ThirdPartyTokenManager manager : providerCache.values()) {
			// Only cached managers receive the new listener. Uncached instances handed out earlier
			// keep the listener they were built with.
			manager.setPreLicensingListener(listener);
		}
	}
}
