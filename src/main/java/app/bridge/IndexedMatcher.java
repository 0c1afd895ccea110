package app.bridge;

import android.webkit.WebViewClient;

// Matches WebViewClient fields (kind is the merged class's number).
public final class IndexedMatcher extends TypeMatcher {
    public final int kind;

    public IndexedMatcher(int kind) {
        super(WebViewClient.class);
        this.kind = kind;
    }
}
