package app.time.zone;

import datetime.ZoneOffset;

import java.io.DataInputStream;
import java.io.Externalizable;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class ZoneRulesReader implements Externalizable {
    // 0xff marks a full long; otherwise three bytes count 900-second steps from a fixed base
    public static long readEpochSecond(DataInputStream dataInputStream) {
        try {
            int readByte = dataInputStream.readByte() & 255;
            // The three bytes form a big-endian step count. For example, bytes 0, 0, 4 give 4 *
            // 900 = 3600 seconds past the base.
            return readByte == 255 ? dataInputStream.readLong() : (((readByte << 16) + ((dataInputStream.readByte() & 255) << 8)) + (dataInputStream.readByte() & 255)) * 900L - 4575744000L;
        } catch (Throwable thrown) {
            // Read failures, IOException included, leave as unchecked throws.
            throw sneakyThrow(thrown);
        }
    }

    // 127 marks a full int of seconds; otherwise the byte counts 900-second steps
    public static ZoneOffset readOffset(DataInputStream dataInputStream) {
        try {
            byte readByte = dataInputStream.readByte();
            // Byte 4 gives +3600 seconds and byte -20 gives -18000. An offset that is not a
            // multiple of 900 needs the 127 escape.
            return readByte == Byte.MAX_VALUE ? ZoneOffset.ofTotalSeconds(dataInputStream.readInt()) : ZoneOffset.ofTotalSeconds(readByte * 900);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void writeExternal(ObjectOutput out) {
    }

    @Override
    public final void readExternal(ObjectInput in) {
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The throw happens here. The RuntimeException return type only lets callers write
        // "throw".
        throw (T) thrown;
    }
}
