/*
 * Copies a tag's star, type, name and count from a TagEntity into a mutable view object that also
 * carries a selection flag.
 */
package com.cysaro.passenger.module.vo;

import com.cysaro.passenger.data.entity.TagEntity;

public class TagVO {

    private int star;
    private int tagType;
    private String tagName;
    private int tagCount;
    /**
     * Never read from the entity, so every TagVO from createFrom starts unselected and changes
     * only through setSelected.
     */
    private boolean selected;

    /**
     * Returns a new instance on every call and does not keep the entity, so later setters change
     * only this copy.
     */
    public static TagVO createFrom(TagEntity entity) {
        TagVO tagVO = new TagVO();
        tagVO.star = entity.getStar();
        tagVO.tagType = entity.getTagType();
        tagVO.tagName = entity.getTagName();
        tagVO.tagCount = entity.getTagCount();
        return tagVO;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public int getTagCount() {
        return tagCount;
    }

    public void setTagCount(int tagCount) {
        this.tagCount = tagCount;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
