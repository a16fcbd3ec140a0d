/*
 * Parses the pay items into a map keyed by index, kept in file order. getPayInfo works on top of
 * getPayInfos and parses the whole asset again on each call.
 */
package com.quavoto.plugins.pay;

import android.content.Context;

import com.quavoto.plugins.utils.LogHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the pay items from assets/pay.json, a JSON array of {index, payId, reBuy, description}.
 */
public class PayHelper {

    public static final String PAY_FILE = "pay.json";

    public static Map<Integer, PayInfo> getPayInfos(Context context) {
        // Because this is a LinkedHashMap, a repeated index keeps its first position but takes the
        // later item's values.
        Map<Integer, PayInfo> payInfos = new LinkedHashMap<>();
        try (InputStream in = context.getAssets().open(PAY_FILE)) {
            JSONArray items = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                PayInfo payInfo = new PayInfo();
                // If a field is missing, getInt or getString throws JSONException and the loop
                // stops there. Items put before that point are still returned.
                payInfo.index = item.getInt("index");
                payInfo.payId = item.getString("payId");
                payInfo.reBuy = item.getInt("reBuy");
                // An item with no description gets an empty string rather than null.
                payInfo.description = item.optString("description");
                payInfos.put(payInfo.index, payInfo);
            }
        } catch (IOException | JSONException e) {
            // Failures are logged, not thrown, so a missing or malformed file gives an empty or
            // partial map.
            LogHelper.printE("getPayInfos " + PAY_FILE + ": " + e.getMessage());
        }
        return payInfos;
    }

    public static PayInfo getPayInfo(Context context, int index) {
        // Gives null for an index that is not in the file.
        return getPayInfos(context).get(index);
    }
}
