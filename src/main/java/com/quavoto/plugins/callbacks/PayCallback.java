package com.quavoto.plugins.callbacks;

/**
 * Outcome of a payment, by the payment index of its PayInfo.
 */
public interface PayCallback {
    void success(int paymentId);

    void fail(int paymentId, String msg);

    void cancel(int paymentId);
}
