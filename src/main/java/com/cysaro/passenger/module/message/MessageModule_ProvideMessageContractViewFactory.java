/*
 * Supplies the message view by calling the module's provideMessageContractView on every get(), and
 * throws a NullPointerException with a message if the module returns null.
 */
package com.cysaro.passenger.module.message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageContractViewFactory
    implements Factory<MessageContract.View> {
  private final MessageModule module;

  /**
   * Keeps the module it was given; the component obtains the factory through the static create.
   */
  public MessageModule_ProvideMessageContractViewFactory(MessageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMessageContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.View> create(MessageModule module) {
    return new MessageModule_ProvideMessageContractViewFactory(module);
  }
}
