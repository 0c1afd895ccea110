/*
 * Argument function that casts its first argument to a protobuf ByteString and returns its
 * contents decoded as UTF-8 text.
 */
package app.bridge;

import com.explorestack.protobuf.ByteString;

import java.util.ArrayList;

import runtime.CallContext;

public final class ByteStringToString implements ArgFunction {

    public ByteStringToString() { }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return ((ByteString)args.get(0)).toStringUtf8();
    }

}
