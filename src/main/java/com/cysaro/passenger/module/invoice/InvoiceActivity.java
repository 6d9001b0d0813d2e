/*
 * Shows InvoiceFragment in the shared single-container layout and keeps a reference to it.
 */
package com.cysaro.passenger.module.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseActivity;

public class InvoiceActivity extends BaseActivity {

    InvoiceFragment mInvoiceFragment;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, InvoiceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // After recreation the restored fragment attaches during super.onCreate and
        // onAttachFragment sets this field, so the check then skips adding a second copy.
        if (mInvoiceFragment == null) {
            mInvoiceFragment = InvoiceFragment.newInstance();
            addFragment(R.id.fragment_container, mInvoiceFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only an InvoiceFragment is kept; other attached fragments leave the field unchanged.
        if (fragment instanceof InvoiceFragment) {
            mInvoiceFragment = (InvoiceFragment) fragment;
        }
    }
}
