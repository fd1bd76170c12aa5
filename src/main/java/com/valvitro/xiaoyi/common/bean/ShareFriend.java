/*
 * Reply carrying what a share needs: the link to open, its title and its body text.
 */
package com.valvitro.xiaoyi.common.bean;

public class ShareFriend extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * data is null when the reply has no data object.
     */
    public static class DataBean {
        private String url;
        private String title;
        private String text;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }
    }
}
