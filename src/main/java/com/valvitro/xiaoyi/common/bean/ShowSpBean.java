package com.valvitro.xiaoyi.common.bean;

/**
 * The version switch: whether this version on this channel shows the share row.
 */
public class ShowSpBean extends BooleanBean {
}
