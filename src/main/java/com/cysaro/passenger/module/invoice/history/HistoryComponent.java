/*
 * Dagger component for HistoryFragment, built from AppComponent and HistoryModule; inject fills
 * the fragment's fields.
 */
package com.cysaro.passenger.module.invoice.history;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = HistoryModule.class)
public interface HistoryComponent {
    void inject(HistoryFragment historyFragment);
}
