/*
 * Exercises Net's request building, uploads and caching against a server that answers "/a/b" with
 * data n 1. With the Net.SERVER property set by serve, requests go to that server whatever host
 * the URL names; without it, the URL's own host is used. Results come back through Task callbacks,
 * so each test waits on a list that onResult or onError fills.
 */
package net.duohuo.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.net.cache.CachePolicy;
import net.duohuo.magappx.AppTest;
import org.junit.Test;

import stub.server.StubServer;

public class NetTest extends AppTest {

    private static final String DATA = """
            {"objects": {"/a/b": {"data": {"n": 1}}},
             "lists": {"/up": {"items": []}},
             "writes": {"/upload": {"list": "/up", "op": "add"}}}
            """;

    @Test
    public void settingSendsEveryRequestToTheBaseWithPathAndQuery() {
        serve(DATA);
        List<Result> got = new ArrayList<>();
        // The host and the doubled slash do not stop the request from reaching the server's
        // "/a/b", and the query x=1 is kept.
        Net net = Net.url("https://app.example//a/b?x=1");
        net.param("y", "2");
        // A null value is not sent at all, as the containsKey check below shows.
        net.param("none", null);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                got.add(result);
            }
        });
        waitFor(() -> got.size() == 1);
        assertEquals(1, got.get(0).getData().getIntValue("n"));
        StubServer.Req req = server.last("/a/b");
        assertEquals("1", req.params.get("x"));
        assertEquals("2", req.params.get("y"));
        assertTrue(!req.params.containsKey("none"));
    }

    @Test
    public void withoutTheSettingTheNamedUrlIsUsedAndUploadsCarryFiles() throws Exception {
        // Started directly instead of through serve, so Net.SERVER is unset and the URL's own base
        // is used.
        StubServer own = StubServer.start(DATA);
        try {
            File f = File.createTempFile("pic", ".jpg");
            Files.writeString(f.toPath(), "x");
            List<Object> got = new ArrayList<>();
            Net net = Net.url(own.base() + "/upload");
            // A File value makes the request carry the file, which the server records under its
            // file name; the int 7 arrives as "7".
            net.param("file", f);
            net.param("user_id", 7);
            net.upload(new Task<Object>() {
                @Override
                public Object buildResult(Result result) {
                    return result.success() ? "built" : null;
                }

                @Override
                public void onResult(Object result) {
                    got.add(result);
                }
            });
            waitFor(() -> got.size() == 1);
            assertEquals("built", got.get(0));
            assertEquals(f.getName(), own.last("/upload").params.get("file"));
            assertEquals("7", own.last("/upload").params.get("user_id"));
        } finally {
            own.stop();
        }
    }

    @Test
    public void cacheAnswersBeforeAndAfterTheNetworkAndOnNetworkError() {
        serve(DATA);
        List<Integer> got = new ArrayList<>();
        Task<Result> task = new Task<Result>() {
            @Override
            public void onResult(Result result) {
                got.add(result.getData().getIntValue("n"));
            }
        };
        // Nothing is cached yet, so only the network result arrives.
        Net.url("http://app.example/a/b").cache(CachePolicy.POLICY_BEFORE_AND_AFTER_NET).get(task);
        waitFor(() -> got.size() == 1);
        Net.url("http://app.example/a/b").cache(CachePolicy.POLICY_BEFORE_AND_AFTER_NET).get(task);
        // The second call answers twice, first from the cache and then from the network: three
        // results in all, but only two requests.
        waitFor(() -> got.size() == 3);
        assertEquals(2, server.requests().size());

        server.stop();
        // With the server stopped, the plain cache() call still answers from the cached "/a/b"
        // result.
        Net.url("http://app.example/a/b").cache().get(task);
        waitFor(() -> got.size() == 4);
        List<String> errors = new ArrayList<>();
        // Nothing is cached for this path, so the failure reaches onError.
        Net.url("http://app.example/a/other").cache().get(new Task<Result>() {
            @Override
            public void onError() {
                errors.add("error");
            }
        });
        waitFor(() -> errors.size() == 1);
        // The task's last result, the cached one, carries no message.
        assertNull(task.getResult().msg());
    }
}
