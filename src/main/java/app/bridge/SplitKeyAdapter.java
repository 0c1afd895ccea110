/*
 * Abstract base for modules whose version is embedded in a delimited string. Subclasses supply
 * that string through getVersionSource, and getSdkVersion splits it and returns the second field.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class SplitKeyAdapter extends BaseModule {
    static {
        // The static block runs once, when the class loads. Every return value in it is discarded.
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public SplitKeyAdapter(String str) {
        super(str);
    }

    @Override
    public final String getSdkVersion() {
        String source = getVersionSource();
        // If the subclass returns no source, the version is null.
        if (source != null) {
            // split takes a regular expression, and index 1 is the text between the first and
            // second delimiter. For example, "name<d>1.2.3" gives "1.2.3", and "a<d>b<d>c" gives
            // only "b". A source without the delimiter, or with nothing after it, yields a
            // one-element array, so index 1 throws ArrayIndexOutOfBoundsException.
            return source.split(StringFog.decrypt("", ""))[1];
        }
        return null;
    }
}
