/*
 * Bridge function that reads the app id from the APPStatus object passed as its first argument.
 */
package app.bridge;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.ArrayList;

import runtime.CallContext;

public final class AppIdFunction implements ArgFunction {
    @Override
    public final Object invoke(ArrayList symbols, CallContext ctx) {
        return ((APPStatus) symbols.get(0)).getAPPID();
    }
}
