/*
 * Dagger module that holds the view given at construction and supplies it as PersonContract.View.
 */
package com.cysaro.passenger.module.person;

import dagger.Provides;

@dagger.Module
public class PersonModule {

    private PersonContract.View mView;

    public PersonModule(PersonContract.View view) {
        mView = view;
    }

    @Provides
    PersonContract.View providePersonContractView() {
        return mView;
    }

}
