package com.cysaro.passenger.module.route;

import com.cysaro.annotation.FragmentScrop;
import com.cysaro.passenger.common.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = RouteModule.class)
public interface RouteComponent {
    void inject(RouteFragment routeFragment);
}
