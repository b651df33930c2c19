/*
 * Holds only a version constant of zero and has no other members.
 */
package app.bottomsheet;

public final class Defaults
{
    public static final int version = 0;
}
