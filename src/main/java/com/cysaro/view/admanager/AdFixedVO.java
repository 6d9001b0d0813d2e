package com.cysaro.view.admanager;

import java.io.Serializable;

/**
 * 广告展示对象
 */
public class AdFixedVO implements Serializable {

    private String uuid;
    private String title;
    private String link;
    private String img;

    public static AdFixedVO createFrom(AdEntity entity) {
        AdFixedVO vo = new AdFixedVO();
        vo.uuid = entity.getUuid();
        vo.title = entity.getTitle();
        vo.link = entity.getLink();
        vo.img = entity.getImg();
        return vo;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getImg() {
        return img;
    }
}
