package com.quavoto.plugins.interfaces;

import android.app.Application;

/**
 * Application life-cycle hook; registered with CycleManager.
 */
public abstract class ApplicationCycleAdapt {
    public void onApplicationCreate(Application applicationContext) {
    }
}
