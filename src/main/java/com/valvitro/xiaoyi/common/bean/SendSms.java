package com.valvitro.xiaoyi.common.bean;

/**
 * Plain reply of the server; data carries the latest release for the update check.
 */
public class SendSms extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private String content;
        private String url;

        public String getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
