/*
 * Holds four final key strings, each set once in the constructor from StringFog.decrypt. The
 * static block also runs one decrypt call when the class loads and discards its result.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class KeyHolder {

    public final String primaryKey;
    public final String secondaryKey;
    public final String tertiaryKey;
    public final String quaternaryKey;

    static {
        StringFog.decrypt("", "");
    }

    public KeyHolder() {
        this.primaryKey = StringFog.decrypt("", "");
        this.secondaryKey = StringFog.decrypt("", "");
        this.tertiaryKey = StringFog.decrypt("", "");
        this.quaternaryKey = StringFog.decrypt("", "");
    }
}
