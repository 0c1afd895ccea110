/*
 * Wraps the name of a rule module function. Since the constructor is private and of returns null
 * for a null or empty name, a key always holds text.
 */
package app.bridge;

import android.text.TextUtils;

// Names the function of a session's rule module that an action runs.
public final class ActionKey {
    public final String name;

    private ActionKey(String name) {
        this.name = name;
    }

    public static ActionKey of(String name) {
        return TextUtils.isEmpty(name) ? null : new ActionKey(name);
    }
}
