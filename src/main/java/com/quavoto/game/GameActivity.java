/*
 * Feeds the launcher Activity's life-cycle into the plug-ins. On create it first stores itself
 * with AppConfig as the current context, so a hook that reads AppConfig.getContext during create
 * gets this Activity. It then has CycleManager call every registered Activity hook. Result, pause
 * and resume reach the same hooks after the framework's own handling.
 */
package com.quavoto.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quavoto.plugins.utils.AppConfig;
import com.quavoto.plugins.utils.CycleManager;

/**
 * The host's launcher Activity: the plug-ins' current context, and the source of their
 * activity hooks.
 */
public class GameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig.setContext(this);
        CycleManager.onActivityCreate(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CycleManager.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CycleManager.onActivityPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CycleManager.onActivityResume(this);
    }
}
