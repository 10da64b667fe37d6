/*
 * Wraps a raw remote-config string and a source code, and converts the string to long, double,
 * string or boolean. Source 0 returns the type's default (0, 0.0, "", false) without reading the
 * raw value. Any other source trims and parses the raw string, and a null or unparseable value
 * raises IllegalArgumentException.
 */
package remoteconfig;

import configapi.RemoteConfigValue;

public final class ConfigValue implements RemoteConfigValue {
    public final String rawValue;
    public final int source;

    public ConfigValue(String str, int i) {
        this.rawValue = str;
        this.source = i;
    }

    @Override
    public final int getSource() {
        return this.source;
    }

    @Override
    public final long asLong() {
        if (this.source == 0) {
            return 0L;
        }
        // asString throws when rawValue is null, so a null value fails before parsing. A value
        // such as " 42 " trims to "42" and returns 42.
        String trimmed = this.asString().trim();
        try {
            return Long.valueOf(trimmed);
        } catch (NumberFormatException cause) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", new Object[]{trimmed, "long"}), cause);
        }
    }

    @Override
    public final double asDouble() {
        if (this.source == 0) {
            return 0.0;
        }
        String string = this.asString().trim();
        try {
            return Double.valueOf(string);
        } catch (NumberFormatException cause) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", new Object[]{string, "double"}), cause);
        }
    }

    @Override
    public final String asString() {
        if (this.source == 0) {
            return "";
        }
        if (this.rawValue != null) {
            return this.rawValue;
        }
        throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
    }

    @Override
    public final boolean asBoolean() {
        if (this.source == 0) {
            return false;
        }
        String trimmed = this.asString().trim();
        // The trimmed text is checked against ConfigValueParser's true pattern, then its false
        // pattern. Text matching neither one throws below.
        if (ConfigValueParser.TRUE_PATTERN.matcher(trimmed).matches()) {
            return true;
        }
        if (ConfigValueParser.FALSE_PATTERN.matcher(trimmed).matches()) {
            return false;
        }
        throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", new Object[]{trimmed, "boolean"}));
    }
}
