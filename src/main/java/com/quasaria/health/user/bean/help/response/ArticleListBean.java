/*
 * Holds a total count and one page of article summaries; the list starts empty and is not null
 * unless reassigned.
 */
package com.quasaria.health.user.bean.help.response;

import java.util.LinkedList;
import java.util.List;

public class ArticleListBean {
    public int total;
    public List<ArticleListItemBean> list = new LinkedList<>();

    public static class ArticleListItemBean {
        public int id;
        public String deviceTag;
        public String title;
        public String createdAt;
    }
}
