/*
 * This base class starts a new StandInServer in @Before for every test and overwrites the static
 * addresses in RxhttpUtil and HttpApi with its port. As a result, activities built later in the
 * test send their requests there. @After stops the server and drops the default EventBus.
 * waitUntil and request let a test block on work on other threads while the main looper keeps
 * running.
 */
package com.xm.favorite_id_photo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Shared set-up of the job tests: a fresh server stand-in on 127.0.0.1 for each test, with the
 * app's three server settings pointed at it, and a wait that runs the main looper meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        int port = server.start();
        // The port is known only after start() returns, so the addresses are built from its
        // result.
        String base = "http://127.0.0.1:" + port + "/";
        RxhttpUtil.baseUrl = base;
        HttpApi.ACCESS_TOKEN_URL = base + "oauth/2.0/token?";
        HttpApi.IMAGE_LASSIFY = base + "rest/2.0/image-classify/v1/body_seg";
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Activities a test leaves open stay registered on the static default EventBus: a new bus
        // for each test keeps them from answering the next test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // The field is static, so the target passed to set is null; the next EventBus.getDefault()
        // builds a new instance.
        bus.set(null, null);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before each idle. A condition that is already true therefore
        // returns after only the final idle, which makes waitUntil(() -> true) a single idle of
        // the looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The 10 ms sleep gives work on other threads, such as network calls, time to
                // progress between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever the step that met the condition queued on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last request the stand-in received on that path, waiting for it. */
    protected StandInServer.Received request(String path) {
        // A one-slot array is used because the lambda can capture only effectively final locals.
        StandInServer.Received[] found = new StandInServer.Received[1];
        waitUntil(() -> {
            for (StandInServer.Received r : server.requests()) {
                // The scan goes on past a match, so found ends as the last matching request. A
                // path that never arrives fails after the 10 s timeout.
                if (r.path.equals(path)) {
                    found[0] = r;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
