// Stand-in for the Tapjoy SDK's TJPlacement (ad SDK; test/build only, never shipped).
package com.tapjoy;

public class TJPlacement {
    private Object listener;

    public void setVideoListener(Object listener) {
        this.listener = listener;
    }

    public Object getVideoListener() {
        return listener;
    }
}
