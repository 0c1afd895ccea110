// Stand-in for the Smaato SDK's RichMediaAdObject (ad SDK; test/build only, never shipped).
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject {
    private final String content;

    public RichMediaAdObject(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
