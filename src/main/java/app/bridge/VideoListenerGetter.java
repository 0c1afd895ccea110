/*
 * Argument function that returns the video listener attached to the TJPlacement given as its first
 * argument.
 */
package app.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

import runtime.CallContext;

public final class VideoListenerGetter implements ArgFunction {

    public VideoListenerGetter() { }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return ((TJPlacement)args.get(0)).getVideoListener();
    }

}
