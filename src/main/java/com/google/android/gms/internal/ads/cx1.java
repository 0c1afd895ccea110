package com.google.android.gms.internal.ads;

// Holds the ad session (d) that a shown ad's rules run in.
public final class cx1 {
    public final Object d;

    public cx1(Object session) {
        this.d = session;
    }
}
