/*
 * Holds a lite protocol message with two lists of longs and two lists of nested messages, plus a
 * default instance registered at class load. Static add and clear helpers change a given message's
 * lists, copying a list before the first write if it reports itself non-mutable. Getters expose
 * the lists and their sizes. handleMethod answers the base class's numbered requests for a new
 * instance, a builder, schema info, the default instance and a parser that is created lazily.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

public final class ExperimentProto extends LiteMessage<ExperimentProto, ExperimentProto.Builder> implements MessageBase {
    /**
     * Created on the first parser request; volatile, so a thread that reads a non-null value also
     * sees a fully built parser.
     */
    private static volatile ProtoParser<ExperimentProto> parser;
    private LongList primaryValues = PackedLongList.EMPTY;
    /**
     * Starts as the same EMPTY object as primaryValues; each field is reassigned on its own by its
     * add and clear helpers.
     */
    private LongList primaryList = primaryValues;
    private ProtoList<EntryProto> secondaryList = (ProtoList<EntryProto>) (ProtoList) ProtoArrayList.EMPTY;
    private ProtoList<ParamProto> secondaryMessages = (ProtoList<ParamProto>) (ProtoList) ProtoArrayList.EMPTY;

    private static final ExperimentProto defaultInstance;

    static {
        defaultInstance = new ExperimentProto();
        LiteMessage.registerDefault(ExperimentProto.class, defaultInstance);
    }

    /**
     * Appends every element of list to proto.primaryValues. A list whose mutable flag is false is
     * first swapped for a copy, so the add never writes into a list marked immutable. The cast
     * throws ClassCastException if the field holds a list that is not an AbstractProtoList.
     */
    public static void addAllPrimaryValues(ExperimentProto proto, List list) {
        LongList values = proto.primaryValues;
        if (!((AbstractProtoList) values).mutable) {
            proto.primaryValues = LiteMessage.copyLongList(values);
        }
        ProtoLists.addAll(list, proto.primaryValues);
    }

    /**
     * Replaces the field with the EMPTY list instead of clearing in place, so a list already
     * returned by getPrimaryList keeps its elements.
     */
    public static void clearPrimaryList(ExperimentProto proto) {
        proto.primaryList = PackedLongList.EMPTY;
    }

    /**
     * Same copy-before-add rule as addAllPrimaryValues, applied to primaryList.
     */
    public static void addAllPrimaryList(ExperimentProto proto, List list) {
        LongList values = proto.primaryList;
        if (!((AbstractProtoList) values).mutable) {
            proto.primaryList = LiteMessage.copyLongList(values);
        }
        ProtoLists.addAll(list, proto.primaryList);
    }

    public static void clearSecondaryList(ExperimentProto proto) {
        proto.secondaryList = (ProtoList<EntryProto>) (ProtoList) ProtoArrayList.EMPTY;
    }

    /**
     * For the message lists, isModifiable decides whether to copy first, and copyList makes the
     * replacement.
     */
    public static void addAllSecondaryList(ExperimentProto proto, ArrayList list) {
        ProtoList<EntryProto> entries = proto.secondaryList;
        if (!entries.isModifiable()) {
            proto.secondaryList = LiteMessage.copyList(entries);
        }
        ProtoLists.addAll(list, proto.secondaryList);
    }

    public static void clearSecondaryMessages(ExperimentProto proto) {
        proto.secondaryMessages = (ProtoList<ParamProto>) (ProtoList) ProtoArrayList.EMPTY;
    }

    public static void addAllSecondaryMessages(ExperimentProto proto, List list) {
        ProtoList<ParamProto> messages = proto.secondaryMessages;
        if (!messages.isModifiable()) {
            proto.secondaryMessages = LiteMessage.copyList(messages);
        }
        ProtoLists.addAll(list, proto.secondaryMessages);
    }

    /**
     * Goes through the default instance's createBuilder and casts the result to this class's
     * Builder.
     */
    public static ExperimentProto.Builder newBuilder() {
        return (ExperimentProto.Builder) defaultInstance.createBuilder();
    }

    public static ExperimentProto getDefaultForBuilder() {
        return defaultInstance;
    }

    public static ExperimentProto getDefaultInstance() {
        return defaultInstance;
    }

    public static void clearPrimaryValues(ExperimentProto proto) {
        proto.primaryValues = PackedLongList.EMPTY;
    }

    /**
     * Returns the number of elements in primaryValues, not an element. The cast throws
     * ClassCastException if the field holds another LongList type.
     */
    public int getPrimaryValue() {
        return ((PackedLongList) primaryValues).size;
    }

    public List<Long> getPrimaryList() {
        return primaryList;
    }

    public int getPrimaryCount() {
        return ((PackedLongList) primaryList).size;
    }

    public ProtoList getSecondaryList() {
        return secondaryList;
    }

    /**
     * Counts secondaryList, the EntryProto list; getSecondaryCount counts the ParamProto list.
     */
    public int getExperimentCount() {
        return secondaryList.size();
    }

    public int getSecondaryCount() {
        return secondaryMessages.size();
    }

    public ProtoList getSecondaryMessages() {
        return secondaryMessages;
    }

    public LongList getPrimaryValueList() {
        return primaryValues;
    }

    /**
     * i is a 1-based request number mapped through ExperimentMethodMap.ORDINALS. An i of 0, or one
     * past the table, throws ArrayIndexOutOfBoundsException, and an ordinal with no case throws
     * UnsupportedOperationException.
     */
    @Override
    public final Object handleMethod(int i) {
        switch (ExperimentMethodMap.ORDINALS[i - 1]) {
            case 1:
                return new ExperimentProto();
            case 2:
                return new Builder();
            case 3:
                // Includes the element classes of both message lists, EntryProto and ParamProto.
                Object[] objects = new Object[] {"", "", "", EntryProto.class, "", ParamProto.class};
                return new RawSchemaInfo(defaultInstance, 
                    "", objects);
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking: the unlocked read is the fast path, and the second read
                // under the class lock stops two racing threads from each building and publishing
                // a parser.
                ProtoParser localParser = ExperimentProto.parser;
                if (localParser == null) {
                    synchronized (ExperimentProto.class) {
                        localParser = ExperimentProto.parser;
                        if (localParser == null) {
                            localParser = new LiteMessage.DefaultParser<>();
                            ExperimentProto.parser = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                // A constant answer that does not depend on the field contents.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The only constructor starts every builder from the shared default instance.
     */
    public static final class Builder extends LiteMessage.Builder<ExperimentProto, ExperimentProto.Builder> implements MessageBase {
        public Builder() {
            super(ExperimentProto.getDefaultForBuilder());
        }
    }
}
