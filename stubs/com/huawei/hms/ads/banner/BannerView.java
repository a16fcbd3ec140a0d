/* Stand-in for a class of the vendor's mobile services SDK, which no registry here serves (see README). */
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

/**
 * A banner that loads at once for any ad unit id and fails for an empty one.
 */
public class BannerView extends FrameLayout {

    public String adId;
    public boolean loaded;
    public boolean destroyed;
    private AdListener listener = new AdListener();

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize size) {
        setMinimumHeight(size.height);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        loaded = !TextUtils.isEmpty(adId);
        if (loaded) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailed(AdParam.ERROR_CODE_INVALID_REQUEST);
        }
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
