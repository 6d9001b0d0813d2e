/*
 * Fare breakdown: the total, the coupon and what is paid. It shows the estimate it is given, or,
 * given an order instead, that order's fares.
 */
package com.cysaro.passenger.module.costdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.socks.library.KLog;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.module.vo.CostVO;
import com.cysaro.utils.RxUtil;

import java.util.Locale;

public class CostDetailActivity extends BaseActivity {

    private static final String KEY_CAR_TYPE = "CAR_TYPE";
    private static final String KEY_ORDER_UUID = "ORDER_UUID";
    private static final String KEY_COST = "COST";

    /**
     * Passes no order id. onCreate uses the order id only when cost is null, so this overload
     * relies on a non-null cost.
     */
    public static void startIntent(Context context, CarType carType, CostVO cost) {
        startIntent(context, carType, null, cost);
    }

    public static void startIntent(Context context, CarType carType, String orderUuid, CostVO cost) {
        Intent intent = new Intent(context, CostDetailActivity.class);
        // CarType and CostVO travel as Serializable extras and are cast back in onCreate, so both
        // types must stay Serializable.
        intent.putExtra(KEY_CAR_TYPE, carType);
        intent.putExtra(KEY_ORDER_UUID, orderUuid);
        intent.putExtra(KEY_COST, cost);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_detail);
        CostVO cost = (CostVO) getIntent().getSerializableExtra(KEY_COST);
        // A passed estimate wins. The order is fetched only when no cost was given, so with a cost
        // there is no network call.
        if (cost != null) {
            showFare(cost.getTotalFare(), cost.getCouponMoney(), cost.getActPaid());
        } else {
            // The repository comes straight from AppComponent, not from injection. Errors are only
            // logged, and the three rows then keep their layout text.
            Application.getAppComponent().orderRepository()
                    .getDetail((CarType) getIntent().getSerializableExtra(KEY_CAR_TYPE),
                            getIntent().getStringExtra(KEY_ORDER_UUID))
                    .compose(RxUtil.applySchedulers())
                    .subscribe(order -> showFare(order.getTotalFare(), order.getCouponFare(), order.getActualFare()),
                            KLog::e);
        }
    }

    /**
     * Takes Double so that missing fare values may be null. Each row is filled by formatting its
     * value into a string resource.
     */
    private void showFare(Double total, Double coupon, Double paid) {
        ((TextView) findViewById(R.id.tv_total_fare)).setText(getString(R.string.cost_total_fare, money(total)));
        ((TextView) findViewById(R.id.tv_coupon_fare)).setText(getString(R.string.cost_coupon_fare, money(coupon)));
        ((TextView) findViewById(R.id.tv_act_paid)).setText(getString(R.string.cost_act_paid, money(paid)));
    }

    private static String money(Double value) {
        // A null value prints as 0.00, and 12.5 becomes "12.50". Locale.CHINA keeps the dot as the
        // decimal separator whatever the device locale is.
        return String.format(Locale.CHINA, "%.2f", value == null ? 0 : value);
    }
}
