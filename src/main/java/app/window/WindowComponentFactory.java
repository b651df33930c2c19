/*
 * Factory lambda that picks a window extensions wrapper by the reported extensions version, or
 * returns null when the layout component cannot be reached.
 */
package app.window;

import app.core.ClassRef;
import app.core.ExtensionVersion;

import androidx.window.extensions.layout.WindowLayoutComponent;

import extensions.WindowExtensionsApi1;
import extensions.WindowExtensionsApi2;
import extensions.WindowExtensionsApi6;
import extensions.WindowExtensionsApi9;
import extensions.WindowExtensionsFallback;

import kotlin.jvm.functions.Function0;

public final class WindowComponentFactory implements Function0 {
    @Override
    public final Object invoke() {
        Object windowExtensionsApi2;
        try {
            ClassLoader classLoader = AccountViewModel2.class.getClassLoader();
            // A null class loader means no continuation can be built, so the factory gives up and
            // returns null.
            CreditCardByCodeContinuation creditCardByCodeContinuation = classLoader != null ? new CreditCardByCodeContinuation(classLoader, new ClassRef(classLoader)) : null;
            if (creditCardByCodeContinuation == null) {
                return null;
            }
            WindowLayoutComponent component = creditCardByCodeContinuation.getComponent();
            if (component == null) {
                return null;
            }
            ClassRef classRef = new ClassRef(classLoader);
            ExtensionVersion.INSTANCE.getClass();
            // The version is read only after the component lookup, so a missing component returns
            // null before any version check is made.
            int version = ExtensionVersion.getVersion();
            // Pick the implementation matching the extensions version
            if (version >= 9) {
                windowExtensionsApi2 = new WindowExtensionsApi9(component, classRef);
            } else if (version >= 6) {
                windowExtensionsApi2 = new WindowExtensionsApi6(component, classRef);
            } else if (version >= 2) {
                windowExtensionsApi2 = new WindowExtensionsApi2(component, classRef);
            } else {
                // Only version 1 gets Api1; 0 or any negative value gets the fallback, which is
                // built without the component.
                if (version != 1) {
                    return new WindowExtensionsFallback();
                }
                windowExtensionsApi2 = new WindowExtensionsApi1(component, classRef);
            }
            return windowExtensionsApi2;
        } catch (Throwable unused) {
            return null;
        }
    }
}
