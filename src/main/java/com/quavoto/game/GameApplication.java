package com.quavoto.game;

import android.app.Application;

import com.quavoto.plugins.channel.HuaweiChannel;
import com.quavoto.plugins.module.HwadsModule;
import com.quavoto.plugins.utils.CycleManager;

/**
 * The host's Application: creates the plug-ins, which register their hooks, then dispatches
 * application create to them. The game reaches the plug-ins through it.
 */
public class GameApplication extends Application {

    public HuaweiChannel channel;
    public HwadsModule module;

    @Override
    public void onCreate() {
        super.onCreate();
        channel = new HuaweiChannel();
        module = new HwadsModule();
        CycleManager.onApplicationCreate(this);
    }
}
