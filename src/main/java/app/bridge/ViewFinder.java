/*
 * Depth-first search of a view tree that appends matching views to the caller's list in visit
 * order. Both entry points start walk at level 0, and walk carries the depth limit, base path,
 * skip view and prefix filters down every branch.
 */
package app.bridge;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

// Walks view trees for the views of a class.
public final class ViewFinder {
    public static final Rect TEMP_RECT = new Rect();

    private ViewFinder() {
    }

    // Collects the views of the class under the root: beginning below the view of class basePath if given, testing
    // the root itself if includeRoot, only its children if shallow, skipping skip, keeping only the views whose
    // class name starts with one of the prefixes (if any).
    public static void collectViews(View root, Class type, String basePath, boolean includeRoot, boolean shallow,
            View skip, List prefixes, List out) {
        walk(root, type, -1, basePath, includeRoot, shallow, skip, prefixes, out, 0);
    }

    // The same over an Activity's window, down to depth levels (-1: any).
    public static void collectFromActivity(Activity activity, Class type, int depth, String basePath,
            boolean includeRoot, boolean shallow, View skip, List prefixes, List out) {
        walk(activity.getWindow().getDecorView(), type, depth, basePath, includeRoot, shallow, skip, prefixes, out, 0);
    }

    private static void walk(View view, Class type, int depth, String basePath, boolean includeRoot, boolean shallow,
            View skip, List prefixes, List out, int level) {
        // The skipped view's whole subtree is pruned, not only the view itself.
        if (view == null || view == skip) {
            return;
        }
        // basePath is a per-call copy, so setting it to null frees only that view's descendants
        // for collection; the matching view itself is never collected, and branches without a
        // match collect nothing.
        if (basePath != null) {
            if (view.getClass().getName().equals(basePath)) {
                basePath = null;
            }
        } else if ((includeRoot || level > 0) && type.isInstance(view) && hasPrefix(view, prefixes)) {
            out.add(view);
        }
        // Stops at non-groups, at the depth limit and, when shallow, below the root's children.
        // For example, depth 2 visits levels 0, 1 and 2.
        if (!(view instanceof ViewGroup) || (depth >= 0 && level >= depth) || (shallow && level > 0)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            walk(group.getChildAt(i), type, depth, basePath, includeRoot, shallow, skip, prefixes, out, level + 1);
        }
    }

    private static boolean hasPrefix(View view, List prefixes) {
        // Null or empty prefixes accept every view; otherwise the full class name must start with
        // one of them.
        if (prefixes == null || prefixes.isEmpty()) {
            return true;
        }
        for (Object prefix : prefixes) {
            if (view.getClass().getName().startsWith(String.valueOf(prefix))) {
                return true;
            }
        }
        return false;
    }
}
