/*
 * Maps a list through a dispatcher: mapEach calls the dispatcher once for each element and
 * collects the value of each call in list order.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ArrayOperations extends ArgUtils {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    // Runs the dispatcher once per list element, passing the element as the first argument.
    public static ArrayList mapEach(AdSessionManager adSessionManager, ArrayList args) {
        List list = (List) getArg(args, 0, List.class);
        Dispatcher dispatcher = (Dispatcher) getArg(args, 1, Dispatcher.class);
        List callArgs = new ArrayList();
        AdSessionManager session = adSessionManager;
        // Index 2 may hold a session that replaces the default one, and the arguments after it are
        // passed as extras to every call. When index 2 is not a session, the extras start at index
        // 2.
        if (args.size() > 2) {
            if (isArg(args, 2, AdSessionManager.class)) {
                session = (AdSessionManager) getArg(args, 2, AdSessionManager.class);
                if (args.size() > 3) {
                    callArgs = argsFrom(3, args);
                }
            } else {
                callArgs = argsFrom(2, args);
            }
        }
        ArrayList results = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            // The element is inserted at index 0 before each call and removed after it, so the
            // extra arguments stay the same across iterations. For example, list [a, b] with
            // extras [x] dispatches [a, x] and then [b, x].
            callArgs.add(0, list.get(i));
            ExecutionContext executionContext = session.executionContext;
            // Only the value of the dispatch result is collected.
            Object object = dispatcher.dispatch(executionContext, executionContext.parent, session, callArgs).value;
            results.add(object);
            callArgs.remove(0);
        }
        return results;
    }

    public ArrayOperations(int i) {
        super(i);
    }
}
