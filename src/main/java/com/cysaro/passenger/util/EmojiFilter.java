/*
 * An input filter that removes surrogate characters and other-symbol characters from typed or
 * pasted text.
 */
package com.cysaro.passenger.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 过滤输入中的表情符号
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // Both halves of a surrogate pair are dropped, so "a😀b" becomes "ab". Single-char
            // symbols of type OTHER_SYMBOL, such as ☺, are dropped too.
            if (Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL) {
                changed = true;
            } else {
                sb.append(c);
            }
        }
        // Returning null tells the EditText to keep the input unchanged along with its spans. A
        // StringBuilder is returned only when something was removed.
        return changed ? sb : null;
    }
}
