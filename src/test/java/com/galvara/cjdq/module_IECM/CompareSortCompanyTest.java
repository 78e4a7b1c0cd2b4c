/*
 * Checks how CompareSortCompany orders companies by letter: "@" first, then letters
 * alphabetically, then "#" last. It also checks that a marker compared with itself gives 0.
 */
package com.galvara.cjdq.module_IECM;

import static org.junit.Assert.assertEquals;

import com.galvara.cjdq.module_IECM.search2.CompanyInfo;
import com.galvara.cjdq.module_IECM.search2.CompareSortCompany;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompareSortCompanyTest {
    @Test
    public void atFirstThenLettersThenHash() {
        List<CompanyInfo> companies = new ArrayList<>();
        for (String letter : new String[]{"C", "#", "A", "@", "B"}) {
            // Gson's lenient parsing accepts the unquoted key and single quotes. It sets the
            // private letter field directly, since CompanyInfo has no constructor or setter.
            companies.add(new Gson().fromJson("{letter:'" + letter + "'}", CompanyInfo.class));
        }
        Collections.sort(companies, new CompareSortCompany());
        StringBuilder order = new StringBuilder();
        for (CompanyInfo company : companies) {
            order.append(company.getLetter());
        }
        assertEquals("@ABC#", order.toString());
    }

    @Test
    public void twoAtsOrTwoNonLettersAreEqual() {
        for (String letter : new String[]{"@", "#"}) {
            CompanyInfo company = new Gson().fromJson("{letter:'" + letter + "'}", CompanyInfo.class);
            // An object compared with itself must give 0 for both markers, as a Comparator
            // requires.
            assertEquals(0, new CompareSortCompany().compare(company, company));
        }
    }
}
