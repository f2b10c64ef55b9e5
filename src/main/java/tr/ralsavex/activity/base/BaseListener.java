/*
 * Callback contract with two outcomes, failure and error, each carrying a message.
 */
package tr.ralsavex.activity.base;

public interface BaseListener {

    void onFailure(String msg);

    void onError(String msg);

}
