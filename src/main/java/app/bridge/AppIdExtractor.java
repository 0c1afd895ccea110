/*
 * Returns the app id of the TTAdConfig given as the first argument; the call context is ignored,
 * and a missing or wrongly typed argument throws.
 */
package app.bridge;

import runtime.CallContext;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class AppIdExtractor implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((TTAdConfig) arrayList.get(0)).getAppId();
    }
}
