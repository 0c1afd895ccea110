package app.bridge;

import com.smaato.sdk.video.ad.VastParsingResult;

import java.util.ArrayList;

public final class VastScenarioExtractor implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, invocation.CallContext context) {
        return ((VastParsingResult) arrayList.get(0)).vastScenario;
    }
}
