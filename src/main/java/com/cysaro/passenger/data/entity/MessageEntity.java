/*
 * List item returned by PassengersRepository.messageList, made of four strings: picture, title,
 * content and a link. Any of them may be null, and none is validated or parsed here.
 */
package com.cysaro.passenger.data.entity;

public class MessageEntity {

    private String pic;
    private String title;
    private String content;
    private String linkUrl;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
