package common;

/**
 * Callback for the result of an asynchronous call.
 *
 */
public interface IapApiCallback<T> {

    /**
     * Called with the result when the call succeeds.
     */
    public void onSuccess(T result);

    /**
     * Called with the cause when the call fails.
     */
    public void onFail(Exception e);
}
