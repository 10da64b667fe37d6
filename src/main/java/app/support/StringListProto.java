/*
 * Holds a lite protocol message with presence bits, a mode number, a boolean, a string and a
 * string list, plus a default instance registered at class load. Getters read the fields directly,
 * and the has-methods each test one bit of bitField0. getFlexMode normalizes the stored number.
 * handleMethod serves the base class's numbered requests the same way ExperimentProto does.
 */
package app.support;

import app.ads.sdk.ModeNumbers;

import java.util.List;

public final class StringListProto extends LiteMessage<StringListProto, StringListProto.Builder> implements MessageBase {
    private static volatile ProtoParser<StringListProto> parser;
    /**
     * Presence bits: 0x1, 0x2 and 0x4 back the three has-methods. Example: 5 (binary 101) makes
     * hasSwitchField and hasEnabledField true and hasForceAspect false.
     */
    private int bitField0;
    private int flexMode;
    private boolean enabled;
    /**
     * Starts empty rather than null.
     */
    private String stringField = "";
    private ProtoList<String> stringList = (ProtoList<String>) (ProtoList) ProtoArrayList.EMPTY;

    private static final StringListProto defaultInstance;

    static {
        defaultInstance = new StringListProto();
        LiteMessage.registerDefault(StringListProto.class, defaultInstance);
    }

    public static StringListProto getDefaultForBuilder() {
        return defaultInstance;
    }

    public static StringListProto getDefaultInstance() {
        return defaultInstance;
    }

    public boolean hasSwitchField() {
        return (bitField0 & 0x00000001) != 0;
    }

    public boolean hasForceAspect() {
        return (bitField0 & 0x00000002) != 0;
    }

    public boolean hasEnabledField() {
        return (bitField0 & 0x00000004) != 0;
    }

    public String getString() {
        return stringField;
    }

    public int getStringCount() {
        return stringList.size();
    }

    public List<String> getStringList() {
        return stringList;
    }

    public boolean getEnabled() {
        return enabled;
    }

    // Unrecognized values (0) fall back to 1
    public int getFlexMode() {
        // Because a 0 from forNumber is replaced, this getter never returns 0.
        int number = ModeNumbers.forNumber(flexMode);
        return number == 0 ? 1 : number;
    }

    @Override
    public final Object handleMethod(int i) {
        // A 1-based i goes through StringListMethodMap.ORDINALS; 0 or an i past the table throws
        // ArrayIndexOutOfBoundsException.
        switch (StringListMethodMap.ORDINALS[i - 1]) {
            case 1:
                return new StringListProto();
            case 2:
                return new Builder();
            case 3:
                Object[] objects = new Object[] {"", "", ModeVerifier.INSTANCE, "", "", ""};
                return new RawSchemaInfo(defaultInstance, 
                    "", objects);
            case 4:
                return defaultInstance;
            case 5:
                // Built lazily with double-checked locking on the class; the volatile field makes
                // sure a thread that reads a non-null value sees a fully built parser.
                ProtoParser localParser = StringListProto.parser;
                if (localParser == null) {
                    synchronized (StringListProto.class) {
                        localParser = StringListProto.parser;
                        if (localParser == null) {
                            localParser = new LiteMessage.DefaultParser<>();
                            StringListProto.parser = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Every builder starts from the shared default instance.
     */
    public static final class Builder extends LiteMessage.Builder<StringListProto, StringListProto.Builder> implements MessageBase {
        public Builder() {
            super(StringListProto.getDefaultForBuilder());
        }
    }
}
