// Stands in for Google Mobile Ads' MobileAds (play-services-ads is not available): initialize() finishes at once, on the main thread, with no ad network ready.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import events.Callback;
import events.Event;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onEvent(new Event(false)));
    }
}
