/*
 * Holds the detail view passed at construction and supplies it to Dagger wherever
 * SpecialDetailContract.View is injected.
 */
package com.cysaro.passenger.module.detail.special;

import dagger.Module;
import dagger.Provides;

@Module
public class SpecialDetailModule {
  private SpecialDetailContract.View mView;

  public SpecialDetailModule(SpecialDetailContract.View view) {
    mView = view;
  }

  @Provides
  SpecialDetailContract.View provideSpecialDetailContractView() {
    return mView;
  }
}
