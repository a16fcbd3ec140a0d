package com.quavoto.plugins.utils;

import android.content.Context;

/**
 * The current Activity, set by the host Activity when it is created.
 */
public class AppConfig {

    private static Context context;

    public static void setContext(Context current) {
        context = current;
    }

    public static Context getContext() {
        return context;
    }
}
