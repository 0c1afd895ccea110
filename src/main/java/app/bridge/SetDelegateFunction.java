/*
 * Bridge function that sets the static Chartboost delegate from its first argument and returns
 * null. The delegate is global and not tied to any single ad.
 */
package app.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

import runtime.CallContext;

public final class SetDelegateFunction implements ArgFunction {
    @Override
    public final Object invoke(ArrayList symbols, CallContext ctx) {
        Object listener = symbols.get(0);
        Chartboost.setDelegate((ChartboostDelegate) listener);
        return null;
    }
}
