package com.tools.box.net;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NetManagerTest {
    @After
    public void clearBase() {
        System.clearProperty("box.api.base");
    }

    @Test
    public void baseSettingKeepsPathAndQueryAndAFailureReportsCode100() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", e -> {
            byte[] body = ("{\"asked\":\"" + e.getRequestURI() + "\"}").getBytes(StandardCharsets.UTF_8);
            e.sendResponseHeaders(200, body.length);
            e.getResponseBody().write(body);
            e.close();
        });
        server.start();
        System.setProperty("box.api.base", "http://127.0.0.1:" + server.getAddress().getPort());
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        Callback callback = new Callback() {
            @Override
            public void onError(int code, Throwable throwable) {
                answers.add(code);
            }

            @Override
            public void onResponse(JSONObject json) {
                answers.add(json.optString("asked"));
            }
        };
        NetManager.getInstance().request("http://apis.juhe.cn/fapig/nba/query?key=abc", callback);
        assertEquals("/fapig/nba/query?key=abc", answers.poll(10, TimeUnit.SECONDS));
        server.stop(0);
        NetManager.getInstance().request("http://op.juhe.cn/onebox/exchange/query", callback);
        assertEquals(100, answers.poll(10, TimeUnit.SECONDS));
    }
}
