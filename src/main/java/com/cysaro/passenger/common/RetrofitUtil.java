/*
 * getService builds a fresh OkHttpClient and Retrofit on each call, and AppModule keeps one result
 * per API under @Singleton. The token header is added per request. The custom converter is the
 * only one registered, so every response body passes through the envelope check.
 */
package com.cysaro.passenger.common;

import android.content.Context;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.cysaro.network.RequestError;
import com.cysaro.network.Result;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.utils.SP;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * 构建接口：请求头带登录 token；返回的 {code,msg,data} 在此拆开，
 * 声明为 Result<X> 的接口拿到整个信封，其余拿到 data；code 非 200 时抛出 RequestError
 */
public class RetrofitUtil {

    /**
     * Compared with the envelope code, and any other value, for example 401, throws RequestError.
     */
    private static final int CODE_SUCCESS = 200;

    public static <T> T getService(Class<T> service, String baseUrl, final SP sp, Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Read on every request rather than once, so a token saved after login reaches
                    // services already built. With no token, the request goes out unchanged.
                    String token = sp.getString(UserRepository.TOKEN, null);
                    Request request = chain.request();
                    if (token != null) {
                        // header() replaces any existing token header instead of adding a second
                        // one.
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // Retrofit rejects a base URL without a trailing slash, so one is appended: a base ending
        // in "/api" becomes "/api/".
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(new ResultConverterFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }

    private static class ResultConverterFactory extends Converter.Factory {

        private final Retrofit2ConverterFactory mFastJson = Retrofit2ConverterFactory.create();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Only a parameterized Result counts as an envelope. For Observable<Result<User>>,
            // Retrofit passes Result<User> and the whole Result is returned. For Observable<User>,
            // it passes User, which is parsed as Result<User> and then unwrapped to data.
            final boolean envelope = type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == Result.class;
            Type resultType = envelope ? type : new ParameterizedTypeImpl(new Type[]{type}, null, Result.class);
            final Converter<ResponseBody, ?> converter = mFastJson.responseBodyConverter(resultType, annotations, retrofit);
            return (Converter<ResponseBody, Object>) value -> {
                Result<?> result = (Result<?>) converter.convert(value);
                // RequestError carries the envelope's code and msg, and
                // BasePresenter.showNetworkError toasts that msg.
                if (result.getCode() != CODE_SUCCESS) {
                    throw new RequestError(result.getCode(), result.getMsg());
                }
                return envelope ? result : result.getData();
            };
        }
    }
}
