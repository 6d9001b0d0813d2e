/*
 * AppCompatButton subclass with only the inflation constructor, so it is created from layout XML.
 */
package com.cysaro.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 提交按钮
 */
public class LoadingButton extends AppCompatButton {

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
