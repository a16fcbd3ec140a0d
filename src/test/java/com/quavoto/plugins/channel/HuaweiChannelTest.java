/*
 * Checks HuaweiChannel's start-up, sign-in, update, logout and floating-buoy hooks by launching
 * GameActivity under Robolectric. The sign-in screen is answered through onActivityResult, and
 * every open id the callback gives is collected in openIds. Signing a player in beforehand stands
 * for an account the SDK already holds.
 */
package com.quavoto.plugins.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.quavoto.game.GameActivity;
import com.quavoto.game.HostTest;
import com.quavoto.plugins.utils.PropertyHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HuaweiChannelTest extends HostTest {

    /**
     * Every login or logout answer, in order; an empty string means no player.
     */
    private final List<String> openIds = new ArrayList<>();

    /**
     * Builds the sign-in screen's result: a JSON status object under HUAWEIID_SIGNIN_RESULT. In
     * these tests statusCode 0 counts as success.
     */
    private static Intent signInResult(int statusCode) {
        return new Intent().putExtra("HUAWEIID_SIGNIN_RESULT", "{\"status\":{\"statusCode\":" + statusCode + "}}");
    }

    @Test
    public void appStartHandsTheApplicationToTheSdkWithTheShippedKeyEmpty() {
        // Application create hands the Application object itself to the SDK.
        assertSame(app, HuaweiMobileServicesUtil.application);
        assertEquals("", PropertyHelper.readConfig(app, "PUBLIC_KEY", null));
    }

    @Test
    public void activityStartInitsShowsTheBuoyChecksForUpdateAndCarriesOnAnAskedLogin() {
        signIn("open-1");
        // The Activity is built but not yet created, so the channel's Activity hooks have not run.
        ActivityController<GameActivity> created = Robolectric.buildActivity(GameActivity.class);
        // A login made before create gives no answer yet.
        app.channel.login(created.get(), openIds::add);
        assertTrue(openIds.isEmpty());
        AppUpdateClient.offeredUpdate = new ApkUpgradeInfo();

        // Create runs the channel's hook: the waiting login answers, the buoy shows and the
        // offered update is shown.
        created.create();

        assertEquals(Arrays.asList("open-1"), openIds);
        assertTrue(Games.getBuoyClient(created.get()).shown);
        assertSame(AppUpdateClient.offeredUpdate, AppUpdateClient.shownUpdate);
    }

    @Test
    public void updateCheckShowsTheDialogOnlyForANewVersion() {
        launch();
        // With no update offered at launch, no dialog is shown.
        assertNull(AppUpdateClient.shownUpdate);

        AppUpdateClient.offeredUpdate = new ApkUpgradeInfo();
        // Calling checkUpdate on demand shows the update now offered.
        app.channel.checkUpdate(activity);

        assertSame(AppUpdateClient.offeredUpdate, AppUpdateClient.shownUpdate);
    }

    @Test
    public void loginOfASignedInPlayerGivesItsOpenId() {
        signIn("open-1");
        launch();

        // A signed-in player is answered at once, with no sign-in screen.
        app.channel.login(activity, openIds::add);

        assertEquals(Arrays.asList("open-1"), openIds);
    }

    @Test
    public void loginOfANewPlayerGoesThroughTheSignInScreen() {
        launch();
        // With no player, login starts the sign-in screen and waits.
        app.channel.login(activity, openIds::add);
        IntentForResult signInScreen = nextStartedForResult();
        assertEquals(HuaweiChannel.SIGN_IN_INTENT, signInScreen.requestCode);
        assertTrue(openIds.isEmpty());

        signIn("open-2");
        // Status 0, once the player exists, gives that player's open id.
        answer(HuaweiChannel.SIGN_IN_INTENT, signInResult(0));

        assertEquals(Arrays.asList("open-2"), openIds);
    }

    @Test
    public void signInWithNoPlayerYetInitsAgainAndAnswersOnlyFromThatSignIn() {
        launch();
        app.channel.login(activity, openIds::add);
        // Takes the first sign-in screen off the queue, so the next check sees only the screen
        // started after the empty success.
        nextStartedForResult();
        answer(HuaweiChannel.SIGN_IN_INTENT, signInResult(0)); // success, but no player signed in

        // A success with no player makes the channel start sign-in again instead of answering.
        assertEquals(HuaweiChannel.SIGN_IN_INTENT, nextStartedForResult().requestCode);
        assertTrue(openIds.isEmpty());
        signIn("open-3");
        answer(HuaweiChannel.SIGN_IN_INTENT, signInResult(0));
        // There is exactly one answer, and it comes from the second sign-in.
        assertEquals(Arrays.asList("open-3"), openIds);
    }

    @Test
    public void failedOrEmptySignInResultsGiveAnEmptyOpenId() {
        launch();
        app.channel.login(activity, openIds::add);
        // A player is signed in, yet each failed result below still answers empty.
        signIn("open-3");
        // A non-zero status, a missing extra, a non-JSON extra and a null Intent each give one
        // empty open id.
        answer(HuaweiChannel.SIGN_IN_INTENT, signInResult(2002));
        answer(HuaweiChannel.SIGN_IN_INTENT, new Intent());
        answer(HuaweiChannel.SIGN_IN_INTENT, new Intent().putExtra("HUAWEIID_SIGNIN_RESULT", "not json"));
        answer(HuaweiChannel.SIGN_IN_INTENT, null);

        assertEquals(Arrays.asList("", "", "", ""), openIds);
    }

    @Test
    public void logoutClearsThePreferencesAndAnswersEmpty() {
        launch();
        // commit writes synchronously, so the entry exists before logout runs.
        SharedPreferences prefs = activity.getSharedPreferences("HiAdDemoSharedPreferences", Context.MODE_PRIVATE);
        prefs.edit().putString("uid", "open-1").commit();

        // Logout empties this whole preferences file and answers with an empty id.
        app.channel.logout(openIds::add);

        assertTrue(prefs.getAll().isEmpty());
        assertEquals(Arrays.asList(""), openIds);
    }

    @Test
    public void buoyIsHiddenOnPauseAndShownOnResume() {
        launch();
        // Pause and resume reach the channel's hooks through CycleManager.
        controller.pause();
        assertFalse(Games.getBuoyClient(activity).shown);
        controller.resume();
        assertTrue(Games.getBuoyClient(activity).shown);
    }
}
