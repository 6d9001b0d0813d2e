/*
 * Copies the status, contents and result of a CommentEntity into a plain holder with getters and
 * setters. createFrom needs a non-null entity.
 */
package com.cysaro.passenger.module.vo;

import com.cysaro.passenger.data.entity.CommentEntity;

public class CommentVO {

    /**
     * Copied from the entity as it is; this class gives the value no meaning.
     */
    private int status;
    private String contents;
    private String result;

    public static CommentVO createFrom(CommentEntity entity) {
        CommentVO vo = new CommentVO();
        vo.status = entity.getStatus();
        vo.contents = entity.getContents();
        vo.result = entity.getResult();
        return vo;
    }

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
