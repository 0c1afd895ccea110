/*
 * A TypeMatcher built for WebChromeClient, usable wherever a TypeMatcher is asked for, such as
 * Reflector.
 */
package matchers;

import android.webkit.WebChromeClient;

import app.bridge.TypeMatcher;

// Matches WebChromeClient fields.
public final class ChromeClientMatcher extends TypeMatcher {
    public ChromeClientMatcher() {
        super(WebChromeClient.class);
    }
}
