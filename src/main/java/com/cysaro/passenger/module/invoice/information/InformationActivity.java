/*
 * Hosts the invoice details form for a billing type, a uuids string and an amount. startIntent
 * packs these into the intent, and onCreate hands them to InformationFragment.newInstance and adds
 * the fragment. onAttachFragment keeps the field pointing at whichever InformationFragment is
 * attached.
 */
package com.cysaro.passenger.module.invoice.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.module.invoice.InvoiceFragment;

public class InformationActivity extends BaseActivity {

    private static final String KEY_BILLING_TYPE = "BILLING_TYPE";
    private static final String KEY_UUIDS = "UUIDS";
    private static final String KEY_MONEY = "MONEY";

    InformationFragment mInformationFragment;

    public static void startIntent(Context context, int billingType, String uuids, double money) {
        Intent intent = new Intent(context, InformationActivity.class);
        intent.putExtra(KEY_BILLING_TYPE, billingType);
        intent.putExtra(KEY_UUIDS, uuids);
        intent.putExtra(KEY_MONEY, money);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // On recreation the restored fragment is attached during super.onCreate and
        // onAttachFragment sets this field, so the branch is skipped and no second fragment is
        // added.
        if (mInformationFragment == null) {
            // Missing extras fall back to InvoiceFragment.BILLING_BY_ROUTE for the billing type
            // and 0 for money; a missing uuids extra yields null.
            mInformationFragment = InformationFragment.newInstance(getIntent().getIntExtra(KEY_BILLING_TYPE, InvoiceFragment.BILLING_BY_ROUTE),
                    getIntent().getStringExtra(KEY_UUIDS), getIntent().getDoubleExtra(KEY_MONEY, 0));
            addFragment(R.id.fragment_container, mInformationFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof InformationFragment) {
            mInformationFragment = (InformationFragment) fragment;
        }
    }
}
