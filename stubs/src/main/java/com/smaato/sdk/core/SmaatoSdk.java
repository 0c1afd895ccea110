// Stand-in for the Smaato SDK's SmaatoSdk (ad SDK; test/build only, never shipped).
package com.smaato.sdk.core;

public class SmaatoSdk {
}
