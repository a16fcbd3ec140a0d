/* Stand-in for a class of the vendor's mobile services SDK, which no registry here serves (see README). */
package com.huawei.hms.support.account.result;

import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sign-in screen's result, as JSON: {"status": {"statusCode": N, "errorString": "..."}}.
 */
public class AccountAuthResult {

    private Status status;

    public AccountAuthResult fromJson(String json) throws JSONException {
        JSONObject jsonStatus = new JSONObject(json).getJSONObject("status");
        status = new Status(jsonStatus.getInt("statusCode"), jsonStatus.optString("errorString"), null);
        return this;
    }

    public Status getStatus() {
        return status;
    }
}
