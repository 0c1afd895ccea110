// Stand-in for the Smaato SDK's VastParsingResult (ad SDK; test/build only, never shipped).
package com.smaato.sdk.video.ad;

public class VastParsingResult {
    public final Object vastScenario;

    public VastParsingResult(Object vastScenario) {
        this.vastScenario = vastScenario;
    }
}
