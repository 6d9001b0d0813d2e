/*
 * Lists the open cities the app saved at launch (those of the given car type, or all when none is
 * given). Picking one reopens the screen it was started from with that city: the airport picker
 * for a transfer destination, the address picker otherwise; their CLEAR_TOP start replaces the
 * old instance.
 */
package com.cysaro.passenger.module.selectcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.config.AddressType;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.entity.BusinessEntity;
import com.cysaro.passenger.data.entity.ResourcesEntity;
import com.cysaro.passenger.module.launch.LaunchActivity;
import com.cysaro.passenger.module.selectaddress.SelectAddressActivity;
import com.cysaro.passenger.module.selectairport.SelectAirportActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectCityActivity extends BaseActivity {

    /**
     * Extra keys that startIntent writes and onCreate reads back.
     */
    private static final String KEY_ADDRESS_TYPE = "ADDRESS_TYPE";
    private static final String KEY_CAR_TYPE = "CAR_TYPE";

    /**
     * Only the address type and car type are passed. The chosen city is sent on to the next screen
     * rather than returned, so callers get no result.
     */
    public static void startIntent(Activity activity, AddressType type, CarType carType) {
        Intent intent = new Intent(activity, SelectCityActivity.class);
        intent.putExtra(KEY_ADDRESS_TYPE, type);
        intent.putExtra(KEY_CAR_TYPE, carType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddressType type = (AddressType) getIntent().getSerializableExtra(KEY_ADDRESS_TYPE);
        CarType carType = (CarType) getIntent().getSerializableExtra(KEY_CAR_TYPE);

        List<String> cities = new ArrayList<>();
        // Read from the app component's sp() store under LaunchActivity.OPEN_CITY_LIST. A null
        // list leaves the screen with no rows.
        List<BusinessEntity> business = Application.getAppComponent().sp()
                .getList(LaunchActivity.OPEN_CITY_LIST, BusinessEntity.class);
        if (business != null) {
            for (BusinessEntity entity : business) {
                // With a null carType every business is kept. Otherwise only those whose type
                // equals CarType.getType(carType) are kept.
                if (carType != null && CarType.getType(carType) != entity.getType()) continue;
                for (ResourcesEntity city : entity.getResources()) {
                    // Keeps first-seen order and drops repeats. If two kept businesses both list
                    // the same city name, it appears once, at its first position.
                    if (!cities.contains(city.getName())) cities.add(city.getName());
                }
            }
        }

        // The list view is built in code and set as the whole content, so no layout file is
        // involved.
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        // position indexes cities directly because the adapter was built on that same list.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (type == AddressType.DEST_SEND) {
                SelectAirportActivity.startIntent(this, carType, cities.get(position));
            } else {
                SelectAddressActivity.startIntent(this, type, carType, cities.get(position));
            }
            // Finishing removes this picker, so going back from the next screen does not return
            // here.
            finish();
        });
        setContentView(listView);
    }
}
