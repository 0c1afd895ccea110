// Stand-in for the Smaato SDK's AdResponse (ad SDK; test/build only, never shipped).
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {
    private final String richMediaContent;

    public AdResponse(String richMediaContent) {
        this.richMediaContent = richMediaContent;
    }

    public String getRichMediaContent() {
        return richMediaContent;
    }
}
