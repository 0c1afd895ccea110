// Stand-in for the ad SDK's WebViewApp (ad SDK; test/build only, never shipped).
package com.unity3d.services.core.webview;

public class WebViewApp {
    private static WebViewApp currentApp;

    public static void setCurrentApp(WebViewApp app) {
        currentApp = app;
    }

    public static WebViewApp getCurrentApp() {
        return currentApp;
    }
}
