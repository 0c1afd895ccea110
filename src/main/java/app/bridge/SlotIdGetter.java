/*
 * Argument function that returns the slot id of the FiveAdInterface given as its first argument.
 */
package app.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

import runtime.CallContext;

public final class SlotIdGetter implements ArgFunction {

    public SlotIdGetter() { }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return ((FiveAdInterface)args.get(0)).getSlotId();
    }

}
