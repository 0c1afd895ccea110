/*
 * An immutable record of five strings set once in the constructor. The start and end times are
 * kept as text and are never parsed here.
 */
package app.bridge;

// What the host's connector told about itself and the session.
public final class ConnectorInfo {
    public final String appKey;
    public final String userId;
    public final String sessionName;
    public final String startTime;
    public final String endTime;

    public ConnectorInfo(String appKey, String userId, String sessionName, String startTime, String endTime) {
        this.appKey = appKey;
        this.userId = userId;
        this.sessionName = sessionName;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
