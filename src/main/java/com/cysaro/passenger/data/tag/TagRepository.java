/*
 * Singleton data source for ads, cancel reasons, car-type tags, complaint tags and a
 * customer-service list, plus one string saved on the device. Each network read is passed straight
 * to CommonApi or TagApi and returned as an RxJava Observable, with no local caching. Only the
 * saved words live in SP, written by saveWords and read back by getWords.
 */
package com.cysaro.passenger.data.tag;

import com.cysaro.passenger.api.CommonApi;
import com.cysaro.passenger.api.TagApi;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.entity.CustomEntity;
import com.cysaro.passenger.data.entity.TagEntity;
import com.cysaro.utils.SP;
import com.cysaro.view.admanager.AdEntity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 广告、各类标签和客服列表走服务端；给司机的留言存在 SP
 */
@Singleton
public class TagRepository {

    /**
     * SP key for the saved words; changing it leaves values already stored under the old key
     * unread.
     */
    private static final String WORDS = "TagRepository#WORDS";

    private final SP mSP;
    private final CommonApi mCommonApi;
    private final TagApi mTagApi;

    @Inject
    public TagRepository(SP sp, CommonApi commonApi, TagApi tagApi) {
        mSP = sp;
        mCommonApi = commonApi;
        mTagApi = tagApi;
    }

    /**
     * @param position 1 首页弹窗，2 首页公告，3 侧边栏，5 启动页，6 地图车辆图标
     */
    public Observable<List<AdEntity>> getAds(String adCode, Integer carTypeCode, int position) {
        return mCommonApi.getAds(adCode, carTypeCode, position);
    }

    public Observable<List<TagEntity>> getCancelMsg() {
        return mTagApi.getCancelMsg();
    }

    public Observable<List<TagEntity>> getTag(CarType carType) {
        // A null car type is forwarded as null instead of going through CarType.getType.
        return mTagApi.getTag(carType == null ? null : CarType.getType(carType));
    }

    public Observable<List<TagEntity>> getComplaintTags() {
        return mTagApi.getComplaintTags();
    }

    public Observable<List<CustomEntity>> getList() {
        return mTagApi.getList();
    }

    public void saveWords(String words) {
        mSP.putString(WORDS, words);
    }

    public Observable<String> getWords() {
        String words = mSP.getString(WORDS, null);
        // When nothing was saved, the Observable completes without emitting, so a subscriber's
        // onNext never runs. An empty string is still emitted.
        return words != null ? Observable.just(words) : Observable.<String>empty();
    }
}
