/*
 * Reports connectivity in two ways: isNetworkEnabled gives a synchronous answer on request, and
 * registering for connectivity broadcasts pushes changes. The constructor registers a receiver
 * once, and every connectivity broadcast posts a NetworkEvent on the default EventBus. The event
 * carries whatever isNetworkEnabled reports at that moment, not anything read from the intent.
 * Both paths share the single ConnectivityManager obtained at construction.
 */
package com.cysaro.passenger.data.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cysaro.passenger.event.NetworkEvent;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 网络变化时发出 NetworkEvent(1, 是否可用)
 */
@Singleton
public class NetworkRepository {

    /**
     * Looked up once from the injected context and reused for every query and broadcast.
     */
    private final ConnectivityManager mConnectivityManager;

    @Inject
    public NetworkRepository(Context context) {
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registered on the application context so the receiver is tied to the application
        // lifetime rather than to the injected context, which may be shorter-lived; each
        // NetworkRepository instance adds its own receiver.
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Re-queries the manager instead of reading the intent extras, so the posted flag
                // always matches a direct isNetworkEnabled call made at the same moment.
                EventBus.getDefault().post(new NetworkEvent(1, isNetworkEnabled()));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public boolean isNetworkEnabled() {
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        // A null active network means no connection; an existing but not yet connected network
        // also yields false.
        return info != null && info.isConnected();
    }
}
