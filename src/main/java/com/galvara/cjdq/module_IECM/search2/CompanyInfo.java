/*
 * Holds a company name and its index letter, both exposed only through getters.
 */
package com.galvara.cjdq.module_IECM.search2;

/**
 * 企业，按首字母 letter 排序（"@" 置顶，"#" 为非字母）
 */
public class CompanyInfo {
    private String name;
    private String letter;

    public String getName() {
        return name;
    }

    public String getLetter() {
        return letter;
    }
}
