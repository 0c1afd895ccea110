// Stand-in for the maio SDK's MaioAdsListenerInterface (ad SDK; test/build only, never shipped).
package jp.maio.sdk.android;

/**
 * Declares no methods here, unlike the SDK's listener interface.
 */
public interface MaioAdsListenerInterface {
}
