/*
 * Joins text onto an existing builder, changing that builder.
 */
package app.format;

public final class TextJoiner {
    private TextJoiner() {
    }

    // Appends the separator and then the text.
    public static String joinToString(StringBuilder sb, String text, String separator) {
        // Example: sb "a", text "b", separator "," gives "a,b".
        return sb.append(separator).append(text).toString();
    }
}
