/*
 * Component annotated with FragmentScrop that draws on AppComponent and DetailsModule to inject a
 * DetailsFragment.
 */
package com.cysaro.passenger.module.details;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = DetailsModule.class)
public interface DetailsComponent{
    void inject(DetailsFragment detailsFragment);
}
