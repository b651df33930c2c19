/*
 * Turns an OutputTarget into bytes in one of two forms. encodeToBytes rewrites the shared
 * WriterConfig, attaches a new Session to the target and wraps the target in a Report. A nonzero
 * mode encodes through the encoders that MessageSpec supplies to a collector. Mode 0 writes
 * pretty-printed JSON into a StringWriter and converts the text to bytes.
 */
package app.codec3;

import app.json.JsonStreamWriter;
import app.json.WriterSettings;
import app.strings.StringTable;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class ProtoEncoder implements Message2 {

    public final int format;
    public final OutputTarget output;
    public WriterConfig writerConfig = new WriterConfig();

    public ProtoEncoder(OutputTarget outputTarget, int format) {
        this.output = outputTarget;
        LazyHolder.initialize();
        this.format = format;
    }

    public final byte[] encodeToBytes(int mode) {
        // mode ^ 1 equals 1 only when mode is 0. So mode 0 sets textMode true, while mode 1
        // (giving 0) or mode 2 (giving 3) sets it false.
        writerConfig.textMode = 1 == (mode ^ 1);
        WriterConfig config = writerConfig;
        config.lenient = Boolean.FALSE;
        Session session = new Session(config);
        OutputTarget writerTarget = this.output;
        // The new session is stored on the output target itself, and the Report wrapping that
        // target is created afterwards.
        writerTarget.session = session;
        try {
            LazyHolder.initialize();
            MessageSpec settings = MessageSpec.INSTANCE;
            Report writer;
            if (mode != 0) {
                writer = new Report(writerTarget);
                ContentInvestmentSuccessBinding collector = new ContentInvestmentSuccessBinding();
                settings.encode(collector);
                // The collector's maps are copied into new HashMaps, so later changes to the
                // collector do not reach this encoder.
                return new LongFlagSourceD(new HashMap(collector.encoders), new HashMap(collector.valueEncoders), collector.fallbackEncoder).encode(writer);
            } else {
                writer = new Report(writerTarget);
                WriterSettings jsonSettings = new WriterSettings();
                settings.encode(jsonSettings);
                // pretty is forced on after MessageSpec has filled the settings, overriding any
                // value it set.
                jsonSettings.pretty = true;
                StringWriter outputWriter = new StringWriter();
                JsonStreamWriter jsonWriter;
                try {
                    jsonWriter = new JsonStreamWriter(outputWriter, jsonSettings.indent, jsonSettings.newline, jsonSettings.escape, jsonSettings.pretty);
                    jsonWriter.write(writer);
                    jsonWriter.finish();
                    jsonWriter.out.flush();
                } catch (IOException e) {
                }
                return outputWriter.toString().getBytes(StringTable.lookup(5046));
            }
        } catch (UnsupportedEncodingException e) {
            // Only an unsupported charset name from the lookup reaches here, and it is rethrown as
            // an unchecked exception.
            throw new UnsupportedOperationException(StringTable.lookup(5047), e);
        }
    }
}
