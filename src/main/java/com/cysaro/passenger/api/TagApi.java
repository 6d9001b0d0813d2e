/*
 * Reads tag lists from four endpoints. Only getTag sends a field, so it alone is form-encoded, and
 * a null carType drops that field from the request.
 */
package com.cysaro.passenger.api;

import com.cysaro.passenger.data.entity.CustomEntity;
import com.cysaro.passenger.data.entity.TagEntity;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface TagApi {

    @POST("tag/cancel")
    Observable<List<TagEntity>> getCancelMsg();

    @FormUrlEncoded
    @POST("tag/words")
    Observable<List<TagEntity>> getTag(@Field("carType") Integer carType);

    @POST("tag/complaint")
    Observable<List<TagEntity>> getComplaintTags();

    @POST("tag/custom")
    Observable<List<CustomEntity>> getList();
}
