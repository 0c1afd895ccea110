/*
 * Appends both strings to sb, so sb "a" with "b" and "c" gives "abc".
 */
package strings;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
