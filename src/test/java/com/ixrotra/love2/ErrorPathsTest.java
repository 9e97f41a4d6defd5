/*
 * Drives screens into the failure paths of their requests and checks the toast shown and that
 * nothing is stored. The cases are a lookup against an empty data folder, a lookup with a failing
 * code and blank message, a lookup whose list is empty, and a request to a stopped server. For the
 * two cases that need hand-made JSON, answer starts a JDK HttpServer and repoints resource.server
 * at it. JUnit runs stopAnswering before the base class's @After cleanup.
 */
package com.ixrotra.love2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixrotra.love2.ui.mime.avatar.AvatarActivity;
import com.ixrotra.love2.ui.mime.flower.FlowerActivity;
import com.ixrotra.love2.ui.mime.main.MainActivity;
import com.ixrotra.love2.ui.mime.sentence.SentenceShowActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

public class ErrorPathsTest extends AppTestBase {
    private HttpServer answering;
    /**
     * Written on the server's handler thread and read on the test thread, so it is an
     * AtomicInteger.
     */
    private final AtomicInteger served = new AtomicInteger();

    /**
     * A server that answers every lookup with the given JSON and every other request with list.
     */
    private void answer(String lookup, String list) throws IOException {
        answering = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answering.createContext("/", exchange -> {
            // Paths under /data/ get the lookup JSON, and every other path, such as the list URL
            // the lookup hands back, gets the list body. The length is the UTF-8 byte count, so
            // non-ASCII text is sent whole.
            byte[] body = (exchange.getRequestURI().getPath().startsWith("/data/") ? lookup : list).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // Counted only after the exchange is closed, so served == 2 means both responses have
            // been sent out in full.
            served.incrementAndGet();
        });
        answering.start();
        System.setProperty("resource.server", "http://127.0.0.1:" + answering.getAddress().getPort());
    }

    @After
    public void stopAnswering() {
        if (answering != null) {
            answering.stop(0);
        }
    }

    @Test
    public void lookupOfMissingDataToastsTheServersMessage() throws Exception {
        useServer(Files.createTempDirectory("empty"));
        Robolectric.buildActivity(FlowerActivity.class).setup();
        // The toast must carry the server's message text exactly, and no flower may be stored.
        waitFor(() -> "没有该数据: YOUR_DATA_ID".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, database().getFlowerDao().count());
    }

    @Test
    public void lookupFailureWithoutMessageToastsTheFallback() throws Exception {
        // Code 40001 with an empty msg makes the screen fall back to its own wording rather than
        // toasting a blank string.
        answer("{\"code\":40001,\"msg\":\"\"}", "[]");
        Robolectric.buildActivity(SentenceShowActivity.class, new Intent().putExtra("name", "土味情话")).setup();
        waitFor(() -> "数据请求失败,请重新打开app".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, database().getSentenceDao().count());
    }

    @Test
    public void emptyListStoresNothing() throws Exception {
        // Code 10000 succeeds, and its data is a URL on a .example host. The presenter reroutes
        // that URL back to this server, where the list path answers with an empty JSON array.
        answer("{\"code\":10000,\"msg\":\"ok\",\"data\":\"http://resource.example/files/list.json\"}", "[]");
        Robolectric.buildActivity(AvatarActivity.class).setup();
        // Two responses mean both the lookup and the list were sent. The extra pass then lets the
        // main thread handle the empty list before the count is read.
        waitFor(() -> served.get() == 2);
        waitFor(() -> true);
        assertEquals(0, database().getWallpaperDao().countByKind("AVATAR"));
    }

    @Test
    public void failedRequestReachesTheObserversErrorPath() throws Exception {
        // resource.server still names the stopped server's port, so the request fails at the
        // connection and takes the observer's error path.
        server.stop();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络请求失败"));
        assertEquals(0, database().getWallpaperDao().countByKind("WALLPAPER"));
    }
}
