/*
 * Reply listing the albums under one tag, each with an id, a title and a cover image address;
 * ColumnAdapter shows them as rows.
 */
package com.valvitro.xiaoyi.common.bean;

import java.util.List;

public class TagAlbums extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A primitive long, so a missing id reads as 0.
         */
        private long id;
        private String title;
        private String cover;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }
    }
}
