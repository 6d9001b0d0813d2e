/*
 * Dagger factory that builds a TagRepository from one SP, one CommonApi and one TagApi, taken from
 * its providers.
 */
package com.cysaro.passenger.data.tag;

import com.cysaro.passenger.api.CommonApi;
import com.cysaro.passenger.api.TagApi;
import com.cysaro.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagRepository_Factory implements Factory<TagRepository> {
  private final Provider<SP> spProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<TagApi> tagApiProvider;

  public TagRepository_Factory(
      Provider<SP> spProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<TagApi> tagApiProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider shows up
    // as a NullPointerException on the first get.
    assert spProvider != null;
    this.spProvider = spProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
    assert tagApiProvider != null;
    this.tagApiProvider = tagApiProvider;
  }

  @Override
  public TagRepository get() {
    // Each get constructs a new repository. This factory keeps no instance, so any single-instance
    // scoping has to come from whatever wraps it.
    return new TagRepository(
        spProvider.get(),
        commonApiProvider.get(),
        tagApiProvider.get());
  }

  public static Factory<TagRepository> create(
      Provider<SP> spProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<TagApi> tagApiProvider) {
    return new TagRepository_Factory(
        spProvider,
        commonApiProvider,
        tagApiProvider);
  }
}
