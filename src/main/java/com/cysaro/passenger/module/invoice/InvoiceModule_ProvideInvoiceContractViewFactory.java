/*
 * Factory behind the contract view binding. Each get() calls
 * InvoiceModule.provideInvoiceContractView, so it returns the same view the module was built with.
 */
package com.cysaro.passenger.module.invoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceModule_ProvideInvoiceContractViewFactory
    implements Factory<InvoiceContract.View> {
  private final InvoiceModule module;

  public InvoiceModule_ProvideInvoiceContractViewFactory(InvoiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InvoiceContract.View get() {
    // A null view from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideInvoiceContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceContract.View> create(InvoiceModule module) {
    return new InvoiceModule_ProvideInvoiceContractViewFactory(module);
  }
}
