package com.quavoto.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.result.AuthAccount;
import com.quavoto.plugins.utils.CycleManager;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Runs a test on the start as Android runs it: Robolectric creates GameApplication from the
 * manifest, and launch() starts GameActivity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {

    protected final GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
    protected ActivityController<GameActivity> controller;
    protected GameActivity activity;

    protected GameActivity launch() {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        return activity = controller.get();
    }

    protected static void signIn(String openId) {
        AccountAuthManager.signedInAccount = new AuthAccount(openId, "Player " + openId, "code-" + openId);
    }

    protected IntentForResult nextStartedForResult() {
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Answers a screen started for requestCode, as Android hands its result back. */
    protected void answer(int requestCode, Intent data) {
        shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_OK, data);
    }

    /** The plug-ins and the stand-ins keep static state; each test starts from none. */
    @After
    public void resetStaticState() {
        CycleManager.applicationCycles.clear();
        CycleManager.activityCycles.clear();
        AccountAuthManager.signedInAccount = null;
        IapClient.ownedPurchases.clear();
        AppUpdateClient.offeredUpdate = null;
        AppUpdateClient.shownUpdate = null;
        Games.getBuoyClient(null).shown = false;
    }
}
