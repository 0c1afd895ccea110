package com.google.android.gms.internal.ads;

// The loader of an ad session's ad.
public final class AdLoader {
}
