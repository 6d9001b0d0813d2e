/*
 * Dagger module that supplies the view given at construction wherever SpecialHomeContract.View is
 * injected.
 */
package com.cysaro.passenger.module.home.special;

import dagger.Provides;

@dagger.Module
public class SpecialHomeModule {
  private SpecialHomeContract.View mView;

  public SpecialHomeModule(SpecialHomeContract.View view) {
    mView = view;
  }

  @Provides
  SpecialHomeContract.View provideSpecialHomeContractView() {
    return mView;
  }

}
