/*
 * Stand-in for the car account sign-in SDK (com.peltelix.sdk, not served here). No account page is
 * shown: connect() signs in at once and answers at the app's redirect, <redirectUri>?code=<a new
 * one-time code>, with a view intent that the manifest routes to PeltelixCodeReceiver;
 * receiveRedirect(uri) then hands the code (or the redirect's error) to the callback of the
 * sign-in that waits for it.
 */
package kb;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.UUID;

import callback.SaveCallback;

public final class SignInClient {
    private static SaveCallback waiting;

    public final String redirectUri;
    public final SaveCallback callback;

    public SignInClient(String clientId, String redirectUri, List<String> scopes, SaveCallback callback) {
        this.redirectUri = redirectUri;
        this.callback = callback;
    }

    public void connect(Context context) {
        waiting = callback;
        Uri answer = Uri.parse(redirectUri).buildUpon()
                .appendQueryParameter("code", UUID.randomUUID().toString()).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, answer).setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Receives the redirect. */
    public static void receiveRedirect(Uri uri) {
        SaveCallback callback = waiting;
        if (callback == null) {
            throw new IllegalStateException("No sign-in waits for " + uri);
        }
        waiting = null;
        String code = uri.getQueryParameter("code");
        if (code != null) {
            callback.onSuccess(code);
        } else {
            callback.onError(uri.getQueryParameter("error"));
        }
    }
}
