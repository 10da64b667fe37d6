/*
 * Message contract: byte conversion, builder creation, serialized size and writing to a
 * ProtoOutput.
 */
package app.support;

public interface ProtoMessageOrBuilder extends MessageBase {
    LiteralByteString toBytes();
    LiteMessage.Builder newBuilderForType();
    LiteMessage.Builder toBuilder();
    int getSerializedSize();
    void serializeTo(ProtoOutput output);
}
