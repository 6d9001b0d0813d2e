/*
 * Adds nothing to LibBaseActivity, so subclasses get exactly its behaviour.
 */
package com.cysaro.passenger.common;

import com.cysaro.base.LibBaseActivity;

public class BaseActivity extends LibBaseActivity {
}
