/*
 * Loads one driver by uuid from the order repository as soon as the activity is created, converts
 * the result to a DriverVO, and writes it into four text views. The request is kept in
 * mSubscription and cancelled in onDestroy. On failure, the network-error toast is shown and the
 * views stay as the layout drew them.
 */
package com.cysaro.passenger.module.driverdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.module.vo.DriverVO;
import com.cysaro.utils.RxUtil;

import rx.Subscription;

/**
 * The driver's profile: name, score, finished orders and car.
 */
public class DriverDetailActivity extends BaseActivity {

    /**
     * Intent extra carrying the driver uuid. startIntent puts it there and onCreate reads it.
     */
    private static final String KEY_DRIVER_UUID = "DRIVER_UUID";

    private Subscription mSubscription;

    public static void startIntent(Context context, String driverUuid) {
        Intent intent = new Intent(context, DriverDetailActivity.class);
        intent.putExtra(KEY_DRIVER_UUID, driverUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_detail);
        // The request starts after setContentView, so the text views exist by the time showDriver
        // runs.
        mSubscription = Application.getAppComponent().orderRepository()
                .getDriver(getIntent().getStringExtra(KEY_DRIVER_UUID))
                .map(DriverVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showDriver, ex -> toast(R.string.network_error));
    }

    /**
     * Car info joins the plate number and the brand colour with one space; for example, "ABC" and
     * "red" give "ABC red". The order count is formatted into the order_count string.
     */
    private void showDriver(DriverVO vo) {
        ((TextView) findViewById(R.id.tv_driver_info_name)).setText(vo.getName());
        ((TextView) findViewById(R.id.tv_driver_info_score)).setText(vo.getScoreStr());
        ((TextView) findViewById(R.id.tv_driver_info_order_count)).setText(getString(R.string.order_count, vo.getOrderCount()));
        ((TextView) findViewById(R.id.tv_driver_info_car_info)).setText(vo.getPlateNumber() + " " + vo.getCarBrandColor());
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps a late reply from calling showDriver on a destroyed activity.
        mSubscription.unsubscribe();
        super.onDestroy();
    }
}
