/*
 * Turns a Payload into JSON text by hand and pulls an error code plus one string field back out of
 * a JSON reply with regular expressions. toJson either returns the payload's preset extra text or
 * walks the payload map, with writeValue dispatching each value to the map, array, string and
 * scalar writers and recursing through writeMap and writeArray. Every string, including map keys
 * and toString() results, goes through writeString and the static ESCAPES table. validate packs
 * what it finds into a Result through ResultBuilder.
 */
package npc;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class JsonCodec implements JsonSerializer {

    /**
     * Captures a single digit that follows the err key, a colon and optional whitespace.
     */
    private static final Pattern ERROR_CODE_PATTERN = Pattern.compile("\"err\"\\s*:\\s*(\\d)");
    private static final Pattern MESSAGE_PATTERN = Pattern.compile("\"message\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern UUID_PATTERN = Pattern.compile("\"uuid\"\\s*:\\s*\"([^\"]*)\"");

    private static final String[] ESCAPES = new String[128];
    static {
        for (int i = 0; i <= 0x1f; i++) {
            ESCAPES[i] = String.format("\\u%04x", i);
        }
        ESCAPES['"'] = "\\\"";
        ESCAPES['\\'] = "\\\\";
        ESCAPES['\t'] = "\\t";
        ESCAPES['\b'] = "\\b";
        ESCAPES['\n'] = "\\n";
        ESCAPES['\r'] = "\\r";
        ESCAPES['\f'] = "\\f";
    }

    public JsonCodec() {
    }

    @Override
    public final String toJson(Payload payload) {
        // A non-null extra string is returned verbatim, without reading the map or checking that
        // it is JSON.
        if (payload.extra != null) return payload.extra;
        Map data = payload.get();

        StringBuilder sb = new StringBuilder();
        writeMap(data, sb, 0);
        return sb.toString();
    }

    @Override
    public final Result validate(String json) {
        Matcher m = ERROR_CODE_PATTERN.matcher(json);
        // A reply with no error code at all is reported as err 1 with the whole reply as content.
        if (!m.find()) {
            ResultBuilder resultBuilder = new ResultBuilder();
            resultBuilder.err = 1;
            resultBuilder.content = json;
            return resultBuilder.build();
        }

        String codeStr = m.group(1);

        int code;
        try {
            code = Integer.parseInt(codeStr);
        } catch (Exception e) {
            code = -1;
        }

        // Code 0 reads the uuid field; any other code reads the message field.
        Pattern p = code == 0 ? UUID_PATTERN : MESSAGE_PATTERN;
        m = p.matcher(json);
        // If that field is missing, the content is null.
        String content = m.find() ? m.group(1) : null;

        ResultBuilder resultBuilder = new ResultBuilder();
        resultBuilder.err = code;
        resultBuilder.content = content;
        return resultBuilder.build();
    }

    @SuppressWarnings("unchecked")
    private void writeMap(Map values, StringBuilder sb, int depth) {
        sb.append('{');

        // sep is empty before the first entry and a comma afterwards, so entries are joined with
        // no trailing comma; an empty map gives {}.
        String sep = "";

        // Keys are cast to String, so a map with a non-String key fails with ClassCastException at
        // getKey.
        for (Map.Entry<String, Object> property : ((Map<String, Object>) values).entrySet()) {
            String name = property.getKey();
            Object value = property.getValue();

            sb.append(sep);
            sep = ",";
            writeString(sb, name);
            sb.append(':');
            writeValue(sb, value, depth + 1);
        }

        sb.append('}');
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void writeValue(StringBuilder sb, Object value, int depth) {
        // Suppliers are unwrapped repeatedly until the result is not a Supplier; one yielding a
        // Map, Collection or other object leaves the loop through break and is handled below.
        while (true) {
            if (value == null) {
                sb.append("null");
                return;
            } else if (value instanceof Boolean) {
                writeBoolean(sb, (Boolean) value);
                return;
            } else if (value instanceof Number) {
                sb.append((Number) value);
                return;
            } else if (value instanceof String) {
                writeString(sb, (String) value);
                return;
            } else if (value instanceof Supplier) {
                value = ((Supplier) value).get();
            } else {
                break;
            }
        }
        if (value instanceof Map) {
            writeMap((Map) value, sb, depth);
            return;
        }
        if (value instanceof Collection) {
            // Collections are copied to an array and share the array writer, so a List and an
            // Object[] render alike.
            writeArray(sb, ((Collection) value).toArray(), depth);
            return;
        }
        if (value instanceof Object[]) {
            writeArray(sb, (Object[]) value, depth);
            return;
        }
        // Anything else, Throwables included, becomes a quoted string of its toString().
        if (value instanceof Throwable) writeThrowable(sb, (Throwable) value);
        else writeObject(sb, value);
    }

    private static void writeThrowable(StringBuilder sb, Throwable throwable) {
        writeString(sb, throwable.toString());
    }

    private static void writeObject(StringBuilder sb, Object value) {
        writeString(sb, value == null ? "" : value.toString());
    }

    private static void writeBoolean(StringBuilder sb, Boolean value) {
        sb.append(value ? "true" : "false");
    }

    private void writeArray(StringBuilder sb, Object[] values, int depth) {
        sb.append('[');

        String sep = "";

        // Each element goes back through writeValue, so nested maps, arrays and Suppliers work
        // inside arrays too.
        for (Object value : values) {
            sb.append(sep);
            sep = ",";
            writeValue(sb, value, depth + 1);
        }

        sb.append(']');
    }

    /**
     * Appends the value as a quoted JSON string, escaping control characters, quotes,
     * backslashes and the line/paragraph separators.
     */
    private static void writeString(StringBuilder sb, String value) {
        sb.append('"');

        // beginIndex marks the start of the current run that needs no escaping; such runs are
        // copied in one append instead of char by char.
        int beginIndex = 0;
        int length = value.length();

        for (int i = 0; i < length; i++) {
            String replacement;
            char c = value.charAt(i);

            // Only ASCII uses the table; above 127 just U+2028 and U+2029 are escaped and every
            // other character is copied unchanged.
            if (c < 128) {
                replacement = ESCAPES[c];
                if (replacement == null) continue;
            } else if (c == '\u2028') {
                replacement = "\\u2028";
            } else if (c == '\u2029') {
                replacement = "\\u2029";
            } else {
                continue;
            }

            // Flush the pending plain run before the escape: for a"b, "a" is copied, then \" is
            // appended and beginIndex moves to 2.
            if (beginIndex < i) {
                sb.append(value, beginIndex, i);
            }

            sb.append(replacement);
            beginIndex = i + 1;
        }

        // Copy the tail after the last escape; for a"b this is the final b.
        if (beginIndex < length) {
            sb.append(value, beginIndex, length);
        }

        sb.append('"');
    }

}
