/*
 * When run with a null injector it does nothing; otherwise the captured view goes to inject
 * unchanged.
 */
package app.bridge;

import android.webkit.WebView;

// Injects the bridge into a WebView on the main thread.
public final class InjectTask extends BaseTask {
    public final WebViewInjector injector;
    public final WebView view;

    public InjectTask(WebViewInjector injector, WebView view) {
        this.injector = injector;
        this.view = view;
    }

    @Override
    public final void run() {
        if (injector != null) {
            injector.inject(view);
        }
    }
}
