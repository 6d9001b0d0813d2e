/*
 * Keeps a background long-poll loop that turns server push messages into EventBus events. A type-1
 * SocketEvent starts one polling thread, and onDestroy stops it. Each cycle reads the saved token,
 * calls push/poll, and posts one SocketEvent per returned item. It waits 3 seconds and tries again
 * when there is no token, on a non-200 code or on any error.
 */
package com.cysaro.passenger.service.socket;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.passenger.event.SocketEvent;
import com.cysaro.utils.SP;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 推送通道：收到 SocketEvent(1) 后在后台线程长轮询服务器的 push/poll（请求头带登录 token），
 * 司机接单时发出 SocketEvent(101, 订单号)，服务器通知发出 SocketEvent(103, 标题, 内容)
 */
public class SocketService extends Service {

    /**
     * Wait in milliseconds before retrying after a missing token, a bad code or an exception.
     */
    private static final long RETRY_MS = 3000;

    /**
     * Written on the main thread and read by the polling thread, so volatile makes the stop
     * visible. Its value is also what the loop checks to keep running.
     */
    private volatile Thread mThread;
    private SP mSP;

    public static void startService(Context context) {
        context.startService(new Intent(context, SocketService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mSP = new SP(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Clears the field before interrupting, so the loop ends at its next check even if the
        // interrupt lands outside a sleep or read.
        EventBus.getDefault().unregister(this);
        Thread thread = mThread;
        mThread = null;
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEvent(SocketEvent event) {
        // Handled on the main thread, so the null check and start cannot race. Repeated type-1
        // events while a thread runs are ignored.
        if (event.type == 1 && mThread == null) {
            mThread = new Thread(this::poll, "SocketService");
            mThread.start();
        }
    }

    private void poll() {
        // The loop runs only while this thread is still the current one in mThread, so clearing or
        // replacing the field stops it.
        while (mThread == Thread.currentThread()) {
            try {
                // Read on each pass, so a token saved after the thread starts is picked up without
                // a restart.
                String token = mSP.getString(UserRepository.TOKEN, null);
                if (token == null) {
                    Thread.sleep(RETRY_MS);
                    continue;
                }
                JSONObject result = JSON.parseObject(get(ApiConfig.getHost() + "/push/poll", token));
                // Any code other than 200 is treated as a failure and retried after the delay,
                // with no events posted.
                if (result.getIntValue("code") != 200) {
                    Thread.sleep(RETRY_MS);
                    continue;
                }
                JSONArray events = result.getJSONArray("data");
                // Checks the field again between items, so a destroy in mid-batch stops further
                // posts.
                for (int i = 0; i < events.size() && mThread == Thread.currentThread(); i++) {
                    JSONObject e = events.getJSONObject(i);
                    int type = e.getIntValue("type");
                    // Type 101 carries only an order id. Every other type, not only 103, is posted
                    // with its title and message.
                    EventBus.getDefault().post(type == 101
                            ? new SocketEvent(101, e.getString("orderUuid"))
                            : new SocketEvent(type, e.getString("title"), e.getString("message")));
                }
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                KLog.e(e);
                try {
                    Thread.sleep(RETRY_MS);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    /**
     * Runs a blocking GET with the token as a header and returns the whole body as UTF-8 text. The
     * 40-second read timeout leaves room for the server to hold the request open, and longer waits
     * throw and are retried.
     */
    private static String get(String url, String token) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestProperty("token", token);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(40000);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                // read returns -1 at end of stream, which ends the loop. It never returns 0 here,
                // because the buffer is not empty.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            return out.toString("UTF-8");
        } finally {
            // Runs on success and failure alike, so every call releases its connection.
            conn.disconnect();
        }
    }
}
