package com.quavoto.plugins.pay;

/**
 * One item of assets/pay.json. reBuy 0 marks a consumable item.
 */
public class PayInfo {
    public int index;
    public String payId;
    public int reBuy;
    public String description;
}
