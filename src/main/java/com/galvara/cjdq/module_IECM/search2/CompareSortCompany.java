package com.galvara.cjdq.module_IECM.search2;

import java.util.Comparator;

public class CompareSortCompany implements Comparator<CompanyInfo> {
    @Override
    public int compare(CompanyInfo user1, CompanyInfo user2) {
        int flag = -1;
        if (!user1.getLetter().equals("@")&&!user2.getLetter().equals("@")) {
            if (!user1.getLetter().matches("[A-z]+")) {
                flag = user2.getLetter().matches("[A-z]+") ? 1 : 0;
            } else {
                if (user2.getLetter().matches("[A-z]+")) {
                    flag = user1.getLetter().compareTo(user2.getLetter());
                }
            }
        }else {
            if (!user1.getLetter().equals("@")){
                flag=1;
            } else if (user2.getLetter().equals("@")) {
                flag = 0;
            }
        }
        return flag;
    }
}
