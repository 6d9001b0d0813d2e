/*
 * AppCompatEditText subclass with only the inflation constructor, so it is created from layout
 * XML.
 */
package com.cysaro.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 输入框
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
