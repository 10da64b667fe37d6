/*
 * Contract for a named, releasable consumer of timestamped sample buffers.
 */
package app.ads.sdk;

import java.nio.ByteBuffer;

public interface BufferHandler {
    String getName();

    void release();

    void handle(SampleFormat format, ByteBuffer buffer, long timestamp, SampleInfo info);
}
