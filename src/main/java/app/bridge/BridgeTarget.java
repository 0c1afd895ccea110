package app.bridge;

// A client the SDK installs on a WebView, looked for again to check how clients can be read.
public interface BridgeTarget {
}
