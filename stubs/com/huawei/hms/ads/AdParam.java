/* Stand-in for a class of the vendor's mobile services SDK, which no registry here serves (see README). */
package com.huawei.hms.ads;

public class AdParam {

    /** The error code of a request without an ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    /** The error code of a show before any ad was loaded. */
    public static final int ERROR_CODE_NOT_LOADED = 2;

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
