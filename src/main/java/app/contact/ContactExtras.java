/*
 * Holds one int constant, DEFAULT_VALUE, set to zero.
 */
package app.contact;

public final class ContactExtras
{
    public static final int DEFAULT_VALUE = 0;
}
