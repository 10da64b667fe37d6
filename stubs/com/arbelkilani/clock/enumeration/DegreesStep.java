// Small replacement for an option of the arbelkilani Clock view library, which no registry serves.
// Written from this app's callers, with only the constant they use.
package com.arbelkilani.clock.enumeration;

/** Option of {@link com.arbelkilani.clock.Clock}: how many degree marks are drawn when setShowDegrees(true); full = one mark per minute (60), longer ones at the hours. */
public enum DegreesStep {
    full
}
