package com.crashlytics.android;

/**
 * Stand-in for the crash-reporting service's kit, which is not served from any registry reached
 * here. It holds nothing and reports nothing.
 */
public class Crashlytics {
}
