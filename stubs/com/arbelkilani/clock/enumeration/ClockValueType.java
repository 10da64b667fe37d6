// Small replacement for an option of the arbelkilani Clock view library, which no registry serves.
// Written from this app's callers, with only the constant they use.
package com.arbelkilani.clock.enumeration;

/** Option of {@link com.arbelkilani.clock.Clock}: which hour values are written on the dial; none = no values are written, whatever setShowHoursValues says. */
public enum ClockValueType {
    none
}
