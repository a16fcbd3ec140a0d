package com.quavoto.plugins.module;

import com.quavoto.plugins.item.ControlItem;

/**
 * An ad plug-in: makes the ad of each kind for a ControlItem.
 */
public abstract class Module {

    protected abstract ModuleAd createBannerAd(ControlItem controlItem);

    protected abstract ModuleAd createVideoAd(ControlItem controlItem);

    protected abstract ModuleAd createScreenAd(ControlItem controlItem);

    /**
     * Creates the ad of the item's kind, initialises it and starts its first load; null for an
     * unknown kind.
     */
    public ModuleAd createAd(ControlItem controlItem) {
        ModuleAd ad;
        switch (controlItem.mType) {
            case ControlItem.BANNER:
                ad = createBannerAd(controlItem);
                break;
            case ControlItem.VIDEO:
                ad = createVideoAd(controlItem);
                break;
            case ControlItem.SCREEN:
                ad = createScreenAd(controlItem);
                break;
            default:
                return null;
        }
        ad.doInit();
        ad.load();
        return ad;
    }
}
