/*
 * Bridge function that returns the list of video file URLs from the AdParams passed as its first
 * argument.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

import runtime.CallContext;

public final class VideoUrlsFunction implements ArgFunction {
    @Override
    public final Object invoke(ArrayList symbols, CallContext ctx) {
        return ((AdParams) symbols.get(0)).getVideoFileUrlsList();
    }
}
