/*
 * Serves two unrelated callbacks through one untyped owner, whose type must match the role used.
 * As the "inapp" listener, b casts owner to BillingManager and forwards to handlePurchases. As a
 * task continuation, then casts owner to xa.d_2, replaces the c field of its d object with a
 * completed task and calls b.a() on it, then passes the result's experiment array to the ABT
 * helper.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.he;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;


/**
 * Handles the in-app purchases query result and the activation of fetched remote config values.
 */
public final class ConfigFetchHandler implements h2.d_2, Continuation {
	/**
	 * A BillingManager when used as a listener, an xa.d_2 when used as a continuation; another
	 * type fails its cast.
	 */
	public final Object owner;

	public ConfigFetchHandler(Object owner) {
		this.owner = owner;
	}


	//INAPP handler
	@Override
	public final void b(he result, List purchases) {
		((BillingManager) owner).handlePurchases(result, (List<Purchase>) purchases);
	}

	@Override
	public final Object then(Task it) {
		xa.d_2 remoteConfig = (xa.d_2) owner;
		// A failed task returns FALSE before anything is changed.
		if (!it.isSuccessful()) {
			return Boolean.FALSE;
		}
		ya.d_2 fetchedConfigs = remoteConfig.d;
		// Locks the same object whose field is replaced, so other code locking it sees either the
		// old or the new value.
		synchronized (fetchedConfigs) {
			fetchedConfigs.c = Tasks.forResult(null);
		}
		fetchedConfigs.b.a();
		boolean bool;
		if (it.getResult() != null) {
			// Handle ABT experiments.
			JSONArray abtExperiments = ((ya.e_2) it.getResult()).d;

			p9.c_2 abtHelper = remoteConfig.b;
			if (abtHelper != null) {
				try {
					abtHelper.b(xa.d_2.b(abtExperiments));
					bool = true;
					return Boolean.valueOf(bool);
				} catch (JSONException e) {
					Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
				} catch (p9.a_2 abtException) {
					Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", abtException);
				}
			}
		} else {
			Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
		}
		// TRUE means only that the task succeeded; a null result or a logged ABT failure still
		// ends here.
		bool = true;
		return Boolean.valueOf(bool);
	}
}
