/*
 * Argument function that returns the vastScenario field of the VastParsingResult passed as the
 * first list element.
 */
package app.bridge;

import runtime.CallContext;
import com.smaato.sdk.video.ad.VastParsingResult;

import java.util.ArrayList;

public final class VastScenarioExtractor implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        return ((VastParsingResult) arrayList.get(0)).vastScenario;
    }
}
