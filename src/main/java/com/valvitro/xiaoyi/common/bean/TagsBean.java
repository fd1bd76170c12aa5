/*
 * Reply whose data is the list of tag names, one string per tag.
 */
package com.valvitro.xiaoyi.common.bean;

import java.util.List;

public class TagsBean extends BaseBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
