/*
 * Implements SchemaInfo with all three methods throwing NoSuchMethodError, so any call fails at
 * once instead of returning schema data.
 */
package app.support;

public final class StubSchemaFactory implements SchemaInfo {
    @Override
    public final ProtoMessageOrBuilder defaultMessage() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int syntaxKind() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isMessageSet() {
        throw new NoSuchMethodError();
    }
}
