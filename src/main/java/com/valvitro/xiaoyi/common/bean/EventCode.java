/*
 * Holds two integer event codes as shared public constants.
 */
package com.valvitro.xiaoyi.common.bean;

public class EventCode {
    public static final int UpdateAvatar = 1008; //更新头像
    public static final int Umeng_Login = 1000;

}
