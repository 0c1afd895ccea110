// Stand-in for the Ogury Presage SDK's PresageOptinVideoCallback (ad SDK; test/build only, never shipped).
package io.presage.interstitial.optinvideo;

/**
 * Declares no methods here, unlike the SDK's callback interface.
 */
public interface PresageOptinVideoCallback {
}
