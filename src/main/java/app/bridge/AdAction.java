/*
 * Immutable value naming one ad action to request: the ad id, the action name and the BaseModule
 * of the ad network that handles it. These are exposed both as public final fields and as getters.
 */
package app.bridge;

// One ad action to request: the ad's id, the action's name and the ad network's module.
public final class AdAction {
    public final String id;
    public final String name;
    public final BaseModule module;

    public AdAction(String id, String name, BaseModule module) {
        this.id = id;
        this.name = name;
        this.module = module;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final BaseModule getModule() {
        return module;
    }
}
