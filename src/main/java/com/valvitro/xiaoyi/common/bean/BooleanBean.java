/*
 * Server reply whose data is a single yes-or-no flag, read through isData.
 */
package com.valvitro.xiaoyi.common.bean;

public class BooleanBean extends BaseBean {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
