/*
 * Declares the app-wide singleton object graph built from AppModule. DaggerAppComponent implements
 * it, and Application.onCreate creates it once. Provision methods hand out shared repositories,
 * managers and SP to code that reaches the graph through Application.getAppComponent(). The inject
 * methods fill the @Inject fields of five activities that Android itself constructs.
 */
package com.cysaro.passenger.common;

import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.common.CommonRepository;
import com.cysaro.passenger.data.config.ConfigRepository;
import com.cysaro.passenger.data.detailuimanager.DetailUIManager;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.network.NetworkRepository;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.passenger.module.guide.GuideActivity;
import com.cysaro.passenger.module.home.MainActivity;
import com.cysaro.passenger.module.launch.LaunchActivity;
import com.cysaro.passenger.module.launch.LaunchAdActivity;
import com.cysaro.passenger.module.passenger.PassActivity;
import com.cysaro.utils.SP;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    UserRepository userRepository();

    AddressRepository addressRepository();

    OrderRepository orderRepository();

    ConfigRepository configRepository();

    CommonRepository commonRepository();

    NetworkRepository networkRepository();

    PassengersRepository passengersRepository();

    TagRepository tagRepository();

    HomeUIManager homeUIManager();

    /**
     * Callers reach the AMapManager singleton through the name locationManager.
     */
    AMapManager locationManager();

    /**
     * Callers reach the DetailUIManager singleton through the name ongoingUIManager.
     */
    DetailUIManager ongoingUIManager();

    SP sp();

    /**
     * Each inject call sets the activity's injected fields, so it must run before those fields are
     * read.
     */
    void inject(GuideActivity activity);

    void inject(LaunchActivity activity);

    void inject(LaunchAdActivity activity);

    void inject(PassActivity activity);

    void inject(MainActivity activity);
}
