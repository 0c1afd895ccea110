/*
 * Argument function that returns the campaign of the Advertisement given as its first argument.
 */
package app.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

import runtime.CallContext;

public final class CampaignGetter implements ArgFunction {

    public CampaignGetter() { }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return ((Advertisement)args.get(0)).getCampaign();
    }

}
