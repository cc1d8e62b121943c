package e5;

import android.content.Context;

import app.billing.BillingManager;

/**
 * The app's named settings (such as the purchase event token): a key's value is the app's string
 * resource of that name, "" when there is none.
 */
public final class b_2 {

    public static final class a_2 {

        public static String b(String key) {
            Context context = BillingManager.INSTANCE.context;
            int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
            return id == 0 ? "" : context.getString(id);
        }
    }
}
