// Stand-in for the Smaato SDK's EventListener (ad SDK; test/build only, never shipped).
package com.smaato.sdk.rewarded;

public interface EventListener {
}
