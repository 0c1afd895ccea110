// Stand-in for the Verve HyBid (PubNative) SDK's VideoAdListener (ad SDK; test/build only, never shipped).
package net.pubnative.lite.sdk.vpaid;

/**
 * Declares no methods here, unlike the SDK's listener interface.
 */
public interface VideoAdListener {
}
