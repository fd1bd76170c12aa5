/*
 * Login reply; data holds the user id, the session token and the nickname.
 */
package com.valvitro.xiaoyi.common.bean;

public class LoginBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Boxed, so an absent id stays null rather than 0.
         */
        private Integer userId;
        private String token;
        private String nickname;

        public Integer getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
