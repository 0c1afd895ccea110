/*
 * Argument function that maps a markup-type name, given as the first argument, to an
 * AdUnit.AdMarkupType constant: HTML, JSON or UNKNOWN. Any other name returns null rather than
 * failing. The argument must be a non-null String, because its hash code is taken first.
 */
package app.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import runtime.CallContext;

public final class MarkupTypeResolver implements ArgFunction {

    public MarkupTypeResolver() { }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        AdUnit.AdMarkupType markupType;
        String markupName = (String)args.get(0);
        // Matches by hash code first, then confirms with equals; a hash hit whose text differs
        // returns null, the same as the default case.
        switch (markupName.hashCode()) {
            case 556003820:
                if (!markupName.equals(StringFog.decrypt("", ""))) {
                    return null;
                }
                markupType = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
                break;
            case 556062505:
                if (!markupName.equals(StringFog.decrypt("", ""))) {
                    return null;
                }
                markupType = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
                break;
            case 1382961856:
                if (!markupName.equals(StringFog.decrypt("", ""))) {
                    return null;
                }
                markupType = AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
                break;
            default:
                return null;
        }
        return markupType;
    }

}
