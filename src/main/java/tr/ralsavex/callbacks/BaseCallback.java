/*
 * Declares a payload-free callback with two outcomes: success or failure.
 */
package tr.ralsavex.callbacks;

public interface BaseCallback {
    public void onSuccess();
    public void onFailure();
}
