package com.quavoto.plugins.interfaces;

import android.content.Context;
import android.content.Intent;

/**
 * Activity life-cycle hooks; registered with CycleManager. Each does nothing unless overridden.
 */
public abstract class ActivityCycleAdapt {
    public void onActivityCreate(Context activity) {
    }

    public void onActivityRes(Context activity, int requestCode, int resultCode, Intent data) {
    }

    public void onActivityPause(Context activity) {
    }

    public void onActivityResume(Context activity) {
    }
}
