package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.he;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import w7.l_2;

/**
 * Handles the in-app purchases query result and the activation of fetched remote config values.
 */
public final class ConfigFetchHandler implements h2.d_2, w7.a_2 {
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
	public final Object h(w7.i_2 it) {
		xa.d_2 remoteConfig = (xa.d_2) owner;
		if (!it.n()) {
			return Boolean.FALSE;
		}
		ya.d_2 fetchedConfigs = remoteConfig.d;
		synchronized (fetchedConfigs) {
			fetchedConfigs.c = l_2.e(null);
		}
		fetchedConfigs.b.a();
		boolean bool;
		if (it.k() != null) {
			// Handle ABT experiments.
			JSONArray abtExperiments = ((ya.e_2) it.k()).d;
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
		bool = true;
		return Boolean.valueOf(bool);
	}
}
