/*
 * Holds one order rating, an integer score and its text. It is built from an EvaluationEntity and
 * has plain accessors.
 */
package com.cysaro.passenger.module.vo;

import com.cysaro.passenger.data.entity.EvaluationEntity;

public class OrderEvaluationVO {

    private int score;
    private String content;

    /**
     * The score is copied as an int, so its range is whatever the entity holds.
     */
    public static OrderEvaluationVO createFrom(EvaluationEntity entity) {
        OrderEvaluationVO vo = new OrderEvaluationVO();
        vo.score = entity.getScore();
        vo.content = entity.getContent();
        return vo;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
