/*
 * Exercises HwadsModule's banner, rewarded video and interstitial ads under a launched
 * GameActivity. Each ad is made through Module.createAd, so it has been initialised and has
 * started a first load before the test touches it. Play answers are collected in plays, and log
 * lines are counted through Robolectric's ShadowLog.
 */
package com.quavoto.plugins.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.banner.BannerView;
import com.quavoto.game.HostTest;
import com.quavoto.plugins.item.ControlItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HwadsModuleTest extends HostTest {

    private final List<String> plays = new ArrayList<>();

    private ModuleAd create(int type, String unitId) {
        return app.module.createAd(new ControlItem(type, unitId));
    }

    /**
     * Counts captured log messages containing the text, such as the line ModuleAd.load logs after
     * each load.
     */
    private static long logsContaining(String text) {
        return ShadowLog.getLogs().stream().filter(item -> item.msg.contains(text)).count();
    }

    @Test
    public void activityCreateInitialisesTheAdsSdk() {
        launch();
        // The Activity's create hook initialises the ads SDK with the Activity.
        assertSame(activity, HwAds.context);
    }

    @Test
    public void bannerLoadsAtOnceShowsAtTheBottomAndIsHidden() {
        launch();
        ModuleAd banner = create(ControlItem.BANNER, "banner-1");
        List<Boolean> loads = new ArrayList<>();
        // For a banner, doLoad answers true at once.
        banner.doLoad(loads::add);
        assertEquals(Arrays.asList(true), loads);

        banner.play(plays::add);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner view is added last to the content frame, so the last child is the banner.
        BannerView view = (BannerView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("banner-1", view.adId);
        assertTrue(view.loaded);

        // hide detaches the view and destroys it.
        banner.hide();
        assertNull(view.getParent());
        assertTrue(view.destroyed);
    }

    @Test
    public void rewardedVideoRewardsOnceAndReloadsAfterClose() {
        launch();
        ModuleAd video = create(ControlItem.VIDEO, "video-1");
        assertTrue(video.isLoaded());

        // Play answers "0" once. The ad reloads after closing, so it is loaded again.
        video.play(plays::add);

        assertEquals(Arrays.asList("0"), plays);
        assertTrue(video.isLoaded());
    }

    @Test
    public void interstitialShowsAndReloadsAfterClose() {
        launch();
        ModuleAd screen = create(ControlItem.SCREEN, "screen-1");
        assertTrue(screen.isLoaded());

        screen.play(plays::add);

        assertTrue(screen.isLoaded());
        // There are two load lines: one from createAd's first load and one from the reload after
        // close.
        assertEquals(2, logsContaining("ad screen-1 loaded: true"));
    }

    @Test
    public void adsWithoutUnitIdOrViewFailQuietly() {
        launch();
        ModuleAd banner = create(ControlItem.BANNER, "banner-1");
        // Calling hide before any play, and twice after play, must not throw.
        banner.hide();
        banner.play(plays::add);
        banner.hide();
        banner.hide();

        // An empty unit id fails to load, and play then answers "3".
        ModuleAd video = create(ControlItem.VIDEO, "");
        assertFalse(video.isLoaded());
        video.play(plays::add);
        assertEquals(Arrays.asList("3"), plays);
        // This sequence logs the load failure twice.
        assertEquals(2, logsContaining("onRewardAdFailedToLoad"));

        ModuleAd screen = create(ControlItem.SCREEN, "");
        assertFalse(screen.isLoaded());
    }
}
