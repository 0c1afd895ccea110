package app.bridge;

import java.lang.reflect.Field;
import java.util.List;

// The fields a reflection lookup may follow: at each level the one the path names; past the path's end, any.
public final class PathFilter {
    public final List path;
    public final int start;

    public PathFilter(List path, int start) {
        this.path = path;
        this.start = start;
    }

    /**
     * The path is indexed by start plus level. For example, path [a, b, c] with start 1 accepts
     * only b at level 0 and c at level 1, then any field from level 2 on.
     */
    public final boolean accepts(Field field, int level) {
        int index = start + level;
        return path == null || index >= path.size() || field.getName().equals(String.valueOf(path.get(index)));
    }
}
