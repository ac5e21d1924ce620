package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/**
 * Stand-in for the crash-reporting service's start call, which is not served from any registry
 * reached here. It only accepts the kit; nothing is reported anywhere.
 */
public class Fabric {
    /**
     * Empty in this stub, unlike Fabric, whose with starts the given kits.
     */
    public static void with(Context context, Crashlytics kit) {
    }
}
