/*
 * Base for the Robolectric tests. Before each test it starts a ResourceServer over
 * stubs/server/data and points the resource.server system property at it, and the presenter then
 * reroutes the app's requests for *.example hosts to that server. After each test it stops the
 * server, clears the property, and closes and drops the DatabaseManager singleton through
 * reflection. The helpers let a test pump the main looper until a condition holds, count a
 * RecyclerView's items, and read the class of the next started activity.
 */
package com.ixrotra.love2;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.love2.dao.DatabaseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import resourceserver.ResourceServer;

/**
 * Runs each test against the resource server stand-in with the data it ships, on a free port,
 * and with a new database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ResourceServer server;

    @Before
    public void startServer() throws Exception {
        useServer(Paths.get("stubs/server/data"));
    }

    /**
     * Stops any running server first, so a test that calls this again never has two servers
     * running. Port 0 lets start pick a free port, and the actual port is read back through port()
     * for the property.
     */
    protected void useServer(Path dataDir) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = ResourceServer.start(0, dataDir);
        System.setProperty("resource.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("resource.server");
        // DatabaseManager keeps its singleton in a static field named instance. It is closed and
        // then set to null, so a later database() call cannot hand back this closed instance. When
        // the test never opened a database the field is null and is left alone.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        DatabaseManager database = (DatabaseManager) instance.get(null);
        if (database != null) {
            database.close();
            instance.set(null, null);
        }
    }

    protected static DatabaseManager database() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Lets the main looper and the clock run at least once, and until the condition holds (requests run on io threads).
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is ten seconds. The condition is checked only after one 20 ms sleep and 100
        // ms of looper time, so even a condition that already holds gets one pass. That is why
        // waitFor(() -> true) just lets pending main-thread work run once.
        long end = System.currentTimeMillis() + 10_000;
        do {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } while (!condition.getAsBoolean());
    }

    protected static int count(Activity activity, int recyclerId) {
        RecyclerView list = activity.findViewById(recyclerId);
        // -1 separates a missing list, or one with no adapter, from an empty list, which gives 0.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    protected static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Gives null when nothing was started. Each call takes the intent off Robolectric's queue,
        // so repeated calls read the started activities in order.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
