/*
 * Holds an order evaluation as an int score, which is 0 when unset, and a free-text content
 * string; OrderEntity carries one in its comment field.
 */
package com.cysaro.passenger.data.entity;

public class EvaluationEntity {

    private int score;
    private String content;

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
