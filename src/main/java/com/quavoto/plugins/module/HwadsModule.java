/*
 * Wraps an ads SDK as a Module that supplies three ModuleAd types (banner, rewarded video and
 * interstitial screen ads), each built from a ControlItem whose data.mUnitParam is passed to the
 * SDK as the ad unit id. The constructor registers an activity-create hook that initializes the
 * SDK with the given context. Video and screen ads create their SDK object in doInit, load through
 * doLoad and report the outcome to a BooleanResultCB, then call load() again after they close. The
 * video ad reports play results through status.mPlayCB, and a private helper fills a NativeView
 * from a NativeAd.
 */
package com.quavoto.plugins.module;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.quavoto.plugins.callbacks.BooleanResultCB;
import com.quavoto.plugins.interfaces.ActivityCycleAdapt;
import com.quavoto.plugins.item.ControlItem;
import com.quavoto.plugins.utils.AppConfig;
import com.quavoto.plugins.utils.BannerUtil;
import com.quavoto.plugins.utils.CycleManager;
import com.quavoto.plugins.utils.LogHelper;

public class HwadsModule extends Module {

    public HwadsModule(){
        CycleManager.addActivityCycle(new ActivityCycleAdapt(){
            @Override
            public void onActivityCreate(Context context) {
                HwAds.init(context);
            }
        });
    }

