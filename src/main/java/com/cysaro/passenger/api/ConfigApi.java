/*
 * Reads limit settings. getLimit yields the entity directly, while listLimit keeps the Result
 * envelope, so callers can check code and msg.
 */
package com.cysaro.passenger.api;

import com.cysaro.network.Result;
import com.cysaro.passenger.data.entity.LimitEntity;
import com.cysaro.passenger.module.vo.LimitVO;

import java.util.List;

import retrofit2.http.POST;
import rx.Observable;

public interface ConfigApi {

    @POST("limit")
    Observable<LimitEntity> getLimit();

    @POST("limits")
    Observable<Result<List<LimitVO>>> listLimit();
}
