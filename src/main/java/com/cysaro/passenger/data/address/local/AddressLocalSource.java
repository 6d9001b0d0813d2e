/*
 * Holds address state in memory and writes home, company and history addresses through to SP,
 * reading each back from SP the first time it is requested while its field is null. Origin,
 * destination, last camera center and search city live only in fields, and their getters complete
 * empty when nothing is set. Home and company getters instead emit whatever the field or the SP
 * lookup holds. The clear methods call the setters with null, so the fields and the SP entries are
 * reset together.
 */
package com.cysaro.passenger.data.address.local;

import com.amap.api.maps.model.LatLng;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.address.AddressSource;
import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.data.entity.AirportEntity;
import com.cysaro.passenger.data.entity.CarEntity;
import com.cysaro.utils.SP;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class AddressLocalSource implements AddressSource {

    /**
     * SP key for the history list; the home and company keys below are public so other code can
     * address the same entries.
     */
    private static final String HISTORY_ADDRESSES = "AddressLocalSource#HISTORY_ADDRESSES";
    public static final String HOME_ADDRESS = "AddressLocalSource#HOME_ADDRESS";
    public static final String COMPANY_ADDRESS = "AddressLocalSource#COMPANY_ADDRESS";

    /**
     * Upper bound on history size; addHistoryAddress inserts at the front and then trims back to
     * this count.
     */
    private static final int HISTORY_ADDRESS_COUNT = 10;

    /**
     * Assigned by the constructor and assigned again by member injection after construction.
     */
    @Inject
    SP mSP;

    /**
     * In-memory copies of the persisted home and company addresses; null means not loaded yet or
     * cleared.
     */
    private AddressEntity mHomeAddress;
    private AddressEntity mCompanyAddress;

    /**
     * Trip endpoints kept only in memory; whether mDestAddress is null is what isHome reports.
     */
    private AddressEntity mOriginAddress;
    private AddressEntity mDestAddress;

    private LatLng mLastCameraLatlng;
    private String mSearchCity;

    /**
     * History list, newest first; stays null until first read or add, and is reset to null by
     * clearAddress.
     */
    private List<AddressEntity> mHistoryAddresses;

    @Inject
    public AddressLocalSource(SP mSP) {
        this.mSP = mSP;
    }

    @Override
    public Observable<AddressEntity> setHomeAddress(AddressEntity addressEntity) {
        mHomeAddress = addressEntity;
        // Writing through to SP lets getHomeAddress reload the value once the field is null; a
        // null argument stores null, which the clear methods rely on.
        mSP.putObject(HOME_ADDRESS, addressEntity);

        return null;
    }

    @Override
    public Observable<AddressEntity> getHomeAddress() {
        // When the field is null the value is read from SP and cached; if that lookup yields null,
        // Observable.just emits null instead of completing empty as the origin and destination
        // getters do.
        if (mHomeAddress != null)
            return Observable.just(mHomeAddress);
        else {
            mHomeAddress = mSP.getObject(HOME_ADDRESS, AddressEntity.class);
            return Observable.just(mHomeAddress);
        }
    }

    @Override
    public Observable<AddressEntity> setCompanyAddress(AddressEntity addressEntity) {
        mCompanyAddress = addressEntity;
        mSP.putObject(COMPANY_ADDRESS, addressEntity);

        return null;
    }

    @Override
    public Observable<AddressEntity> getCompanyAddress() {
        if (mCompanyAddress != null)
            return Observable.just(mCompanyAddress);
        else {
            mCompanyAddress = mSP.getObject(COMPANY_ADDRESS, AddressEntity.class);
            return Observable.just(mCompanyAddress);
        }
    }

    @Override
    public void setOriginAddress(AddressEntity addressEntity) {
        mOriginAddress = addressEntity;
    }

    @Override
    public Observable<AddressEntity> getOriginAddress() {
        // Completes without emitting when no origin is set, so subscribers get no item rather than
        // null.
        return mOriginAddress != null ? Observable.just(mOriginAddress)
                : Observable.<AddressEntity>empty();
    }


    @Override
    public void setDestAddress(AddressEntity addressEntity) {
        mDestAddress = addressEntity;
    }

    @Override
    public Observable<AddressEntity> getDestAddress() {
        return mDestAddress != null ? Observable.just(mDestAddress)
                : Observable.<AddressEntity>empty();
    }

    @Override
    public Observable<List<AddressEntity>> getHistoryAddress() {
        if (mHistoryAddresses != null) {
            // Emits the same list instance that addHistoryAddress later mutates, so a held
            // reference sees later additions.
            return Observable.just(mHistoryAddresses);
        } else {
            // Loaded from SP once and cached; completes empty when SP yields no list.
            mHistoryAddresses = mSP.getList(HISTORY_ADDRESSES, AddressEntity.class);
            return mHistoryAddresses != null ? Observable.just(mHistoryAddresses) : Observable
                    .<List<AddressEntity>>empty();
        }
    }

    @Override
    public void addHistoryAddress(AddressEntity addressEntity) {
        // The persisted list is loaded first so a new entry is added to the stored history instead
        // of replacing it.
        if (mHistoryAddresses == null) {
            mHistoryAddresses = mSP.getList(HISTORY_ADDRESSES, AddressEntity.class);
        }

        if (mHistoryAddresses == null) {
            mHistoryAddresses = new ArrayList<>();
        }

        // Duplicates are detected by address title only; a match returns early without reordering
        // or saving, and each stored entry needs a non-null title for equals to be called on it.
        for (int i = 0; i < mHistoryAddresses.size(); i++) {
            if (mHistoryAddresses.get(i).getAddressTitle().equals(addressEntity
                    .getAddressTitle())) {
                return;
            }
        }

        // Newest at index 0. With 10 entries stored, adding one gives size 11, and removing index
        // 10 drops the oldest, back to 10.
        mHistoryAddresses.add(0, addressEntity);

        if (mHistoryAddresses.size() > HISTORY_ADDRESS_COUNT) {
            mHistoryAddresses.remove(HISTORY_ADDRESS_COUNT);
        }

        // The whole list is saved after every accepted addition.
        mSP.putList(HISTORY_ADDRESSES, mHistoryAddresses);
    }

    @Override
    public void setLastCameraCenter(LatLng latLng) {
        mLastCameraLatlng = latLng;
    }

    @Override
    public Observable<LatLng> getLastCameraCenter() {
        return mLastCameraLatlng != null ? Observable.just(mLastCameraLatlng)
                : Observable.<LatLng>empty();
    }

    @Override
    public boolean isHome() {
        return mDestAddress == null;
    }

    @Override
    public Observable<String> getSearchCity() {
        return mSearchCity != null ? Observable.just(mSearchCity) : Observable.<String>empty();
    }

    @Override
    public void setSearchCity(String city) {
        mSearchCity = city;
    }

    @Override
    public Observable<List<CarEntity>> around(CarType carType, double longitude, double latitude) {
        return null;
    }

    @Override
    public Observable<AddressEntity> getAddress(int type) {
        return null;
    }

    @Override
    public Observable<List<AirportEntity>> getAirport(String city) {
        return null;
    }

    @Override
    public void clearCache() {
        // Only home and company are reset, in memory and in SP; history is left as is.
        setHomeAddress(null);
        setCompanyAddress(null);
    }

    @Override
    public void clearAddress() {
        setHomeAddress(null);
        setCompanyAddress(null);
        // Dropping the field forces the next history read to go back to SP, which now holds null
        // under the history key.
        mHistoryAddresses = null;
        mSP.putList(HISTORY_ADDRESSES, null);
    }
}
