/*
 * Opens BillingFragment, in the shared single-container layout, for the billing type passed in the
 * launch intent.
 */
package com.cysaro.passenger.module.invoice.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.module.invoice.InvoiceFragment;

public class BillingActivity extends BaseActivity {

    private static final String KEY_BILLING_TYPE = "BILLING_TYPE";

    BillingFragment mBillingFragment;

    /**
     * billingType travels as an int extra and is read back in onCreate.
     */
    public static void startIntent(Context context, int billingType) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra(KEY_BILLING_TYPE, billingType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        if (mBillingFragment == null) {
            // Without the extra, the type falls back to InvoiceFragment.BILLING_BY_ROUTE. The null
            // check skips this step when a restored fragment was already set by onAttachFragment
            // during super.onCreate.
            mBillingFragment = BillingFragment.newInstance(getIntent().getIntExtra(KEY_BILLING_TYPE, InvoiceFragment.BILLING_BY_ROUTE));
            addFragment(R.id.fragment_container, mBillingFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Keeps the restored instance so that onCreate does not add a duplicate.
        if (fragment instanceof BillingFragment) {
            mBillingFragment = (BillingFragment) fragment;
        }
    }
}
