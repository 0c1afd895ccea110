/*
 * Wraps one AdSessionManager reference, fixed at construction and stored without a null check.
 */
package com.google.android.gms.internal.ads;

import app.bridge.AdSessionManager;

// Holds the ad session that a shown ad's rules run in.
public final class SessionHolder {
    public final AdSessionManager session;

    public SessionHolder(AdSessionManager session) {
        this.session = session;
    }
}
