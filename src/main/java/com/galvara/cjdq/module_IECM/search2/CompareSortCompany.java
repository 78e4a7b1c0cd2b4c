/*
 * Orders CompanyInfo entries by their letter: entries whose letter is "@" come first, then letters
 * matching [A-z]+ in String order, then every other letter, which compare equal among themselves.
 */
package com.galvara.cjdq.module_IECM.search2;

import java.util.Comparator;

public class CompareSortCompany implements Comparator<CompanyInfo> {
    @Override
    public int compare(CompanyInfo company1, CompanyInfo company2) {
        // The -1 default stands when company1 sorts first, e.g. "B" against "#", or "@" against
        // any other letter.
        int flag = -1;
        if (!company1.getLetter().equals("@")&&!company2.getLetter().equals("@")) {
            if (!company1.getLetter().matches("[A-z]+")) {
                flag = company2.getLetter().matches("[A-z]+") ? 1 : 0;
            } else {
                if (company2.getLetter().matches("[A-z]+")) {
                    flag = company1.getLetter().compareTo(company2.getLetter());
                }
            }
        }else {
            if (!company1.getLetter().equals("@")){
                flag=1;
            } else if (company2.getLetter().equals("@")) {
                flag = 0;
            }
        }
        return flag;
    }
}
