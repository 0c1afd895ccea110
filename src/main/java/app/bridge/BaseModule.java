/*
 * Each module is a ClassLoader whose parent is the SDK's own loader. super.loadClass therefore
 * asks the parent first and only then falls back to findClass, which maps a script-visible name
 * through resolveClass and throws ClassNotFoundException on null. By default a module has no
 * options and no handlers, is always enabled, and reports getVersionSource as its SDK version,
 * which is null unless overridden.
 */
package app.bridge;

import java.util.HashMap;

// An ad network's module: its id, name and options, the classes its scripts name (found as a class loader finds
// them), its SDK version and its view handlers.
public abstract class BaseModule extends ClassLoader {
    private final String id;

    public BaseModule(String id) {
        super(BaseModule.class.getClassLoader());
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return id;
    }

    /**
     * Returns a fresh empty map on every call, so each caller gets its own map.
     */
    public HashMap getOptions() {
        return new HashMap();
    }

    public boolean isEnabled() {
        return true;
    }

    // The network's class that scripts know by this name, or null.
    public abstract Class resolveClass(String name);

    public HashMap createHandlers() {
        return new HashMap();
    }

    // The raw version text a module reads its SDK version from; none by default.
    public String getVersionSource() {
        return null;
    }

    public String getSdkVersion() {
        return getVersionSource();
    }

    @Override
    protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
        return super.loadClass(name, resolve);
    }

    @Override
    protected Class findClass(String name) throws ClassNotFoundException {
        Class cls = resolveClass(name);
        if (cls == null) {
            throw new ClassNotFoundException(name);
        }
        return cls;
    }
}
