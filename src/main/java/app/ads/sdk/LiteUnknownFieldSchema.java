/*
 * Adapts UnknownFieldSetLite, the holder of a GeneratedMessageLite's unknown fields, to the
 * UnknownFieldSchema operations: reading or replacing a message's set, appending fields under
 * packed tags, merging, freezing, sizing and writing. The state they share is the message's
 * unknownFields field and the DEFAULT_INSTANCE that many messages can point at, which is never
 * written. getMutableFields swaps that default for a fresh set before anything is added. Freezing
 * only clears isMutable, and after it an in-place merge into that set throws.
 */
package app.ads.sdk;

import java.util.Arrays;
import java.util.logging.Logger;

public final class LiteUnknownFieldSchema extends UnknownFieldSchema {
    @Override
    public final int getCount(Object fields) {
        return ((UnknownFieldSetLite) fields).getSerializedSize();
    }

    @Override
    public final int getSerializedSize(Object fields) {
        UnknownFieldSetLite unknownFields = (UnknownFieldSetLite) fields;
        // A stored -1 marks a size not yet computed, and once summed the total is kept in
        // memoizedSerializedSize so later calls skip the loop.
        int serializedSize = unknownFields.memoizedSerializedSize;
        if (serializedSize == -1) {
            serializedSize = 0;
            for (int i = 0; i < unknownFields.count; i++) {
                // Each tag packs the field number above three wire-type bits, so a tag of 42 gives
                // field 5.
                int fieldNumber = unknownFields.tags[i] >>> 3;
                // Every entry is cast to ByteString here, so this sizing holds only for sets whose
                // stored objects are all ByteString values, and any other type throws
                // ClassCastException.
                ByteString value = (ByteString) unknownFields.objects[i];
                Logger logger = CodedOutputStream.logger;
                int size = value.size();
                // Each entry is written as a message set item: start/end group tags, type id and length-delimited bytes.
                serializedSize += CodedOutputStream.computeUInt32SizeNoTag(24) + (CodedOutputStream.computeUInt32SizeNoTag(size) + size) + (CodedOutputStream.computeUInt32SizeNoTag(16) + CodedOutputStream.computeUInt32SizeNoTag(fieldNumber) + (CodedOutputStream.computeUInt32SizeNoTag(8) + CodedOutputStream.computeUInt32SizeNoTag(8)));
            }
            unknownFields.memoizedSerializedSize = serializedSize;
        }
        return serializedSize;
    }

