package com.google.android.gms.internal.ads;

import org.json.JSONObject;

// Settings holder: a section's settings (a) and the store it shares (b); kind numbers the section (0 the shared
// settings, 1 the bridge, 2 primary, 3 secondary, 4 extra, 5 trackers), and nothing reads it.
public class x00 {
    public final int kind;
    public Object a = new JSONObject();
    public Object b;

    public x00(int kind) {
        this.kind = kind;
    }

    public synchronized void p(JSONObject json) {
        this.a = json;
    }
}
