/*
 * Contract between the profile view and its presenter. The presenter uploads an avatar and saves
 * edits. The view shows the loaded passenger data, receives the uploaded path and is told when the
 * save succeeds.
 */
package com.cysaro.passenger.module.person;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.data.entity.PassengerEntity;

import java.util.HashMap;

/**
 * 个人信息
 */

public interface PersonContract {
    /**
     * Callbacks on the view. In PersonFragment, uploadSuccess triggers saveData and success
     * finishes the host activity.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * 展示从服务器上获得的数据
         *
         * @param personEntity
         */
        void showData(PassengerEntity personEntity);

        /**
         * 头像上传成功后回调
         *
         * @param pathName
         */
        void uploadSuccess(String pathName);

        /**
         * 在修改更新时成功展示
         */
        void success();
    }

    /**
     * Actions the view requests. PersonFragment calls upload instead of saveData when a new avatar
     * path is set.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 上传头像
         * @param pathName
         */
        void upload(String pathName);

        /**
         * 保存修改
         * @param map
         */
        void saveData(HashMap<String, Object> map);
    }
}
