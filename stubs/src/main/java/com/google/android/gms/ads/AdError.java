// Stand-in for the Google Mobile Ads SDK's AdError (ad SDK; test/build only, never shipped).
package com.google.android.gms.ads;

/**
 * An empty class here, while the Google Mobile Ads AdError carries a code, message and domain.
 */
public class AdError {
}
