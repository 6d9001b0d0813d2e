/*
 * Dagger factory that hands out the view stored in CancelOrderReasonModule. get calls the module
 * each time and throws a NullPointerException with the given message if the module returns null,
 * for example when it was built with a null view.
 */
package com.cysaro.passenger.module.cancelorderreason;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelOrderReasonModule_ProvideCancelOrderReasonContractViewFactory
        implements Factory<CancelOrderReasonContract.View> {
    private final CancelOrderReasonModule module;

    public CancelOrderReasonModule_ProvideCancelOrderReasonContractViewFactory(CancelOrderReasonModule module) {
        // Checked only when JVM assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public CancelOrderReasonContract.View get() {
        return Preconditions.checkNotNull(
                module.provideCancelOrderReasonContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CancelOrderReasonContract.View> create(CancelOrderReasonModule module) {
        return new CancelOrderReasonModule_ProvideCancelOrderReasonContractViewFactory(module);
    }
}
