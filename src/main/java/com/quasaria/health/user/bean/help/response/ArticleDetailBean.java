/*
 * Plain holder for one article: id, device tag, title, content, creation time.
 */
package com.quasaria.health.user.bean.help.response;

public class ArticleDetailBean {
    public int id;
    public String deviceTag;
    public String title;
    public String content;
    public String createdAt;
}
