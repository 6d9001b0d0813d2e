/*
 * Hosts the address-selection fragment. Callers start it through one of the startIntent overloads,
 * which put the address type, car type and default city into extras. onCreate reads them back and
 * adds a single SelectAddressFragment, and onAttachFragment keeps the field pointing at whichever
 * fragment instance is attached.
 */
package com.cysaro.passenger.module.selectaddress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.config.AddressType;
import com.cysaro.passenger.config.CarType;

public class SelectAddressActivity extends BaseActivity {

    /**
     * Extras that an overload leaves out are read back as null in onCreate and passed on to the
     * fragment as null.
     */
    private static final String KEY_ADDRESS_TYPE = "ADDRESS_TYPE";
    private static final String KEY_DEFAULT_CITY = "DEFAULT_CITY";
    private static final String KEY_CAR_TYPE = "CAR_TYPE";

    SelectAddressFragment mSelectAddressFragment;

    public static void startIntent(Context context, AddressType type, CarType carType) {
        Intent intent = new Intent(context,SelectAddressActivity.class);
        // CLEAR_TOP closes any activities above an existing instance of this activity in the task,
        // so launches do not stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_ADDRESS_TYPE,type);
        intent.putExtra(KEY_CAR_TYPE,carType);
        context.startActivity(intent);
    }

    public static void startIntent(Context context,AddressType type,String city){
        Intent intent = new Intent(context,SelectAddressActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_ADDRESS_TYPE,type);
        intent.putExtra(KEY_DEFAULT_CITY,city);
        context.startActivity(intent);
    }

    public static void startIntent(Context context, AddressType type, CarType carType,String city) {
        Intent intent = new Intent(context,SelectAddressActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_ADDRESS_TYPE,type);
        intent.putExtra(KEY_CAR_TYPE,carType);
        intent.putExtra(KEY_DEFAULT_CITY,city);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);

        // On recreation, the restored fragment is attached during super.onCreate and
        // onAttachFragment sets this field, so this check stops a second fragment from being
        // added.
        if(mSelectAddressFragment==null){
            AddressType addressType = (AddressType) getIntent().getSerializableExtra(KEY_ADDRESS_TYPE);
            String city = getIntent().getStringExtra(KEY_DEFAULT_CITY);
            CarType car = (CarType) getIntent().getSerializableExtra(KEY_CAR_TYPE);
            mSelectAddressFragment = SelectAddressFragment.newInstance(addressType,city,car);

            addFragment(R.id.fragment_container,mSelectAddressFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if(fragment instanceof SelectAddressFragment){
            mSelectAddressFragment = (SelectAddressFragment) fragment;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter and D-pad centre events are consumed here, on both press and release, so no view
        // in this activity receives them; every other key is dispatched as usual.
        switch (event.getKeyCode()){
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
    }
}
