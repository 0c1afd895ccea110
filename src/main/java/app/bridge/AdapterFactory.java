/*
 * Describes one ad network's adapter: its name, its SDK class and version, and a factory for its
 * BaseModule.
 */
package app.bridge;

// Makes the module of one ad network when its SDK class is present.
public abstract class AdapterFactory {
    public abstract String getAdapterName();

    public abstract Class getSdkClass();

    public abstract String getSdkVersion();

    public abstract BaseModule createModule();
}
