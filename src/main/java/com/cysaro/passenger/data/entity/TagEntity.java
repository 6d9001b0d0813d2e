/*
 * Tag record with a star value, an int type code, a name string and a count. The int fields read 0
 * when unset, and setters store values unchecked.
 */
package com.cysaro.passenger.data.entity;

public class TagEntity {

    private int star;
    private int tagType;
    private String tagName;
    private int tagCount;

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

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getTagCount() {
        return tagCount;
    }

    public void setTagCount(int tagCount) {
        this.tagCount = tagCount;
    }
}
