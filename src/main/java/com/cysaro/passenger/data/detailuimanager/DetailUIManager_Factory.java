/*
 * Dagger factory with no dependencies; each get returns a fresh DetailUIManager, and create just
 * calls the constructor.
 */
package com.cysaro.passenger.data.detailuimanager;

import dagger.internal.Factory;

public final class DetailUIManager_Factory implements Factory<DetailUIManager> {
  public DetailUIManager_Factory() {
  }

  @Override
  public DetailUIManager get() {
    return new DetailUIManager();
  }

  public static Factory<DetailUIManager> create() {
    return new DetailUIManager_Factory();
  }
}
