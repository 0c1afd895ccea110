/*
 * decrypt returns its first argument unchanged; the key argument is never read.
 */
package com.ironsource.adqualitysdk.sdk;

// Stands where the build hid its strings: hands back the text it is given, decoding nothing.
public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(String data, String key) {
        return data;
    }
}
