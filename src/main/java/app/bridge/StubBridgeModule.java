/*
 * A module that is always enabled, has an empty options map and resolves no class name, returning
 * null for each. Only its name comes from the constructor argument and getName.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class StubBridgeModule extends BaseModule {
   @Override
   public final String getName() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final HashMap getOptions() {
      return new HashMap<>();
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final Class resolveClass(String className) {
      return null;
   }

   public StubBridgeModule(String name) {
      super(name);
   }
}
