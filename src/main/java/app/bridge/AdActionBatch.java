/*
 * Runs a fixed list of action elements in order against one execution context and session manager,
 * then returns an ActionResult holding null. Before each element runs, if it is a KeyPart, or a
 * TokenMatchPolicy whose key is set, that key's name is written into the context's values with a
 * null value. Equality and hash code are built from the item list.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdActionBatch extends BaseAction {

    public final ArrayList items;

    public AdActionBatch(ArrayList items) {
        this.items = items;
    }

    @Override
    public ActionResult execute(ExecutionContext executionContext, AdSessionManager sessionManager) {
        ArrayList element = this.items;
        int size = element.size();
        // Elements run strictly in list order, so a later element sees any values left in the
        // context by earlier ones, except for its own key slot.
        for (int i = 0; i < size; i++) {
            ActionElement actionElement = (ActionElement) element.get(i);
            KeyPart tokenKey = null;
            if (actionElement instanceof KeyPart) {
                tokenKey = (KeyPart) actionElement;
            } else if (actionElement instanceof TokenMatchPolicy) {
                tokenKey = ((TokenMatchPolicy) actionElement).key;
            }
            if (tokenKey != null) {
                // The one-name list means exactly one put per keyed element; putting null replaces
                // whatever an earlier element stored under that name.
                List policy = Arrays.asList(new String[]{tokenKey.name});
                if (policy != null) {
                    for (Object obj : policy) {
                        executionContext.values.put((String) obj, null);
                    }
                }
            }
            // Runs for every element, keyed or not; the key reset above only affects what this
            // element sees on entry.
            actionElement.evaluate(executionContext, sessionManager);
        }
        return new ActionResult(null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return this.items.equals(((AdActionBatch)obj).items);
    }

    @Override
    public int hashCode() {
        // The class hash times 31 is added so this type's hash differs from that of a bare list
        // with the same items.
        return this.items.hashCode() + (AdActionBatch.class.hashCode() * 31);
    }

    @Override
    public String toString() {
        ArrayList list = this.items;
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(TextUtils.join(StringFog.decrypt("", ""), list));
        return ArgUtils.appendAndBuild(sb, "", "");
    }
}
