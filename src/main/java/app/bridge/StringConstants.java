/*
 * Holds one prefix key constant; the static block also runs a decrypt call when the class loads
 * and discards its result.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class StringConstants {

    public static final String prefixKey = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }

}
