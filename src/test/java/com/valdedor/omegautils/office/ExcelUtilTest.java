/*
 * Builds a small in-memory HSSF workbook and checks how ExcelUtil.getDatafromBook turns a sheet
 * into a GenericModel with and without a header row, when it returns null, and how getValue
 * converts each cell type. book() is public and static so JsonTransformerTest can read the same
 * sheet, and each call makes a fresh workbook, so a test may change its copy without affecting
 * others.
 */
package com.valdedor.omegautils.office;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.valdedor.omegautils.models.GenericModel;
import com.valdedor.omegautils.models.GerenicModelDet;

import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.FormulaError;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;

public class ExcelUtilTest {

    private final ExcelUtil util = new ExcelUtil();

    /** Header row Name, Age; row 1 has cells in A and C only; row 2 has A, B and C. */
    public static HSSFWorkbook book() {
        HSSFWorkbook w = new HSSFWorkbook();
        Sheet s = w.createSheet("people");
        Row h = s.createRow(0);
        h.createCell(0).setCellValue("Name");
        h.createCell(1).setCellValue("Age");
        // Row 1 has no column B cell, so the second cell read from it is column C; the tests
        // depend on this gap.
        Row r1 = s.createRow(1);
        r1.createCell(0).setCellValue("ana");
        r1.createCell(2).setCellValue(true);
        Row r2 = s.createRow(2);
        r2.createCell(0).setCellValue("bob");
        r2.createCell(1).setCellValue(41);
        r2.createCell(2).setCellValue("x");
        return w;
    }

    @Test
    void readsSheetWithHeaders() {
        // Row 0 supplies the names and only rows 1 and 2 become dets, yet rowCount still counts
        // all three sheet rows.
        GenericModel gm = util.getDatafromBook(book(), 0, true);
        assertEquals(List.of("Name", "Age"), gm.getColNames());
        assertEquals(2, gm.getDets().size());
        assertEquals(3, gm.getRowCount());
        // With B empty, index 1 of row 1 is the C cell: fila gives the sheet row and position
        // gives the real column index 2.
        GerenicModelDet columnC = gm.getDets().get(0).get(1);
        assertEquals(1, columnC.getFila());
        assertEquals(2, columnC.getPosition());
        assertEquals(true, columnC.getVal());
        GerenicModelDet age = gm.getDets().get(1).get(1);
        assertEquals(2, age.getFila());
        // Numeric cells come back as Double, so 41 reads as 41.0.
        assertEquals(41.0, age.getVal());
    }

    @Test
    void readsEveryRowAsDataWithoutHeaders() {
        // Without headers there are no names, and the header row becomes the first det with fila
        // 0.
        GenericModel gm = util.getDatafromBook(book(), 0, false);
        assertEquals(List.of(), gm.getColNames());
        assertEquals(3, gm.getDets().size());
        assertEquals(3, gm.getRowCount());
        assertEquals("Name", gm.getDets().get(0).get(0).getVal());
        assertEquals(0, gm.getDets().get(0).get(0).getFila());
    }

    @Test
    void unreadableSheetGivesNull() {
        // Sheet index 1 does not exist and a numeric header cell cannot be a name; both must give
        // null rather than throw.
        assertNull(util.getDatafromBook(book(), 1, true));
        HSSFWorkbook w = book();
        w.getSheetAt(0).getRow(0).getCell(1).setCellValue(5);
        assertNull(util.getDatafromBook(w, 0, true));
    }

    @Test
    void convertsEachCellType() {
        Row r = book().getSheetAt(0).createRow(5);
        r.createCell(0).setCellValue("x");
        r.createCell(1).setCellValue(2.5);
        r.createCell(2).setCellValue(false);
        r.createCell(3);
        // Formula and error cells are both expected to read as an empty string, while a blank cell
        // and a null cell read as null.
        r.createCell(4).setCellFormula("1+1");
        r.createCell(5).setCellErrorValue(FormulaError.DIV0.getCode());
        assertEquals("x", util.getValue(r.getCell(0)));
        assertEquals(2.5, util.getValue(r.getCell(1)));
        assertEquals(false, util.getValue(r.getCell(2)));
        assertNull(util.getValue(r.getCell(3)));
        assertEquals("", util.getValue(r.getCell(4)));
        assertEquals("", util.getValue(r.getCell(5)));
        assertNull(util.getValue(null));
    }
}
