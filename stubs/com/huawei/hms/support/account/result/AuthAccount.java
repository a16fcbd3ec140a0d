/* Stand-in for a class of the vendor's mobile services SDK, which no registry here serves (see README). */
package com.huawei.hms.support.account.result;

public class AuthAccount {

    private final String openId;
    private final String displayName;
    private final String authorizationCode;

    public AuthAccount(String openId, String displayName, String authorizationCode) {
        this.openId = openId;
        this.displayName = displayName;
        this.authorizationCode = authorizationCode;
    }

    public String getOpenId() {
        return openId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }
}
