/*
 * Argument function that sets the WebViewApp given as its first argument as the current app
 * through the static setter, then returns null.
 */
package app.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

import runtime.CallContext;

public final class SetCurrentAppFunction implements ArgFunction {

    public SetCurrentAppFunction() { }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        WebViewApp.setCurrentApp((WebViewApp)args.get(0));
        return null;
    }

}