    @Override
    protected ModuleAd createBannerAd(ControlItem controlItem) {

        // The banner needs no preloading: doLoad succeeds at once and isLoaded always returns
        // true, so the real SDK request happens only in doPlay.
        return new ModuleAd(controlItem) {

            private BannerView bannerView;

            @Override
            public void doLoad(BooleanResultCB cb) {
                cb.OnResult(true);
            }

            @Override
            public void doPlay() {
                // A new BannerView is built on each play from AppConfig's context, sized 360x57
                // and handed to BannerUtil.displayBanner with data before its listener is attached
                // and the request is sent.
                bannerView = new BannerView(AppConfig.getContext());
                bannerView.setAdId(data.mUnitParam);
                bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);

                BannerUtil.displayBanner(data,bannerView);

                // Only load failures are acted on, by logging the error code; the other banner
                // events are left empty.
                bannerView.setAdListener(new AdListener(){

                    @Override
                    public void onAdFailed(int errorCode) {
                        LogHelper.printE("banner 加载失败： "+errorCode);
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdLeave() {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLoaded() {
                    }
                });

                AdParam param = new AdParam.Builder().build();

                // The request is sent last, after the view is configured and its listener set, so
                // load results reach that listener.
                bannerView.loadAd(param);
            }

            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void hide() {
                // The null check lets hide run before any play or twice in a row; the view is
                // destroyed and dropped so the next doPlay starts with a new one, while
                // BannerUtil.clear runs in every case.
                if(bannerView!=null){
                    bannerView.destroy();
                    bannerView = null;
                }

                BannerUtil.clear();
            }

        };
    }

    @Override
    protected ModuleAd createVideoAd(ControlItem controlItem) {

        return new ModuleAd(controlItem) {

            // Created in doInit; doLoad, isLoaded and doPlay all dereference it, so doInit must
            // run before them.
            private RewardAd rewardAd;

            @Override
            public void doInit() {
                rewardAd = new RewardAd(AppConfig.getContext(), data.mUnitParam);
            }

            @Override
            public void doLoad(final BooleanResultCB cb) {

                // Each load reports to its own cb: false with the error code logged on failure, or
                // true on success.
                RewardAdLoadListener adLoadListener = new RewardAdLoadListener() {
                    @Override
                    public void onRewardAdFailedToLoad(int errorCode) {
                        cb.OnResult(false);
                        LogHelper.printE("onRewardAdFailedToLoad: " + errorCode);
                    }

                    @Override
                    public void onRewardedLoaded() {
                        cb.OnResult(true);
                        LogHelper.printI("激励广告加载成功");
                    }
                };

                AdParam adParam = new AdParam.Builder().build();
                rewardAd.loadAd(adParam, adLoadListener);
            }

            @Override
            public boolean isLoaded(){
                return rewardAd.isLoaded();
            }

            @Override
            public void doPlay() {

                // The context is cast to Activity, so AppConfig.getContext() must return an
                // Activity here or the cast throws ClassCastException.
                rewardAd.show((Activity) AppConfig.getContext(), new RewardAdStatusListener() {

                    // Fresh for each show because a new listener is created per doPlay; it records
                    // whether onRewarded fired so that closing can tell a finished view from an
                    // early close.
                    boolean isRewarded = false;

                    @Override
                    public void onRewardAdOpened() {
                        LogHelper.printI("激励广告被打开");
                    }

                    @Override
                    public void onRewardAdFailedToShow(int errorCode) {
                        // A failed show reports "3" and starts a new load so the object has
                        // content for the next attempt.
                        status.mPlayCB.OnResult("3");
                        load();
                        LogHelper.printI("激励广告展示失败" + errorCode);
                    }

                    @Override
                    public void onRewardAdClosed() {
                        // Closing always starts a reload; "3" is sent only when no reward came,
                        // since onRewarded already sent "0". Watching to the end sends "0" and
                        // then nothing on close; closing early sends only "3".
                        load();
                        if(!isRewarded) {
                            status.mPlayCB.OnResult("3");
                        }
                        LogHelper.printI("激励广告被关闭:"+isRewarded);
                    }

                    @Override
                    public void onRewarded(Reward reward) {
                        status.mPlayCB.OnResult("0");
                        isRewarded = true;
                        LogHelper.printI("激励广告奖励达成");
                    }
                });
            }
        };
    }

    @Override
    protected ModuleAd createScreenAd(ControlItem controlItem) {

        return new ModuleAd(controlItem) {

            private InterstitialAd interstitialAd;

            @Override
            public void doInit() {
                // The interstitial object is created and given its unit id once, while its
                // listener is set on every load.
                interstitialAd = new InterstitialAd(AppConfig.getContext());
                interstitialAd.setAdId(data.mUnitParam);
            }

            @Override
            public void doLoad(final BooleanResultCB cb) {

                // Load failure reports false and success reports true to this load's cb; closing
                // calls load() so a shown interstitial is followed by a new request.
                AdListener adListener = new AdListener() {

                    @Override
                    public void onAdFailed(int errorCode) {
                        cb.OnResult(false);
                        LogHelper.printE("onRewardAdFailedToLoad: " + errorCode);
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClosed() {
                        load();
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdLeave() {

                    }

                    @Override
                    public void onAdImpression() {

                    }

                    @Override
                    public void onAdLoaded() {
                        cb.OnResult(true);
                    }
                };

                // The listener is set before loadAd so the load result reaches the cb of this
                // call.
                interstitialAd.setAdListener(adListener);

                AdParam adParam = new AdParam.Builder().build();
                interstitialAd.loadAd(adParam);
            }

            @Override
            public boolean isLoaded(){
                return interstitialAd.isLoaded();
            }

            @Override
            public void doPlay() {
                // Shows without checking isLoaded; the context must be an Activity for the cast to
                // succeed.
                interstitialAd.show((Activity) AppConfig.getContext());
            }
        };
    }

    /**
     * Binds a NativeAd into a NativeView whose layout contains the ad_title, ad_media, ad_source
     * and ad_call_to_action ids; the title and source views must be TextViews and the
     * call-to-action view a Button for the casts.
     */
    private void initNativeAdView(NativeAd nativeAd, NativeView nativeView){
        nativeView.setTitleView(nativeView.findViewById(R.id.ad_title));
        nativeView.setMediaView(nativeView.findViewById(R.id.ad_media));
        nativeView.setAdSourceView(nativeView.findViewById(R.id.ad_source));
        nativeView.setCallToActionView(nativeView.findViewById(R.id.ad_call_to_action));

        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
        nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (null != nativeAd.getAdSource()) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        // Source and call-to-action are optional: their text is set only when present, and when
        // absent the view is made INVISIBLE, which keeps its layout space.
        nativeView.getAdSourceView().setVisibility(null != nativeAd.getAdSource() ? View.VISIBLE : View.INVISIBLE);
        if (null != nativeAd.getCallToAction()) {
            ((Button) nativeView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        nativeView.getCallToActionView().setVisibility(null != nativeAd.getCallToAction() ? View.VISIBLE : View.INVISIBLE);

        // The ad is registered only after every view is attached and filled.
        nativeView.setNativeAd(nativeAd);
    }
}
