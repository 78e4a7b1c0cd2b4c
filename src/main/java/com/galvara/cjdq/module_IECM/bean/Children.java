/*
 * Read-only node of three strings. With no setters or constructor, it can only be filled by
 * reflection, as Gson does.
 */
package com.galvara.cjdq.module_IECM.bean;

/**
 * 设备树的节点（服务端返回）
 */
public class Children {
    private String text;
    private String sub_data_type;
    private String tdata;

    public String getText() {
        return text;
    }

    public String getSub_data_type() {
        return sub_data_type;
    }

    public String getTdata() {
        return tdata;
    }
}
