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
    public static ArrayList mapEach(AdSessionManager adSessionManager, ArrayList arrayList) {
        List list = (List) getArg(arrayList, 0, List.class);
        Dispatcher dispatcher = (Dispatcher) getArg(arrayList, 1, Dispatcher.class);
        List arrayList2 = new ArrayList();
        AdSessionManager adSessionManager2 = adSessionManager;
        if (arrayList.size() > 2) {
            if (isArg(arrayList, 2, AdSessionManager.class)) {
                AdSessionManager adSessionManager3 = (AdSessionManager) getArg(arrayList, 2, AdSessionManager.class);
                adSessionManager2 = adSessionManager3;
                if (arrayList.size() > 3) {
                    arrayList2 = argsFrom(3, arrayList);
                }
            } else {
                arrayList2 = argsFrom(2, arrayList);
            }
        }
        AdSessionManager adSessionManager4 = adSessionManager2;
        List arrayList3 = arrayList2;
        ArrayList arrayList4 = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            arrayList3.add(0, list.get(i));
            ExecutionContext executionContext = adSessionManager4.executionContext;
            Object object = dispatcher.dispatch(executionContext, executionContext.parent, adSessionManager4, arrayList3).value;
            arrayList4.add(object);
            arrayList3.remove(0);
        }
        return arrayList4;
    }

    public ArrayOperations(int i) {
        super(i);
    }
}
