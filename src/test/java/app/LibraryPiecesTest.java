/*
 * Robolectric unit tests that call small pieces of the app and its libraries directly and check
 * what each returns. The pieces are a closed integer range, an adapter whose behaviour depends on
 * the int it is built with, a database cleanup task, a view lookup, a cross-process file lock, an
 * HTTP/2 settings task, a config activation step, and two objects from the measurement and ads
 * libraries. Each test builds its own inputs, so the only thing the tests share is the application
 * context.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.FrameLayout;

import app.actions.DeleteOldEventsTask;
import app.backend.transport.CrossProcessLock;
import app.billing.ConfigFetchHandler;
import app.model.SchedulerProvider;
import app.range.IntRange;
import app.service.step.StepLogger;
import app.transport.SettingsApplyTask;
import app.transport.runtime.MultiTypeAdapter;
import app.ui.view.ViewFinder;
import app.util.ClassNameCacheKt;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.internal.ads.bq;
import com.google.android.gms.internal.ads.l11;
import com.google.android.gms.internal.ads.p11;
import com.google.android.gms.internal.measurement.l1;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import kotlin.jvm.JvmClassMappingKt;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;
import okio.Buffer;

import org.json.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * The Robolectric application serves as the context for the views and supplies the files
     * directory that the lock test checks.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void intRangeIteratesItsValues() {
        List<Integer> values = new ArrayList<>();
        // The range is closed at both ends, so new IntRange(1, 3) yields 1, 2 and 3.
        for (int value : new IntRange(1, 3)) {
            values.add(value);
        }
        assertEquals(List.of(1, 2, 3), values);
        assertTrue(IntRange.EMPTY.isEmpty());
        // An inverted range, with start 5 above end 2, must compare equal to EMPTY and must
        // produce no values.
        assertEquals(IntRange.EMPTY, new IntRange(5, 2));
        assertFalse(IntRange.EMPTY.iterator().hasNext());
    }

    @Test
    public void mergedLambdasGiveTheirResults() {
        // Kind 0 built with a Provider of a Clock returns a SchedulerConfig from get(). The nested
        // lambda is the provider, and its clock always reads 0.
        SchedulerConfig config = (SchedulerConfig) new MultiTypeAdapter(0, (Provider<Clock>) () -> () -> 0L).get();
        // Under this config the lowest priority requires the device to be idle, while DEFAULT
        // carries no flags at all.
        assertTrue(config.getFlags(Priority.VERY_LOW).contains(SchedulerConfig.Flag.DEVICE_IDLE));
        assertTrue(config.getFlags(Priority.DEFAULT).isEmpty());
        // Built without a provider, the same kind must accept onFailure and zza_3 without
        // throwing. The test passes as long as neither call fails.
        MultiTypeAdapter latch = new MultiTypeAdapter(0);
        latch.onFailure(new Exception());
        latch.zza_3();

        assertTrue(new SchedulerProvider().create(null) instanceof ScheduledExecutorService);
        // eventName and stepName turn small int codes into names: 2 gives click and 3 gives
        // DECODE_DATA.
        assertEquals("click", SchedulerProvider.eventName(2));
        assertEquals("DECODE_DATA", StepLogger.stepName(3));
        assertEquals("java.lang.String", ClassNameCacheKt.nameOf(JvmClassMappingKt.getKotlinClass(String.class)));
        // requireNonNull, given the int 0 and the label kind, must throw NullPointerException. If
        // it returns instead, the AssertionError fails the test.
        try {
            SchedulerProvider.requireNonNull(0, "kind");
            throw new AssertionError();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void deleteOldEventsTaskRunsItsStatementThenDropsEventsTriedTooOften() {
        // A null path gives an in-memory database, so every run starts from an empty events table.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE events (num_attempts INTEGER, payload TEXT)");
        database.execSQL("INSERT INTO events VALUES (1, 'kept'), (16, 'dropped'), (2, 'old')");
        // The task first runs the statement it was given, which removes the 'old' row. It then
        // drops rows by num_attempts: the row with 16 attempts goes and the row with 1 stays,
        // leaving one row.
        new DeleteOldEventsTask("DELETE FROM events WHERE payload = 'old'").apply(database);
        assertEquals(1L, DatabaseUtils.queryNumEntries(database, "events"));
        assertEquals("kept", DatabaseUtils.stringForQuery(database, "SELECT payload FROM events", null));
    }

    @Test
    public void viewsLocksAndSettingsGiveTheirResults() throws Exception {
        FrameLayout root = new FrameLayout(context);
        View child = new View(context);
        child.setId(42);
        root.addView(child);
        // The lookup takes the id first and the root second. It must return the very View added
        // under id 42.
        assertSame(child, ViewFinder.requireViewById(42, root));

        // acquire must return a lock and create generatefid.lock in the files directory. The lock
        // is released once the file has been checked.
        CrossProcessLock lock = CrossProcessLock.acquire(context);
        assertNotNull(lock);
        assertTrue(new File(context.getFilesDir(), "generatefid.lock").exists());
        lock.release();

        Buffer sink = new Buffer();
        // This is a client connection (true) on an unconnected socket. It reads from an empty
        // buffer and writes into sink, so any frames it sends can be measured.
        Http2Connection connection = new Http2Connection.Builder(true, TaskRunner.INSTANCE)
                .socket(new Socket(), "peer", new Buffer(), sink).build();
        // The test reads setting 7 back through getInitialWindowSize, so 131070 is expected to
        // become the peer's initial window size.
        Settings settings = new Settings().set(7, 131070);
        // runOnce must return -1, and applying the settings must both update the peer settings and
        // make the connection write frames into sink.
        assertEquals(-1L, new SettingsApplyTask("apply", connection.getReaderRunnable(), settings).runOnce());
        assertEquals(131070, connection.getPeerSettings().getInitialWindowSize());
        assertTrue(sink.size() > 0);
    }

    @Test
    public void configActivationClearsTheFetchedValuesAndUpdatesExperiments() throws Exception {
        ya.d_2 fetched = new ya.d_2();
        fetched.b.values.put("key", "value");
        p9.c_2 abTesting = new p9.c_2();
        // The handler wraps fetched and abTesting. Its then() turns a finished task into TRUE or
        // FALSE, and the asserts below check each effect of one successful activation.
        ConfigFetchHandler activation = new ConfigFetchHandler(new xa.d_2(fetched, abTesting));
        JSONArray experiments = new JSONArray("[{\"experimentId\":\"e1\",\"variantId\":\"v2\"}]");
        // A task holding one experiment, e1 with variant v2, must activate. Afterwards the values
        // map is emptied, fetched.c has a null result and abTesting holds v2.
        assertEquals(Boolean.TRUE, activation.then(Tasks.forResult(new ya.e_2(experiments))));
        assertTrue(fetched.b.values.isEmpty());
        assertNull(fetched.c.getResult());
        assertEquals("v2", abTesting.experiments.get(0).get("variantId"));
        // A failed task yields FALSE rather than throwing.
        assertEquals(Boolean.FALSE, activation.then(Tasks.forException(new Exception())));
    }

    @Test
    public void measurementTaskAndAdsProviderGiveTheirResults() {
        List<String> ended = new ArrayList<>();
        // Calling a() on l1 must invoke the callback given to l2_2 exactly once, with unit-1 as
        // its first argument.
        new l1(new l2_2((unit, time) -> ended.add(unit)), "unit-1").a();
        assertEquals(List.of("unit-1"), ended);
        p11 listener = new p11();
        // Calling a() on l11 returns a set whose first entry is keyed by the very listener the
        // supplier handed out.
        Set<?> listeners = (Set<?>) new l11(new bq(), () -> listener).a();
        assertSame(listener, ((Map.Entry<?, ?>) listeners.iterator().next()).getKey());
    }
}
