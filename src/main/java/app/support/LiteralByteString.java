/*
 * Wraps a caller-supplied byte array, kept by reference, as a byte sequence that spans the whole
 * array from getOffset. Reads, hashing, UTF-8 checks, decoding and writing all use the range from
 * getOffset to getOffset plus size. equals compares two such wrappers byte by byte, but only after
 * cheap size and cached-hash checks.
 */
package app.support;

import java.nio.charset.Charset;

public class LiteralByteString extends LeafBytes {
    public final byte[] bytes;

    public LiteralByteString(byte[] bArr) {
        // Throws NullPointerException on a null array before the field is set.
        bArr.getClass();
        this.bytes = bArr;
    }

    /**
     * Always 0 here. Every range in this class adds it, so a subclass that overrides it shifts all
     * reads together.
     */
    public int getOffset() {
        return 0;
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoBytes)) {
            return false;
        }
        // Sizes that differ mean unequal. Two empty sequences are equal whatever their concrete
        // types.
        if (size() != ((ProtoBytes) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (obj instanceof LiteralByteString) {
            LiteralByteString literalByteString = (LiteralByteString) obj;
            // Cached hashes decide only when both are nonzero and differ; a 0 on either side skips
            // this shortcut and falls through to the byte loop.
            int i = this.hash;
            int i2 = literalByteString.hash;
            if (i != 0 && i2 != 0 && i != i2) {
                return false;
            }
            int size = size();
            if (size > literalByteString.size()) {
                throw new IllegalArgumentException("Length too large: " + size + size());
            }
            if (size > literalByteString.size()) {
                throw new IllegalArgumentException("Ran off end of other: 0, " + size + ", " + literalByteString.size());
            }
            byte[] bArr = this.bytes;
            byte[] bArr2 = literalByteString.bytes;
            int offset = getOffset() + size;
            int offset2 = getOffset();
            // Walks both arrays in step from their own offsets; the first mismatch returns false.
            for (int offset3 = literalByteString.getOffset(); offset2 < offset; offset3++) {
                if (bArr[offset2] != bArr2[offset3]) {
                    return false;
                }
                offset2++;
            }
            return true;
        }
        // For other ProtoBytes types, equality is decided by the other object.
        return obj.equals(this);
    }

    @Override
    public final int partialHash(int i, int i2) {
        byte[] bArr = this.bytes;
        int offset = getOffset();
        Charset charset = ProtoInternal.UTF_8;
        for (int i3 = offset; i3 < offset + i2; i3++) {
            i = (i * 31) + bArr[i3];
        }
        return i;
    }

    @Override
    public final LiteralByteString substring() {
        // A length of 0 from checkRange returns the shared EMPTY. Otherwise the result is a
        // BoundedBytes built on the same array, offset and length.
        int i = ProtoBytes.checkRange(0, 47, size());
        if (i == 0) {
            return ProtoBytes.EMPTY;
        }
        return new BoundedBytes(this.bytes, getOffset(), i);
    }

    @Override
    public final boolean isValidUtf8() {
        int offset = getOffset();
        return Utf8Validator.isValid(this.bytes, offset, size() + offset);
    }

    @Override
    public final String toString(Charset charset) {
        // Decodes the whole wrapped range with the charset the caller passes.
        return new String(this.bytes, getOffset(), size(), charset);
    }

    @Override
    public final void writeTo(androidx.activity.result.c_2 output) {
        output.k(this.bytes, getOffset(), size());
    }
}
