/*
 * Stand-in for the car account sign-in SDK's answer callback (com.peltelix.sdk, not served here):
 * the sign-in's code, or its error.
 */
package callback;

public interface SaveCallback {
    void onSuccess(String code);

    void onError(String message);
}
