package cn.com.norvotro.net;

import com.alibaba.fastjson.JSONException;

/**
 * Comma-separated text of a table of JsonRecord rows.
 */
public class JsonTableConverter {

    private JsonTableConverter() {
    }

    /**
     * A header line with the first row's names, then one line per row with its values under
     * those names; a missing or null value is an empty cell. A cell holding a comma, a quote or
     * a line break, or starting with a quote, is quoted with inner quotes doubled. Every line
     * ends with '\n'.
     *
     * @throws JSONException when the first item is not a JsonRecord (or there is none)
     */
    public static String toCsv(JsonRecordArray table) {
        if (table.length() == 0 || !(table.get(0) instanceof JsonRecord)) {
            throw new JSONException("no JsonRecord to take the column names from");
        }
        JsonRecordArray names = ((JsonRecord) table.get(0)).names();
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < names.length(); j++) {
            appendCell(sb, j, names.get(j));
        }
        sb.append('\n');
        for (int i = 0; i < table.length(); i++) {
            Object item = table.get(i);
            if (!(item instanceof JsonRecord)) {
                continue;
            }
            JsonRecord row = (JsonRecord) item;
            for (int j = 0; j < names.length(); j++) {
                appendCell(sb, j, row.getValue(String.valueOf(names.get(j))));
            }
            sb.append('\n');
        }
        return sb.toString();
    }

    private static void appendCell(StringBuilder sb, int column, Object value) {
        if (column > 0) {
            sb.append(',');
        }
        if (value == null) {
            return;
        }
        String text = value.toString();
        if (text.indexOf(',') >= 0 || text.indexOf('\n') >= 0 || text.indexOf('\r') >= 0
                || text.indexOf('"') >= 0) {
            sb.append('"').append(text.replace("\"", "\"\"")).append('"');
        } else {
            sb.append(text);
        }
    }
}
