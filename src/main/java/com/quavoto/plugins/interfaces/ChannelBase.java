package com.quavoto.plugins.interfaces;

import android.content.Context;

import com.quavoto.plugins.callbacks.PayCallback;
import com.quavoto.plugins.callbacks.StringResultCB;

/**
 * A store channel: account and payment calls that the game makes.
 */
public abstract class ChannelBase {
    public abstract boolean login(Context activity, StringResultCB cb);

    public abstract boolean pay(int paymentId, PayCallback cb);

    public abstract void checkAllPay(PayCallback cb);

    public abstract void logout(StringResultCB cb);
}
