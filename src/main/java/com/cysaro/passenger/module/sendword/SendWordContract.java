/*
 * Splits the screen between a view that shows tags and text and a presenter. The presenter is
 * given the car type, asked to load saved words, and asked to save a composed string.
 */
package com.cysaro.passenger.module.sendword;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.module.vo.TagVO;

import java.util.List;

/**
 * 捎话给司机：标签列表和已保存的话
 */
public interface SendWordContract {

    interface View extends IBaseView<Presenter> {
        void setList(List<TagVO> tagVOs);

        /**
         * @param words null 表示没有保存过
         */
        void setWords(String words);
    }

    interface Presenter extends IBasePresenter {
        void setCarType(CarType type);

        void saveWords(String words);

        void getWords();
    }
}
