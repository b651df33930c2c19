/*
 * Obtains an Iovation blackbox string by calling static methods of a class found by name through
 * reflection, resolving them once in the constructor and invoking them in getValue, where the
 * first string result is cached.
 */
package com.solrator.identityGuard.rba.sdk.attributes.extensions;

import android.content.Context;

import com.solrator.identityGuard.rba.sdk.attributes.DeviceAttribute;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;
import com.solrator.identityGuard.rba.sdk.exception.SubsystemNotInitializedException;

import StringLookup.StringTable;

import java.lang.reflect.Method;

/**
 * Collects the Iovation blackbox, reaching the Iovation sub-system through reflection.
 */
public class IovationBlackboxAttribute extends DeviceAttribute {
	
	public final static String ATTRIBUTE_NAME = null;

	private String blackbox;
	
	private final Class sdkClass;
	private final Method initMethod;
	private final Method collectMethod;
	private final Method releaseMethod;

	// the static string fields of this class are filled in by the string table
	static {
		StringTable.initFields(IovationBlackboxAttribute.class, 463);
	}
	
	/**
	 * Construction fails with a SubsystemNotInitializedException wrapping the reflection error if
	 * the class or any method taking a Context is absent, so a built instance holds all of them.
	 */
	public IovationBlackboxAttribute() throws IdentityGuardMobileException {
		String methodName = StringTable.get(15982);
		try {
			sdkClass = Class.forName(StringTable.get(15983));
			initMethod = sdkClass.getMethod(StringTable.get(15984), Context.class);
			collectMethod = sdkClass.getMethod(methodName, Context.class);
			releaseMethod = sdkClass.getMethod(methodName, Context.class);
		} catch (Exception e) {
			throw new SubsystemNotInitializedException(StringTable.get(15985), e);
		}
    }
	
	@Override
	public String getName() {
		return "iovationBlackbox";
	}

	@Override
	public Object getValue() throws SubsystemNotInitializedException {
		if (blackbox == null) {
			try {				
				// Invoked with a null target, so the methods must be static; init, collect and
				// release run in that order on every attempt until a string is cached.
				initMethod.invoke(null, m_context);
				Object result = collectMethod.invoke(null, m_context);
				releaseMethod.invoke(null, m_context);
				if (result != null && result instanceof String) {
					blackbox = (String) result;
				} else {
					throw new SubsystemNotInitializedException("Iovation sub-system returned no data when data was expected"); //$NON-NLS-1$
				}
			} catch (SubsystemNotInitializedException e) {
				throw e;
			} catch (Exception e) {
				throw new SubsystemNotInitializedException("Iovation sub-system reported an exception: " + e.getMessage()); //$NON-NLS-1$
			}
			
		}
		return blackbox;
	}
	
	@Override
	public void setContext(Context context) {
		super.setContext(context);
	}
	
}
