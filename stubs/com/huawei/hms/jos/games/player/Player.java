/* Stand-in for a class of the vendor's mobile services SDK, which no registry here serves (see README). */
package com.huawei.hms.jos.games.player;

public class Player {

    private final String openId;
    private final String displayName;

    public Player(String openId, String displayName) {
        this.openId = openId;
        this.displayName = displayName;
    }

    public String getOpenId() {
        return openId;
    }

    @Override
    public String toString() {
        return "Player{openId=" + openId + ", displayName=" + displayName + "}";
    }
}
