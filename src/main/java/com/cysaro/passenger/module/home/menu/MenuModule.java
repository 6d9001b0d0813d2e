/*
 * Hands the view it was built with, the MenuFragment in onAttach, to the graph as
 * MenuContract.View.
 */
package com.cysaro.passenger.module.home.menu;

import dagger.Module;
import dagger.Provides;

@Module
public class MenuModule {

    private final MenuContract.View mView;

    public MenuModule(MenuContract.View view) {
        this.mView = view;
    }

    @Provides
    public MenuContract.View provideMenuContractView() {
        return mView;
    }
}
