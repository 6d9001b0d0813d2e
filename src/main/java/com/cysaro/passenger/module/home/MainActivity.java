/*
 * Sets up the home screen. On a fresh start it places a map, the top controls, a bottom panel
 * found through the ARouter path /special/home, and a side menu into four containers of
 * activity_main. Between onCreate and onDestroy it listens on the default EventBus for
 * HomeUIEvent, and by event type either opens the drawer or finishes the activity. Back presses go
 * to the injected HomeUIManager instead of the default handling.
 */
package com.cysaro.passenger.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.passenger.event.HomeUIEvent;
import com.cysaro.passenger.module.home.controls.HomeControlsFragment;
import com.cysaro.passenger.module.home.menu.YYMenuFragment;
import com.cysaro.passenger.module.map.MapFragment;
import com.cysaro.utils.SP;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：地图、顶部控件、专车面板和侧边菜单
 */
public class MainActivity extends BaseActivity {
    @Inject
    HomeUIManager mHomeUIManager;
    @Inject
    SP mSP;
    @Inject
    OrderRepository mOrderRepository;
    @Inject
    UserRepository mUserRepository;
    @Inject
    AddressRepository mAddressRepository;

    private DrawerLayout mDrawerLayout;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Injection runs before any fragment is added or any event arrives, so the injected fields
        // are set before anything here can use them.
        Application.getAppComponent().inject(this);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Restored fragments come back with the activity, so they are added on a fresh start only.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_map_container, MapFragment.newInstance());
            addFragment(R.id.fl_top_container, HomeControlsFragment.newInstance());
            // navigation() returns Object, so the route must resolve to a support Fragment or this
            // cast throws ClassCastException.
            addFragment(R.id.fl_bottom_container, (Fragment) ARouter.getInstance().build("/special/home").navigation());
            addFragment(R.id.fl_menu_container, new YYMenuFragment());
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEvent(HomeUIEvent event) {
        // Event types other than 1 and 7 are ignored here.
        switch (event.type) {
            case 1: // 打开菜单
                mDrawerLayout.openDrawer(GravityCompat.START);
                break;
            case 7: // 退出
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish never runs here and leaving the
        // screen is up to the manager.
        mHomeUIManager.onBackPress();
    }
}
