/*
 * Makes a new StringBuilder that starts with the given text.
 */
package app.strings;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
