/*
 * Holds two static registries of plug-in hooks and relays each host life-cycle event to every
 * registered hook, in registration order. Events dispatched before a hook is added are not
 * replayed to it, so a hook must register before the event it needs.
 */
package com.quavoto.plugins.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.quavoto.plugins.interfaces.ActivityCycleAdapt;
import com.quavoto.plugins.interfaces.ApplicationCycleAdapt;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the life-cycle hooks that plug-ins register and hands each event of the host's
 * Application and Activity to every one of them, in the order they were registered.
 */
public class CycleManager {

    /**
     * Both lists are public and have no duplicate check, so a hook added twice is called twice per
     * event. HostTest empties both lists after each test.
     */
    public static final List<ApplicationCycleAdapt> applicationCycles = new ArrayList<>();
    public static final List<ActivityCycleAdapt> activityCycles = new ArrayList<>();

    public static void addApplicationCycle(ApplicationCycleAdapt cycle) {
        applicationCycles.add(cycle);
    }

    public static void addActivityCycle(ActivityCycleAdapt cycle) {
        activityCycles.add(cycle);
    }

    /**
     * GameApplication.onCreate calls this after it has built its plug-ins.
     */
    public static void onApplicationCreate(Application application) {
        // A hook must not register another hook while being dispatched: changing the ArrayList
        // during this for-each loop throws ConcurrentModificationException.
        for (ApplicationCycleAdapt cycle : applicationCycles) {
            cycle.onApplicationCreate(application);
        }
    }

    public static void onActivityCreate(Activity activity) {
        for (ActivityCycleAdapt cycle : activityCycles) {
            cycle.onActivityCreate(activity);
        }
    }

    /**
     * Every hook's onActivityRes sees every result, including request codes it did not start, so
     * each hook must check the code itself.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ActivityCycleAdapt cycle : activityCycles) {
            cycle.onActivityRes(activity, requestCode, resultCode, data);
        }
    }

    public static void onActivityPause(Activity activity) {
        for (ActivityCycleAdapt cycle : activityCycles) {
            cycle.onActivityPause(activity);
        }
    }

    public static void onActivityResume(Activity activity) {
        for (ActivityCycleAdapt cycle : activityCycles) {
            cycle.onActivityResume(activity);
        }
    }
}
