/*
 * Bridge function that returns the static Chartboost delegate and ignores its arguments.
 */
package app.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

import runtime.CallContext;

public final class GetDelegateFunction implements ArgFunction {
    @Override
    public final Object invoke(ArrayList symbols, CallContext ctx) {
        return Chartboost.getDelegate();
    }
}
