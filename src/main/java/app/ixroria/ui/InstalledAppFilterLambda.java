/*
 * Takes a fetched list of promoted apps and keeps in the tracker's foxApps only those not
 * installed on this device. invoke builds a fresh instance through create for each call, with the
 * list in fetchedApps, and runs invokeSuspend on it directly; the tracker's list is the shared
 * state and is changed in place.
 */
package app.ixroria.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model.FoxApp;

@DebugMetadata(c = "com.jalvazo.foxcode_framework.ads.fox.IxroRiaManager$fetchFoxApp$2", f = "IxroRiaManager.kt", l = {}, m = "invokeSuspend")
public final class InstalledAppFilterLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the value passed to invoke; it must be a List.
    public Object fetchedApps;
    public final IxroRiaTracker tracker;

    public InstalledAppFilterLambda(IxroRiaTracker ixroRiaTracker, Continuation continuation) {
        super(2, continuation);
        this.tracker = ixroRiaTracker;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        InstalledAppFilterLambda installedAppFilterLambda = new InstalledAppFilterLambda(this.tracker, continuation);
        installedAppFilterLambda.fetchedApps = value;
        return (Continuation<Unit>) (Continuation) installedAppFilterLambda;
    }

    @Override
    public final Object invoke(Object apps, Object continuation) {
        return ((InstalledAppFilterLambda) (Object) create((List) apps, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.fetchedApps;
        IxroRiaTracker ixroRiaTracker = this.tracker;
        ArrayList foxApps = ixroRiaTracker.foxApps;
        // The old contents are dropped first, so an empty input leaves foxApps empty and skips the
        // filter.
        foxApps.clear();
        foxApps.addAll((Collection) list);
        if (foxApps.size() != 0) {
            // keep only the apps that are not installed on this device
            ArrayList notInstalled = new ArrayList();
            for (Object app : foxApps) {
                String storeAppId = ((FoxApp) app).storeAppId;
                Context context = ixroRiaTracker.context;
                boolean installed = false;
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, which leaves installed false; for [A, B] with only B installed,
                    // foxApps ends as [A].
                    context.getPackageManager().getPackageInfo(storeAppId, 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                if (!installed) {
                    notInstalled.add(app);
                }
            }
            // The filtered list replaces the contents of the same ArrayList, so any holder of that
            // list sees the result.
            foxApps.clear();
            foxApps.addAll(notInstalled);
        }
        return Unit.INSTANCE;
    }
}
