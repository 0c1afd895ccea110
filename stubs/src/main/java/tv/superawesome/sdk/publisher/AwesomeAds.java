// Stand-in for the SuperAwesome SDK's AwesomeAds (ad SDK; test/build only, never shipped).
package tv.superawesome.sdk.publisher;

/**
 * Has an empty body here; the SDK's AwesomeAds has static initialisation methods.
 */
public class AwesomeAds {
}
