// Small replacement for an option of the arbelkilani Clock view library, which no registry serves.
// Written from this app's callers, with only the constant they use.
package com.arbelkilani.clock.enumeration;

/** Option of {@link com.arbelkilani.clock.Clock}: how the clock shows the time; only the analogical (needles) style is used by this app. */
public enum ClockType {
    analogical
}
