/*
 * Illegal-argument error whose message gives the unpaired surrogate's index and length.
 */
package app.ads.sdk;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
