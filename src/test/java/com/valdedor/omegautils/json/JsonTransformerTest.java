/*
 * Checks that JsonTransformer writes a model read by ExcelUtil from the shared ExcelUtilTest
 * workbook, and that a null model throws NullPointerException.
 */
package com.valdedor.omegautils.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.valdedor.omegautils.office.ExcelUtil;
import com.valdedor.omegautils.office.ExcelUtilTest;

import org.junit.jupiter.api.Test;

class JsonTransformerTest {

    private final JsonTransformer transformer = new JsonTransformer();

    @Test
    void turnsSheetIntoJsonDroppingCellsPastTheNames() {
        String json = transformer.model2Json(new ExcelUtil().getDatafromBook(ExcelUtilTest.book(), 0, true));
        // Row values pair with names by list position, so ana's column C true lands under "age"
        // and bob's extra "x" is dropped.
        assertEquals("{\"model\":[{\"name\":\"ana\",\"age\":true},{\"name\":\"bob\",\"age\":41}]}", json);
    }

    @Test
    void nullModelThrows() {
        assertThrows(NullPointerException.class, () -> transformer.model2Json(null));
    }
}
