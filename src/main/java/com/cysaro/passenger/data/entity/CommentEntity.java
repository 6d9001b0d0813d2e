/*
 * Holder for a status code with contents and result text.
 */
package com.cysaro.passenger.data.entity;

public class CommentEntity {

    /**
     * Primitive int, so an unset status reads as 0 and cannot be told apart from a real 0.
     */
    private int status;
    private String contents;
    private String result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
