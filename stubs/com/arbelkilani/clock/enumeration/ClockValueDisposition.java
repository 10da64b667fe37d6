// Small replacement for an option of the arbelkilani Clock view library, which no registry serves.
// Written from this app's callers, with only the constant they use.
package com.arbelkilani.clock.enumeration;

/** Option of {@link com.arbelkilani.clock.Clock}: how the hour values are placed; regular = upright, inside the degree marks. */
public enum ClockValueDisposition {
    regular
}
