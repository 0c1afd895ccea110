/*
 * Argument function that fetches the ResponseInfo in the first argument through ArgUtils.getArg
 * with an expected type and returns its loaded ad source response info.
 */
package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.ArrayList;

import runtime.CallContext;

public final class LoadedAdSourceGetter implements ArgFunction {

    public LoadedAdSourceGetter() { }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return ((ResponseInfo)ArgUtils.getArg(args, 0, ResponseInfo.class)).getLoadedAdSourceResponseInfo();
    }

}
