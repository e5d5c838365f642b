// Stand-in for the company's tablet server (not the real service): one update file's records,
// read from a template under data/update and written back in the format the app's
// InfraRepository reads (records split on '$', each "k,(v1,'v2',...)").
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A template holds "#columns a,b,c" (the column list of the app's repository, same order), any
 * number of "#" comment lines, and records "k,(values)" ended by '$'. Placeholders {{name}} are
 * replaced first (dates relative to today, salesman figures, ...), then the records are parsed
 * into rows: a quoted value becomes a String, NULL becomes null, anything else a Long or Double.
 * A record whose values do not match the columns is kept apart and written out unchanged.
 */
public final class Table {

    private static final Pattern PLACEHOLDER = Pattern.compile("\\{\\{([A-Za-z][^{}]*)\\}\\}");

    public final String prefix;
    public final List<String> columns;
    public final List<Map<String, Object>> rows = new ArrayList<>();
    /** Records that do not fit the columns: sent on as they are written (the app then fails on them). */
    public final List<String> unparsed = new ArrayList<>();

    public Table(String prefix, List<String> columns) {
        this.prefix = prefix;
        this.columns = columns;
    }

    /** Replaces every {{name}} with what the resolver gives for it. */
    public static String substitute(String text, Function<String, String> resolver) {
        Matcher m = PLACEHOLDER.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String value = resolver.apply(m.group(1).trim());
            if (value == null) throw new IllegalArgumentException("unknown placeholder {{" + m.group(1) + "}}");
            m.appendReplacement(sb, Matcher.quoteReplacement(value));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Parses an already substituted template. */
    public static Table parse(String prefix, String text) {
        List<String> columns = null;
        StringBuilder body = new StringBuilder();
        for (String line : text.split("\r?\n")) {
            String t = line.trim();
            if (t.startsWith("#columns")) {
                columns = new ArrayList<>();
                for (String c : t.substring("#columns".length()).split(","))
                    if (!c.trim().isEmpty()) columns.add(c.trim());
            } else if (!t.startsWith("#")) {
                body.append(line).append('\n');
            }
        }
        if (columns == null) throw new IllegalArgumentException(prefix + ": no #columns line");
        Table table = new Table(prefix, columns);
        for (String record : body.toString().split("\\$")) {
            String r = record.trim();
            if (r.isEmpty()) continue;
            int open = r.indexOf('(');
            int close = r.lastIndexOf(')');
            List<Object> values = open < 0 || close < open ? null : parseValues(r.substring(open + 1, close));
            if (values == null || values.size() != columns.size()) {
                table.unparsed.add(r.substring(r.indexOf(',') + 1));
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (int i = 0; i < columns.size(); i++) row.put(columns.get(i), values.get(i));
            table.rows.add(row);
        }
        return table;
    }

    static List<Object> parseValues(String inner) {
        List<Object> values = new ArrayList<>();
        int i = 0, n = inner.length();
        while (i <= n) {
            while (i < n && Character.isWhitespace(inner.charAt(i))) i++;
            if (i < n && inner.charAt(i) == '\'') {
                StringBuilder sb = new StringBuilder();
                i++;
                while (i < n) {
                    char c = inner.charAt(i);
                    if (c == '\'') {
                        if (i + 1 < n && inner.charAt(i + 1) == '\'') {
                            sb.append('\'');
                            i += 2;
                            continue;
                        }
                        i++;
                        break;
                    }
                    sb.append(c);
                    i++;
                }
                values.add(sb.toString());
                while (i < n && inner.charAt(i) != ',') i++;
            } else {
                int start = i;
                while (i < n && inner.charAt(i) != ',') i++;
                values.add(literal(inner.substring(start, i).trim()));
            }
            i++;
        }
        return values;
    }

    static Object literal(String text) {
        if (text.isEmpty() || text.equalsIgnoreCase("NULL")) return null;
        try {
            if (text.contains(".") || text.contains("e") || text.contains("E")) return Double.parseDouble(text);
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return text;
        }
    }

    /** Writes the rows as the app reads them: "1,(...)$\n2,(...)$". */
    public String render() {
        StringBuilder sb = new StringBuilder();
        int k = 1;
        for (Map<String, Object> row : rows) {
            if (sb.length() > 0) sb.append('\n');
            sb.append(k++).append(",(");
            boolean first = true;
            for (String c : columns) {
                if (!first) sb.append(',');
                first = false;
                sb.append(sqlValue(row.get(c)));
            }
            sb.append(")$");
        }
        for (String record : unparsed) {
            if (sb.length() > 0) sb.append('\n');
            sb.append(k++).append(',').append(record).append('$');
        }
        return sb.toString();
    }

    static String sqlValue(Object v) {
        if (v == null) return "NULL";
        if (v instanceof String) return "'" + ((String) v).replace("'", "''") + "'";
        if (v instanceof Boolean) return ((Boolean) v) ? "1" : "0";
        if (v instanceof Double || v instanceof Float || v instanceof BigDecimal)
            return plain(((Number) v).doubleValue());
        return String.valueOf(v);
    }

    /** A number without exponent or needless ".0": 1250000 rather than 1.25E6. */
    static String plain(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    // ----- reading helpers used by the endpoints -----

    public static long l(Map<String, Object> row, String col) {
        Object v = row.get(col);
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof String) {
            try {
                return Long.parseLong(((String) v).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public static double d(Map<String, Object> row, String col) {
        Object v = row.get(col);
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof String) {
            try {
                return Double.parseDouble(((String) v).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public static String s(Map<String, Object> row, String col) {
        Object v = row.get(col);
        return v == null ? null : String.valueOf(v);
    }

    public List<Map<String, Object>> where(String col, long value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) if (l(row, col) == value) out.add(row);
        return out;
    }

    public Map<String, Object> first(String col, long value) {
        for (Map<String, Object> row : rows) if (l(row, col) == value) return row;
        return null;
    }

    /** A new row in this table's column order from column/value pairs. */
    public Map<String, Object> newRow(Object... colValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String c : columns) row.put(c, null);
        for (int i = 0; i + 1 < colValues.length; i += 2) {
            String c = (String) colValues[i];
            if (!row.containsKey(c)) throw new IllegalArgumentException(prefix + " has no column " + c + " in "
                    + Arrays.toString(columns.toArray()));
            row.put(c, colValues[i + 1]);
        }
        return row;
    }
}
