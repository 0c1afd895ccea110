/*
 * Fixes the matched type to WebViewClient through TypeMatcher's constructor, and only stores kind.
 */
package app.bridge;

import android.webkit.WebViewClient;

// Matches WebViewClient fields for WebViewClientFactory; kind, the number it gives, selects no other role and is not
// read.
public final class IndexedMatcher extends TypeMatcher {
    public final int kind;

    public IndexedMatcher(int kind) {
        super(WebViewClient.class);
        this.kind = kind;
    }
}
