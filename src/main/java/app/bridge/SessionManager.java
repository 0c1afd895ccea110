/*
 * Immutable pair of user id and device id, read through plain getters, that names whom a session's
 * events are sent for.
 */
package app.bridge;

// The user and device that a session's events are sent for.
public final class SessionManager {
    public final String userId;
    public final String deviceId;

    public SessionManager(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getDeviceId() {
        return deviceId;
    }
}
