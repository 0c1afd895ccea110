/*
 * A WebChromeClient that overrides nothing, so every callback keeps the platform's default
 * behaviour.
 */
package app.bridge;

import android.webkit.WebChromeClient;

public final class BridgeChromeClient extends WebChromeClient {
}