    @Override
    public final UnknownFieldSetLite getMutableFields(Object message) {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite)message;
        UnknownFieldSetLite unknownFieldSetLite = generatedMessageLite.unknownFields;
        // The shared default set must not be written, so this message gets a set of its own before
        // callers add fields to it.
        if (unknownFieldSetLite == UnknownFieldSetLite.DEFAULT_INSTANCE) {
            unknownFieldSetLite = UnknownFieldSetLite.newInstance();
            generatedMessageLite.unknownFields = unknownFieldSetLite;
        }
        return unknownFieldSetLite;
    }

    @Override
    public final UnknownFieldSetLite getFields(Object message) {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite)message;
        UnknownFieldSetLite unknownFieldSetLite = generatedMessageLite.unknownFields;
        return unknownFieldSetLite;
    }

    @Override
    public final Object mergeFields(Object destFields, Object sourceFields) {
        UnknownFieldSetLite defaultInstance = UnknownFieldSetLite.DEFAULT_INSTANCE;
        // A source equal to the default adds nothing, so dest is returned as it is.
        if (!defaultInstance.equals(sourceFields)) {
            // dest may be the shared default, which must stay untouched, so a new set is built
            // with dest's entries followed by the source's and with true passed as its last
            // argument.
            if (defaultInstance.equals(destFields)) {
                UnknownFieldSetLite sourceFields_ = (UnknownFieldSetLite)sourceFields;
                UnknownFieldSetLite destFields_ = (UnknownFieldSetLite)destFields;
                int count = destFields_.count + sourceFields_.count;
                int[] buffer = Arrays.copyOf(destFields_.tags, count);
                System.arraycopy(sourceFields_.tags, 0, buffer, destFields_.count, sourceFields_.count);
                Object[] destFields2 = Arrays.copyOf(destFields_.objects, count);
                System.arraycopy(sourceFields_.objects, 0, destFields2, destFields_.count, sourceFields_.count);
                destFields = new UnknownFieldSetLite(count, buffer, destFields2, true);
            } else {
                UnknownFieldSetLite sourceFields_ = (UnknownFieldSetLite)sourceFields;
                UnknownFieldSetLite destFields_ = (UnknownFieldSetLite)destFields;
                if (!sourceFields_.equals(defaultInstance)) {
                    // Appending in place needs a set not yet frozen by freezeFields or
                    // freezeMessageFields, and otherwise the merge throws.
                    if (!destFields_.isMutable) {
                        throw new UnsupportedOperationException();
                    }
                    // For example, a dest with 2 entries and a source with 3 give a count of 5;
                    // capacity is grown first, the source entries land at indices 2 to 4, and
                    // count is raised last.
                    int count = destFields_.count + sourceFields_.count;
                    destFields_.ensureCapacity(count);
                    System.arraycopy(sourceFields_.tags, 0, destFields_.tags, destFields_.count, sourceFields_.count);
                    System.arraycopy(sourceFields_.objects, 0, destFields_.objects, destFields_.count, sourceFields_.count);
                    destFields_.count = count;
                }
            }
        }
        return destFields;
    }

    @Override
    public final Object freezeFields(Object message) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite)message;
        // The same object is returned, so callers keep their reference, now frozen.
        if (unknownFieldSetLite.isMutable) {
            unknownFieldSetLite.isMutable = false;
        }
        return message;
    }

    /**
     * The tag is the field number shifted left three bits with wire type 5 in the low bits, so
     * field 4 gives 37.
     */
    @Override
    public final void addFixed32(int index, int value, Object fields) {
        ((UnknownFieldSetLite)fields).storeField(index << 3 | 5, Integer.valueOf(value));
    }

    /**
     * Wire type 1 marks a fixed 64-bit value, so field 4 gives a tag of 33.
     */
    @Override
    public final void addFixed64(int index, long value, Object fields) {
        ((UnknownFieldSetLite)fields).storeField(index << 3 | 1, Long.valueOf(value));
    }

    /**
     * Wire type 3 is the start-group type, and the group object is stored as given.
     */
    @Override
    public final void addGroup(Object fields, int index, Object object) {
        ((UnknownFieldSetLite)fields).storeField(index << 3 | 3, object);
    }

    /**
     * Wire type 2 holds length-delimited bytes, the ByteString kind that getSerializedSize casts
     * every entry to.
     */
    @Override
    public final void addLengthDelimited(Object fields, int i, ByteString object) {
        ((UnknownFieldSetLite)fields).storeField(i << 3 | 2, object);
    }

    /**
     * Wire type 0 leaves the shifted field number as the whole tag, so field 4 gives 32.
     */
    @Override
    public final void addVarint(int index, long value, Object fields) {
        ((UnknownFieldSetLite)fields).storeField(index << 3, Long.valueOf(value));
    }

    @Override
    public final void freezeMessageFields(Object message) {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite)message;
        UnknownFieldSetLite unknownFieldSetLite = generatedMessageLite.unknownFields;
        // Applies the same freezing as freezeFields to the set attached to the message.
        if (unknownFieldSetLite.isMutable) {
            unknownFieldSetLite.isMutable = false;
        }
    }

    @Override
    public final UnknownFieldSetLite emptyFields() {
        return UnknownFieldSetLite.newInstance();
    }

    /**
     * Has no effect on any set or message.
     */
    @Override
    public final void clearFields() {
    }

    /**
     * Replaces the message's set outright, so its earlier entries are lost unless they were merged
     * in first.
     */
    @Override
    public final void setFields(Object message, Object fields) {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite)message;
        generatedMessageLite.unknownFields = (UnknownFieldSetLite)fields;
    }

    /**
     * Makes the same direct assignment as setFields.
     */
    @Override
    public final void setFieldsFromMessage(Object message, Object fields) {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite)message;
        generatedMessageLite.unknownFields = (UnknownFieldSetLite)fields;
    }

    /**
     * Entries are written in stored order by the set's own writeTo to the given FieldWriter.
     */
    @Override
    public final void writeTo(Object fields, FieldWriter generatedMessageLite) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite)fields;
        unknownFieldSetLite.writeTo(generatedMessageLite);
    }
}
