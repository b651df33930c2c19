/*
 * Defines a protobuf-lite message that holds a single integer, the IV size, which callers read
 * through getIvSize. The static initializer creates the shared default instance and registers it
 * with the protobuf runtime when the class loads. The runtime then calls the dispatch method l to
 * get new instances, builders, schema info and a parser. Each of these is built from that default
 * instance.
 */
package proto.keys;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import strings.StringPool;

public final class IvSizeParams extends GeneratedMessageLite<IvSizeParams, IvSizeParams.IvSizeParamsBuilder> implements MessageLiteOrBuilder {
    public static final int IV_SIZE_FIELD_NUMBER = 0;
    private static volatile Parser<IvSizeParams> PARSER;
    private static final IvSizeParams DEFAULT_INSTANCE;
    private int ivSize_;


    static {
        // Registers this class with StringPool before the default instance exists, because the
        // schema strings are later fetched from the pool with StringPool.get.
        StringPool.register(IvSizeParams.class, 512);
        IvSizeParams ivSizeParams = new IvSizeParams();
        DEFAULT_INSTANCE = ivSizeParams;
        // Registering in the static block puts the default instance in the runtime's registry as
        // soon as the class loads.
        GeneratedMessageLite.registerDefaultInstance(IvSizeParams.class, ivSizeParams);
    }

    public static IvSizeParams defaultInstance() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object l(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IvSizeParams();
            case NEW_BUILDER:
                return new IvSizeParamsBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The message-info object array is filled from the string pool rather than from
                // literals, and the info string passed with it is empty.
                Object[] objects = {StringPool.get(14384)};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking lets reads skip the lock once the volatile PARSER is set.
                // The second read inside the lock stops two threads from each creating a parser.
                Parser<IvSizeParams> parser = PARSER;
                if (parser == null) {
                    synchronized (IvSizeParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // This always reports 1 (initialized), so there is never a memoized state to keep, and
            // the set case returns null.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Reached only for a MethodToInvoke value not handled by the cases above.
        throw new UnsupportedOperationException();
    }

    public final int getIvSize() {
        return this.ivSize_;
    }

    public static final class IvSizeParamsBuilder extends GeneratedMessageLite.Builder<IvSizeParams, IvSizeParamsBuilder> implements MessageLiteOrBuilder {
        public IvSizeParamsBuilder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }
    }
}
