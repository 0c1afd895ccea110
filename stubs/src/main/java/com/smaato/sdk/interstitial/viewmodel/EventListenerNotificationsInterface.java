// Stand-in for the Smaato SDK's EventListenerNotificationsInterface (ad SDK; test/build only, never shipped).
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.interstitial.EventListener;

public class EventListenerNotificationsInterface {
    private EventListener listener;

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public EventListener getEventListener() {
        return listener;
    }
}
