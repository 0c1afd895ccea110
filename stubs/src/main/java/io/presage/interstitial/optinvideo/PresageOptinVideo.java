// Stand-in for the Ogury Presage SDK's PresageOptinVideo (ad SDK; test/build only, never shipped).
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback listener;

    public void setOptinVideoCallback(PresageOptinVideoCallback listener) {
        this.listener = listener;
    }

    public PresageOptinVideoCallback getOptinVideoCallback() {
        return listener;
    }
}
