/*
 * Pairs a target URL with the JSON array to send there; both references are final.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONArray;

// A batch of request records sent to an address.
public final class RequestBatch {
    public final String url;
    public final JSONArray body;

    public RequestBatch(String url, JSONArray body) {
        this.url = url;
        this.body = body;
    }
}
