/*
 * Profile reply: the user's id, nickname and avatar, whether a grade has been set, and a list of
 * games, each with a name, a link and an image.
 */
package com.valvitro.xiaoyi.common.bean;

import java.util.List;

public class UserInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Boxed, so an absent id is null and unboxing it would throw.
         */
        private Integer userId;
        private String nickname;
        private String avatar;
        /**
         * A primitive, so a missing value reads as false.
         */
        private boolean hasGrade;
        /**
         * Null, not empty, when the reply leaves the list out.
         */
        private List<GamesBean> games;

        public Integer getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isHasGrade() {
            return hasGrade;
        }

        public List<GamesBean> getGames() {
            return games;
        }

        public static class GamesBean {
            private String name;
            private String url;
            private String image;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
