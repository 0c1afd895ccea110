// Stand-in for the ad SDK's ClientProperties (ad SDK; test/build only, never shipped).
package com.unity3d.services.core.properties;

public class ClientProperties {
    private static String gameId;

    public static void setGameId(String gameId) {
        ClientProperties.gameId = gameId;
    }

    public static String getGameId() {
        return gameId;
    }
}
