package com.cysaro.passenger.module.needhelp;

import dagger.Module;
import dagger.Provides;

@Module
public class NeedHelpModule {
    private NeedHelpContract.View mView;

    public NeedHelpModule(NeedHelpContract.View view) {
        mView = view;
    }

    @Provides
    NeedHelpContract.View provideNeedhelpContractView() {
        return mView;
    }
}
