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

    @Override // app.bridge.BaseTask
    public final void run() {
        AdLogger adLoggerLoad = this.store.load(this.key);
        if (adLoggerLoad == null) {
            return;
        }
        EventSession eventSession = this.context;
        ConnectorInfo connector = eventSession.connector;
        adLoggerLoad.tag = connector.appKey;
        adLoggerLoad.name = connector.userId;
        adLoggerLoad.prefix = connector.sessionName;
        adLoggerLoad.lastUrl = eventSession.eventSender.getDeviceId();
        if (StringFog.decrypt("", "").equals(adLoggerLoad.lastUrl)
                || StringFog.decrypt("", "").equals(adLoggerLoad.lastUrl)) {
            adLoggerLoad.lastUrl = AdLogger.NULL_MARKER;
        }
        ConnectorInfo connector2 = eventSession.connector;
        adLoggerLoad.errorTag = connector2.startTime;
        adLoggerLoad.errorDetail = connector2.endTime;
        adLoggerLoad.detail = eventSession.getDuration();
        adLoggerLoad.reported = this.forceUpdate;
    }
}
