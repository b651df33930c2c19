/*
 * Defines a protobuf-lite message that carries a version number, a ColorSpanAction params message
 * and a key byte string. Callers get one either by parsing a ByteString with parseFrom or by
 * starting from newBuilder. Both paths rely on the default instance registered in the static
 * initializer. The static setters and clearVersion write straight into the fields of whatever
 * instance they are given. The dispatch method l supplies instances, builders, schema info and a
 * lazily created parser to the runtime.
 */
package proto.keys;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import strings.StringPool;

public final class KeyMessage extends GeneratedMessageLite<KeyMessage, KeyMessage.KeyMessageBuilder> implements MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 0;
    public static final int PARAMS_FIELD_NUMBER = 0;
    private static volatile Parser<KeyMessage> PARSER;
    private static final KeyMessage DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 0;
    private ColorSpanAction params_;
    private int version_;
    /**
     * Starts as ByteString.EMPTY, so getKeyValue never returns null on a fresh or default message.
     */
    private ByteString keyValue_ = ByteString.EMPTY;


    static {
        StringPool.register(KeyMessage.class, 205);
        KeyMessage keyMessage = new KeyMessage();
        DEFAULT_INSTANCE = keyMessage;
        GeneratedMessageLite.registerDefaultInstance(KeyMessage.class, keyMessage);
    }

    /**
     * Parses against the registered default instance. Malformed bytes raise
     * InvalidProtocolBufferException rather than returning a partial message.
     */
    public static KeyMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearVersion(KeyMessage keyMessage) {
        // Resets the field to 0, which is the value an unset int field reads as.
        keyMessage.version_ = 0;
    }

    public static void setParams(KeyMessage keyMessage, ColorSpanAction params) {
        // The getClass calls act as null checks. A null message or a null params throws
        // NullPointerException before any field changes.
        keyMessage.getClass();
        params.getClass();
        keyMessage.params_ = params;
    }

    public static void setKeyValue(KeyMessage keyMessage, ByteString.f_2 keyValue) {
        keyMessage.getClass();
        // Only the target message is null-checked here, and keyValue is stored exactly as passed
        // in.
        keyMessage.keyValue_ = keyValue;
    }

    public static KeyMessageBuilder newBuilder() {
        return (KeyMessageBuilder) DEFAULT_INSTANCE.k();
    }

    @Override
    public final Object l(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyMessage();
            case NEW_BUILDER:
                return new KeyMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Three pooled entries are passed, one more than the single entry in IvSizeParams,
                // and the info string is again empty.
                Object[] objects = {StringPool.get(14409), StringPool.get(14410), StringPool.get(14411)};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Uses the same double-checked lazy creation as other messages, so at most one
                // parser is ever published to PARSER.
                Parser<KeyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final ColorSpanAction getParams() {
        // A null params_ means the field was never set. In that case the ColorSpanAction default
        // instance is returned so callers never see null, but it is not stored back into params_.
        ColorSpanAction colorSpanAction = this.params_;
        if (colorSpanAction == null) {
            return ColorSpanAction.defaultInstance();
        }
        return colorSpanAction;
    }

    public final int getVersion() {
        return this.version_;
    }

    public static final class KeyMessageBuilder extends GeneratedMessageLite.Builder<KeyMessage, KeyMessageBuilder> implements MessageLiteOrBuilder {
        /**
         * Each builder starts from the shared default instance returned by defaultInstance.
         */
        public KeyMessageBuilder() {
            super(KeyMessage.defaultInstance());
        }
    }
}
