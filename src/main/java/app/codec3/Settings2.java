/*
 * Holds a timestamp, three nullable Boolean flags and a state holder.
 */
package app.codec3;

public final class Settings2 {
    public Long timestamp;
    public Boolean hiddenFlag;
    public Boolean enabledFlag;
    public Boolean pinnedFlag;
    public StateHolder state;
}
