/*
 * Shows at most one banner over the current Activity's content. Each display first removes the
 * previous banner, then adds the new view full-width and wrap-height, anchored bottom-centre.
 */
package com.quavoto.plugins.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quavoto.plugins.item.ControlItem;

/**
 * Shows one banner at a time at the bottom of the current Activity's window.
 */
public class BannerUtil {

    private static View banner;

    public static void displayBanner(ControlItem item, View view) {
        // Runs first so that an earlier banner is detached before the new one is added.
        clear();
        // The current context must be an Activity that GameActivity stored before any banner is
        // shown.
        Activity activity = (Activity) AppConfig.getContext();
        activity.addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        banner = view;
    }

    public static void clear() {
        // The parent check lets clear run safely when nothing is shown or when the view is already
        // detached.
        if (banner != null && banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        banner = null;
    }
}
