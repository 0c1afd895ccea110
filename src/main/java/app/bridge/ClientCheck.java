/*
 * Two mutable flags, both false until set, that record the outcome of the client check.
 */
package app.bridge;

// How a WebView's client can be read by reflection: straight from the WebView's path, or inside what is found there.
public final class ClientCheck {
    public boolean direct;
    public boolean nested;
}
