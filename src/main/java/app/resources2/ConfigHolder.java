/*
 * Immutable holder for one MaskFormatter reference, fixed at construction.
 */
package app.resources2;

public final class ConfigHolder {
    public final MaskFormatter config;

    public ConfigHolder(MaskFormatter config) {
        this.config = config;
    }
}
