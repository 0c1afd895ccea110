/*
 * Copies the session's connector fields, device id, duration and force flag onto the AdLogger that
 * the store returns for the key, so the logger carries current session details. When the store has
 * no logger for that key, the task returns without changing anything. Fields are written in place
 * on the returned logger object.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConfigUpdateTask extends BaseTask {
    public final SdkConnector store;
    public final String key;
    public final EventSession context;
    public final boolean forceUpdate;

    public ConfigUpdateTask(SdkConnector sdkConnector, String str, EventSession eventSession, boolean z) {
        this.store = sdkConnector;
        this.key = str;
        this.context = eventSession;
        this.forceUpdate = z;
    }

    @Override
    public final void run() {
        AdLogger adLoggerLoad = this.store.getLogger(this.key);
        if (adLoggerLoad == null) {
            return;
        }
        EventSession eventSession = this.context;
        ConnectorInfo connector = eventSession.connector;
        adLoggerLoad.label = connector.appKey;
        adLoggerLoad.name = connector.userId;
        adLoggerLoad.prefix = connector.sessionName;
        adLoggerLoad.key = eventSession.eventSender.getDeviceId();
        // Two specific device id values are replaced by AdLogger.DEFAULT_KEY, so neither of them
        // reaches the logger's key.
        if (StringFog.decrypt("", "").equals(adLoggerLoad.key)
                || StringFog.decrypt("", "").equals(adLoggerLoad.key)) {
            adLoggerLoad.key = AdLogger.DEFAULT_KEY;
        }
        ConnectorInfo connector2 = eventSession.connector;
        adLoggerLoad.errorSource = connector2.startTime;
        adLoggerLoad.errorText = connector2.endTime;
        adLoggerLoad.detail = eventSession.getDuration();
        adLoggerLoad.flagged = this.forceUpdate;
    }
}
