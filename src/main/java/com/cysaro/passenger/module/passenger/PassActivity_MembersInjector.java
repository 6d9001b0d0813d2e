/*
 * Fills PassActivity's injected fields from two providers. injectMembers reads mSP and
 * mUserRepository from their providers on every call, while the static helpers each set one field
 * from a provider the caller supplies. A null activity fails with NullPointerException instead of
 * being left partly filled.
 */
package com.cysaro.passenger.module.passenger;

import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassActivity_MembersInjector implements MembersInjector<PassActivity> {
    private final Provider<SP> mSPProvider;
    private final Provider<UserRepository> mUserRepositoryProvider;

    public PassActivity_MembersInjector(Provider<SP> mSPProvider, Provider<UserRepository> mUserRepositoryProvider) {
        // These asserts only check anything when the JVM runs with assertions enabled; otherwise a
        // null provider is accepted here.
        assert mSPProvider != null;
        this.mSPProvider = mSPProvider;
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
    }

    public static MembersInjector<PassActivity> create(Provider<SP> mSPProvider, Provider<UserRepository> mUserRepositoryProvider) {
        return new PassActivity_MembersInjector(mSPProvider, mUserRepositoryProvider);
    }

    @Override
    public void injectMembers(PassActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mSP = this.mSPProvider.get();
            instance.mUserRepository = this.mUserRepositoryProvider.get();
        }
    }

    public static void injectMSP(PassActivity instance, Provider<SP> mSPProvider) {
        instance.mSP = mSPProvider.get();
    }

    public static void injectMUserRepository(PassActivity instance, Provider<UserRepository> mUserRepositoryProvider) {
        instance.mUserRepository = mUserRepositoryProvider.get();
    }
}
