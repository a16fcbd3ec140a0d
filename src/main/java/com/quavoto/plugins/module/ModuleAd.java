package com.quavoto.plugins.module;

import com.quavoto.plugins.callbacks.BooleanResultCB;
import com.quavoto.plugins.callbacks.StringResultCB;
import com.quavoto.plugins.item.ControlItem;
import com.quavoto.plugins.utils.LogHelper;

/**
 * One ad of a Module. The game calls load, play and hide; the module fills in the do* steps.
 */
public abstract class ModuleAd {

    public static class AdStatus {
        /** Answers the current play: "0" rewarded, "3" closed unrewarded or failed. */
        public StringResultCB mPlayCB;
    }

    protected final ControlItem data;
    protected final AdStatus status = new AdStatus();

    public ModuleAd(ControlItem data) {
        this.data = data;
    }

    public void doInit() {
    }

    public abstract void doLoad(BooleanResultCB cb);

    public abstract boolean isLoaded();

    public abstract void doPlay();

    public void hide() {
    }

    public void load() {
        doLoad(loaded -> LogHelper.printI("ad " + data.mUnitParam + " loaded: " + loaded));
    }

    public void play(StringResultCB cb) {
        status.mPlayCB = cb;
        doPlay();
    }
}
