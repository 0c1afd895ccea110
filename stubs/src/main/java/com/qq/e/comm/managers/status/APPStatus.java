// Stand-in for the Tencent GDT SDK's APPStatus (ad SDK; test/build only, never shipped).
package com.qq.e.comm.managers.status;

public class APPStatus {
    private final String appId;

    public APPStatus(String appId) {
        this.appId = appId;
    }

    public String getAPPID() {
        return appId;
    }
}
