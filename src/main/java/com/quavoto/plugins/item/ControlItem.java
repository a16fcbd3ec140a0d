package com.quavoto.plugins.item;

/**
 * One ad placement: its kind and the ad unit id.
 */
public class ControlItem {

    public static final int BANNER = 1;
    public static final int VIDEO = 2;
    public static final int SCREEN = 3;

    public int mType;
    public String mUnitParam;

    public ControlItem(int type, String unitParam) {
        mType = type;
        mUnitParam = unitParam;
    }
}
