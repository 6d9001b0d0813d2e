/*
 * Shows an indefinite Snackbar that stays until the returned object is dismissed. Its built-in
 * look is removed: no elevation, no padding and a transparent background. It asks the parent for
 * top gravity and adds a custom layout showing a title and a tip.
 */
package com.cysaro.passenger.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cysaro.passenger.R;

public class SnackBarUtil {

    public static Snackbar show(final Activity activity, View view, String msg, String tip) {
        Snackbar snackbar = null;
        try {
            // The text is empty because the inflated view below supplies the visible text.
            snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE);
            // setElevation exists only from API 21.
            if (Build.VERSION.SDK_INT >= 21) {
                snackbar.getView().setElevation(0);
            }
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbar.getView().setPadding(0, 0, 0, 0);
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            flp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            snackbarLayout.setLayoutParams(flp);
            // Inflating with a null root drops the layout's own root layout parameters.
            View snackView = LayoutInflater.from(activity).inflate(R.layout.snack_bar_layout, null);

            TextView textView = (TextView) snackView.findViewById(R.id.snacl_bar_title);
            textView.setText(msg);

            TextView textViewSub = (TextView) snackView.findViewById(R.id.snacl_bar_tip);
            textViewSub.setText(tip);

            snackbarLayout.addView(snackView);

            snackbar.show();
            return snackbar;
        } catch (Exception e) {
            return snackbar;
        }
    }
}
