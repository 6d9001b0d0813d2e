/*
 * Title and content pair copied from a CustomEntity by createFrom, which needs a non-null entity
 * and copies both fields unchanged.
 */
package com.cysaro.passenger.module.vo;

import com.cysaro.passenger.data.entity.CustomEntity;

public class CustomVO {

    private String title;
    private String content;

    public static CustomVO createFrom(CustomEntity entity) {
        CustomVO vo = new CustomVO();
        vo.title = entity.getTitle();
        vo.content = entity.getContent();
        return vo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
