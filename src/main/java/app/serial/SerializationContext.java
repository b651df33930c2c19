/*
 * Abstract contract combining lookup of a Vh.a_2 by discriminator string and base class, lookup of
 * a k_2 by class and value, serializer resolution for a class with type arguments, an enabled
 * flag, typeface setting, ConfigError reporting and an int setter; subclasses supply every
 * behavior.
 */
package app.serial;

import Vh.k_2;

import android.graphics.Typeface;

import app.codec5.ConfigError;

import java.util.List;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public abstract class SerializationContext {
    public abstract Vh.a_2 lookup(String baseClassDiscriminator, KClass baseClass);

    public abstract k_2 lookupValue(KClass kClass, Object value);

    public abstract KSerializer getSerializer(KClass cls, List typeArgs);

    public abstract boolean isEnabled();

    public abstract void setTypeface(Typeface font, boolean enable);

    public abstract void accept(ConfigError configError);

    public abstract void setValue(int i);
}
