/*
 * A callback object made of one value field and an integer kind. The constructor decides what type
 * value holds and which interface methods fit. Each method casts value to the type it needs, so
 * calling a method that does not match the instance throws ClassCastException. Roles shown include
 * a scheduler-config factory built from a clock provider, a latch released on task success or
 * failure and awaited in zza_3, a route set, and a settings parser that picks a transform by
 * settings version.
 */
package app.transport.runtime;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.h0_2;

import app.ads.client.AdEventSink;
import app.ads.client.AdListener;
import app.ads.client.AdResponse;
import app.ads.client.AdSettings;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.Route;
import com.google.android.datatransport.Priority;
import app.settings.Settings;
import app.settings.transform.SettingsParserV3;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.datatransport.runtime.time.Clock;
import app.transport.scheduling.ConfigEntry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import app.util.KeyUtils;

import com.google.android.gms.internal.ads.bz0;
import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.dm0;
import com.google.android.gms.internal.ads.ez1;
import com.google.android.gms.internal.ads.fg1;
import com.google.android.gms.internal.ads.gr0;
import com.google.android.gms.internal.ads.h90;
import com.google.android.gms.internal.ads.hc1;
import com.google.android.gms.internal.ads.io1;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.ld1;
import com.google.android.gms.internal.ads.mk1;
import com.google.android.gms.internal.ads.mm1;
import com.google.android.gms.internal.ads.mw1;
import com.google.android.gms.internal.ads.mx1;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.ow1;
import com.google.android.gms.internal.ads.pb1;
import com.google.android.gms.internal.ads.pf0;
import com.google.android.gms.internal.ads.po1;
import com.google.android.gms.internal.ads.qb1;
import com.google.android.gms.internal.ads.sb1;
import com.google.android.gms.internal.ads.se0;
import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.ads.ti2;
import com.google.android.gms.internal.ads.ui2;
import com.google.android.gms.internal.ads.uo1;
import com.google.android.gms.internal.ads.wm1;
import com.google.android.gms.internal.ads.yz1;
import com.google.android.gms.internal.ads.zl1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one of several unrelated callbacks; {@link #kind} selects the
 * behaviour of the methods that are shared between them.
 */
public final class MultiTypeAdapter implements Factory, se0, dm0, mk1, ez1, hc1, gr0, js0, OnSuccessListener, OnFailureListener {

    /**
     * The payload's runtime type depends on the constructor and kind; it is never reassigned after
     * construction.
     */
    public final Object value;
    /**
     * Selects the branch taken in c_5 and zza_3. The constructors set 11, 9 or 8, or a value
     * chosen by the caller.
     */
    public final int kind;

    /**
     * The no-argument form sets kind 11 with an empty LinkedHashSet, which is the set removeRoute
     * removes from.
     */
    public MultiTypeAdapter() {
        this.value = new LinkedHashSet<>();
        this.kind = 11;
    }

    /**
     * The int argument is ignored. Kind 9 holds a latch with count one, so a single onSuccess or
     * onFailure releases a thread waiting in zza_3.
     */
    public MultiTypeAdapter(int ignored) {
        this.kind = 9;
        this.value = new CountDownLatch(1);
    }

    /**
     * The general form lets the caller choose kind, and the value passed must be the type the
     * matching methods cast to.
     */
    public MultiTypeAdapter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Sets kind 8, which c_5 and zza_3 treat like any kind without its own case.
     */
    public MultiTypeAdapter(ti2 value) {
        this.kind = 8;
        this.value = value;
    }

    /**
     * Dispatches on kind. Kind 3 registers the stored AdListener on the argument, which must be an
     * AdEventSink. Kind 6 passes the stored pair's a and b to the argument's g. Any other kind
     * only casts the argument to ui2 and does nothing more.
     */
    @Override
    public final void c_5(Object processedList) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 3:
                AdListener listener = (AdListener) value;
                ((AdEventSink) processedList).registerListener(listener);
                return;
            case 6:
                io1 pair = (io1) value;
                ((uo1) processedList).g((po1) pair.a, pair.b);
                return;
            default:
                processedList = (ui2) processedList;
                return;
        }
    }

    /**
     * Under the lock of the stored holder, sets the holder's d field to the argument and
     * immediately calls b on it. Kind 5 in zza_3 sets the same field back to null under the same
     * lock.
     */
    @Override
    public final void d(Object callback) {
        synchronized ((zl1) this.value) {
            zl1 holder = (zl1) this.value;
            holder.d = (bz0) callback;
            ((zl1) this.value).d.b();
        }
    }

    /**
     * settings_version is read with getInt, so a missing or non-numeric field throws
     * JSONException. The stored value and the whole JSON object go to whichever transform is
     * chosen.
     */
    public final Settings parseSettings(JSONObject jSONObject) throws JSONException {
        // Version 3 settings use their own transform; every other version uses the default one.
        return (jSONObject.getInt("settings_version") != 3 ? new h0_2() : new SettingsParserV3()).d((sm) this.value, jSONObject);
    }

    /**
     * Builds the scheduler config using a clock taken from the stored Provider. DEFAULT waits
     * 30000 ms (30 s), HIGHEST waits 1000 ms (1 s) and VERY_LOW waits 86400000 ms (24 h); each has
     * a maximum delay of 86400000 ms.
     */
    @Override
    public final Object get() {
        Clock clock = (Clock) ((Provider) this.value).get();
        Map hashMap = new HashMap();
        Priority defaultPriority = Priority.DEFAULT;
        ConfigEntry.Builder defaultBuilder = new ConfigEntry.Builder();
        Set<SchedulerConfig.Flag> defaultFlags
                = Collections.emptySet();
        // The same null guard is applied to each priority's flags. An empty flag set places no
        // device conditions on that priority.
        Objects.requireNonNull(defaultFlags, "Null flags");
        defaultBuilder.flags = defaultFlags;
        defaultBuilder.delayMs = 30000L;
        defaultBuilder.maxDelayMs = 86400000L;
        hashMap.put(defaultPriority, defaultBuilder.build());
        Priority highestPriority = Priority.HIGHEST;
        ConfigEntry.Builder highestBuilder = new ConfigEntry.Builder();
        Set<SchedulerConfig.Flag> highestFlags
                = Collections.emptySet();
        Objects.requireNonNull(highestFlags, "Null flags");
        highestBuilder.flags = highestFlags;
        highestBuilder.delayMs = 1000L;
        highestBuilder.maxDelayMs = 86400000L;
        hashMap.put(highestPriority, highestBuilder.build());
        Priority veryLowPriority = Priority.VERY_LOW;
        ConfigEntry.Builder veryLowBuilder = new ConfigEntry.Builder();
        Set<SchedulerConfig.Flag> veryLowFlags
                = Collections.emptySet();
        Objects.requireNonNull(veryLowFlags, "Null flags");
        veryLowBuilder.flags = veryLowFlags;
        veryLowBuilder.delayMs = 86400000L;
        veryLowBuilder.maxDelayMs = 86400000L;
        // VERY_LOW's empty flags are replaced here, which ties its work to an unmetered network
        // and an idle device.
        Set idleFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(SchedulerConfig.Flag.NETWORK_UNMETERED, SchedulerConfig.Flag.DEVICE_IDLE)));
        Objects.requireNonNull(idleFlags, "Null flags");
        veryLowBuilder.flags = idleFlags;
        hashMap.put(veryLowPriority, veryLowBuilder.build());
        Objects.requireNonNull(clock, "missing required property: clock");
        // Requires an entry for every Priority constant: with three constants and three entries
        // the check passes, and a constant without an entry makes it throw.
        if (hashMap.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        SchedulerConfig.Builder configBuilder = SchedulerConfig.builder().setClock(clock);
        // Each priority's entry is added to a builder that already holds the clock.
        for (Object priority : hashMap.keySet()) {
            configBuilder.addConfig((Priority) priority, (SchedulerConfig.ConfigValue) hashMap.get(priority));
        }
        return configBuilder.build();

    }

    /**
     * Under the registry's lock, finds the item list for the group key and the lookup key. If the
     * direct lookup finds nothing, it tries a key built by KeyUtils.buildKey, then groups the
     * items found by name. It then adds one result per grouped name and one per registered entry
     * through the context's b, and combines them all.
     */
    @Override
    public final yz1 l() {
        fg1 adContext = (fg1) this.value;
        cq container = oq.z7;
        AdSettings settings = AdSettings.INSTANCE;
        // When the flag is true, the lookup key is lowercased with Locale.ROOT. The fallback key
        // below follows the same flag, so both lookups use the same casing.
        String lookupKey = ((Boolean) settings.flags.a(container)) ? adContext.e.f.toLowerCase(Locale.ROOT) : adContext.e.f;
        pb1 registry = adContext.c;
        String groupKey = adContext.h;
        mx1 entries;
        synchronized (registry) {
            // Starts from mx1.C, which is kept when either key is empty, the group is missing, or
            // neither key finds a list.
            entries = mx1.C;
            if (!TextUtils.isEmpty(groupKey) && !TextUtils.isEmpty(lookupKey)) {
                Map group = (Map) registry.c.get(groupKey);
                if (group != null) {
                    List items = (List) group.get(lookupKey);
                    if (items == null) {
                        String fallbackKey = KeyUtils.buildKey(registry.e, lookupKey, groupKey);
                        items = (List) group.get(((Boolean) settings.flags.a(container)).booleanValue() ? fallbackKey.toLowerCase(Locale.ROOT) : fallbackKey);
                    }
                    if (items != null) {
                        HashMap grouped = new HashMap();
                        // Items are grouped by their a field in list order. For example, items
                        // (x,1), (y,2), (x,3) give x to [1,3] and y to [2].
                        for (qb1 item : (List<qb1>) items) {
                            String name = item.a;
                            if (!grouped.containsKey(name)) {
                                grouped.put(name, new ArrayList());
                            }
                            ((List) grouped.get(name)).add(item.b);
                        }
                        entries = mw1.b(grouped);
                    }
                }
            }
        }
        ArrayList results = new ArrayList();
        ow1 entrySet = entries.a;
        // The entry view is computed once and cached back in the field so later calls reuse it;
        // the registered entries below follow the same pattern.
        if (entrySet == null) {
            entrySet = entries.c();
            entries.a = entrySet;
        }
        Iterator iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            List values = (List) entry.getValue();
            Bundle bundle = adContext.e.d.I;
            // The per-key Bundle is looked up only when the request bundle exists; otherwise null
            // is passed. Grouped entries always pass true twice, while registered entries below
            // pass their own b and c.
            results.add(adContext.b(key, values, bundle == null ? null : bundle.getBundle(key), true, true));
        }
        mw1 registered = adContext.c.a();
        ow1 registeredEntries = registered.a;
        if (registeredEntries == null) {
            registeredEntries = registered.c();
            registered.a = registeredEntries;
        }
        Iterator registeredIterator = registeredEntries.iterator();
        while (registeredIterator.hasNext()) {
            sb1 adapter = (sb1) ((Map.Entry) registeredIterator.next()).getValue();
            String adapterName = adapter.a;
            Bundle bundle2 = adContext.e.d.I;
            results.add(adContext.b(adapterName, Collections.singletonList(adapter.d), bundle2 == null ? null : bundle2.getBundle(adapterName), adapter.b, adapter.c));
        }
        // The callback combining the futures receives the same results list that was filled above.
        return pf0.h(results).a(new ld1(1, results), adContext.a);
    }

    /**
     * Calls the source's a.d() and wraps any Throwable, checked or not, in mm1, so callers see one
     * exception type.
     */
    @Override
    public final AdResponse zza() throws mm1 {
        wm1 source = (wm1) this.value;
        // getClass() throws NullPointerException here, before the try, if the stored value is
        // null.
        source.getClass();
        try {
            return source.a.d();
        } catch (Throwable th) {
            throw new mm1(th);
        }
    }

    /**
     * Success counts the latch down so a waiter in zza_3 resumes; the result itself is not kept.
     */
    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * Failure also counts the latch down, so a waiter resumes either way, and the exception is not
     * kept.
     */
    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * Synchronized on this instance. Removing a route that is not present leaves the set
     * unchanged.
     */
    public final synchronized void removeRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ((Set) this.value).remove(route);
    }

    /**
     * Kind 1 calls e on the stored value, kind 5 clears the holder's d under its lock, and every
     * other kind blocks until the stored latch reaches zero.
     */
    @Override
    public final void zza_3() {
        try {
            switch (kind) {
                case 1:
                    h90 task = (h90) this.value;
                    task.e();
                    return;
                case 5:
                    final zl1 holder = (zl1) this.value;
                    synchronized (holder) {
                        holder.d = null;
                    }
                    return;
                default:
                    ((CountDownLatch) this.value).await();
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw statement only lets the method end
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable (including checked ones) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is, checked or not.
        throw (T) thrown;
    }
}
