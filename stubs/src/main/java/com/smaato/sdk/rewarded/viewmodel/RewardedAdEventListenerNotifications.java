// Stand-in for the Smaato SDK's RewardedAdEventListenerNotifications (ad SDK; test/build only, never shipped).
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;

public class RewardedAdEventListenerNotifications {
    private EventListener listener;

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public EventListener getEventListener() {
        return listener;
    }
}
