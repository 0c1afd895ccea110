/*
 * Argument function that returns the seller id from the protobuf RequestExtension given as its
 * first argument.
 */
package app.bridge;

import io.bidmachine.protobuf.RequestExtension;

import java.util.ArrayList;

import runtime.CallContext;

public final class SellerIdGetter implements ArgFunction {

    public SellerIdGetter() { }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return ((RequestExtension)args.get(0)).getSellerId();
    }

}
