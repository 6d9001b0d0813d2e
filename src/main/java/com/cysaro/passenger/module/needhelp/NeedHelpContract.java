/*
 * Pairs the need-help presenter and view as the fragment uses them. isComplaint runs on resume and
 * status() shows the answer. getComplaints runs when the status is 4 and setList fills the tags.
 * complaint sends the chosen tags, and complaintSuccess shows the submitted text.
 */
package com.cysaro.passenger.module.needhelp;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.module.vo.CommentVO;
import com.cysaro.passenger.module.vo.TagVO;

import java.util.List;

public interface NeedHelpContract {
    interface Presenter extends IBasePresenter {
        void getComplaints();

        void complaint(String orderuuid,String content);//乘客订单投诉

        void isComplaint(String orderuuid);//是否存在投诉
    }

    interface View extends IBaseView<NeedHelpContract.Presenter> {
        void setList(List<TagVO> vo);

        void complaintSuccess(String s);

        void status(CommentVO vo);

    }
}
