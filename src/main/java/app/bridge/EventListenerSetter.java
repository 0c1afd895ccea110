/*
 * Script-callable function that installs argument 1 as the interstitial event listener on argument
 * 0. It returns null because it is called only for its effect.
 */
package app.bridge;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface;

import java.util.ArrayList;

import runtime.CallContext;

public final class EventListenerSetter implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((EventListenerNotificationsInterface) arrayList.get(0)).setEventListener((EventListener) arrayList.get(1));
        return null;
    }
}
