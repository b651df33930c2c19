/*
 * Builds request parameter maps whose values are JSON primitives. defaultParams makes a fresh map
 * from seven string-table key/value puts, and documentParams adds applicant, document type and
 * side entries to those defaults.
 */
package params;

import com.ixsafen.api.client.data.DocType;
import com.ixsafen.api.client.data.InternalDocSide;

import ai.JsonPrimitives;
import kotlinx.serialization.json.c_2;
import strings.StringTable;

import java.security.SecureRandom;
import java.util.HashMap;

public final class RequestParams {
    public SecureRandom random;

    public static HashMap defaultParams() {
        HashMap map = new HashMap();
        c_2 value = JsonPrimitives.of(StringTable.get(28254));
        map.put(StringTable.get(28255), value);
        c_2 value2 = JsonPrimitives.of(StringTable.get(28256));
        map.put(StringTable.get(28257), value2);
        c_2 value3 = JsonPrimitives.of(StringTable.get(28258));
        map.put(StringTable.get(28259), value3);
        String key4 = StringTable.get(28260);
        // For this put and the next two, the key string is also used as the value.
        map.put(key4, JsonPrimitives.of(key4));
        String key5 = StringTable.get(28261);
        map.put(key5, JsonPrimitives.of(key5));
        String key6 = StringTable.get(28262);
        map.put(key6, JsonPrimitives.of(key6));
        c_2 value7 = JsonPrimitives.of(StringTable.get(28263));
        map.put(StringTable.get(28264), value7);
        return map;
    }

    public static HashMap documentParams(DocType docType, InternalDocSide internalDocSide) {
        // Each call gets a new map, so the added entries never touch another caller's defaults.
        HashMap defaultParams = defaultParams();
        defaultParams.put("applicant_id", JsonPrimitives.of("applicant_id"));
        // A null docType throws NullPointerException here.
        c_2 typeValue = JsonPrimitives.of(docType.getId());
        defaultParams.put("type", typeValue);
        c_2 sideValue;
        // A null side falls back to FRONT's id, so the side entry is always present.
        if (internalDocSide != null) {
            sideValue = JsonPrimitives.of(internalDocSide.getId());
        } else {
            sideValue = JsonPrimitives.of(InternalDocSide.FRONT.getId());
        }
        defaultParams.put("side", sideValue);
        return defaultParams;
    }
}
