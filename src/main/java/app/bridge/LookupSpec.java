/*
 * Plain mutable fields with no logic; each starts at zero or null until a caller sets it.
 */
package app.bridge;

import java.util.List;

// What a reflection lookup looks for: the path to follow, how deep, and the kinds of matcher and filter.
public final class LookupSpec {
    public int index;
    public List path;
    public int depth;
    public Class matcherType;
    public Class filterType;
}
