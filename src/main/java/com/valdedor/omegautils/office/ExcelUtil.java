/*
 * Reads one sheet of an Apache POI workbook into a GenericModel. getDatafromBook walks the rows;
 * it optionally takes row 0 as column names and turns every other cell into a GerenicModelDet via
 * getValue, which maps each cell type to a Java value. Any failure is logged and gives null.
 */
package com.valdedor.omegautils.office;

import com.valdedor.omegautils.models.GenericModel;
import com.valdedor.omegautils.models.GerenicModelDet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class ExcelUtil implements Serializable{
    
    //region Atributes  
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ExcelUtil.class.getName());

    public ExcelUtil() {
    }
  
    //endregion

    //region Functions

    /**
     * Get the data from Excel Book
     * @param w workbook
     * @param page sheet 
     * @param headers true if is headers enabled
     * @return the sheet data, or null if the sheet has no name or cannot be read
     */
    public GenericModel getDatafromBook(Workbook w, Integer page, Boolean headers) {
        try {
           
            // Turns true once the header row is read, sending later rows to the data branch. If
            // headers is true and the sheet has no row 0, no row is kept as data.
            Boolean disabled = false;
            ArrayList<ArrayList<GerenicModelDet>> dts = new ArrayList();
            // An index POI rejects throws into the catch block, and the method returns null.
            Sheet sheet = w.getSheetAt(page);
            if (sheet.getSheetName() == null || sheet.getSheetName().isEmpty()) {
                return null;
            }
            
            GenericModel gms = new GenericModel();
            Iterator<Row> rowsIT;
            Iterator<Cell> cellsIT;
            Row row;
            Cell cell;
            int cc = 0, i;
            rowsIT = sheet.rowIterator();
            while (rowsIT.hasNext()) {
                row = rowsIT.next();
                ArrayList<GerenicModelDet> sdts = new ArrayList();
                if (headers && !disabled) {
                    if (row.getRowNum() == 0) {
                        cellsIT = row.cellIterator();
                        while (cellsIT.hasNext()) {
                            cell = cellsIT.next();
                            // A non-text header cell makes getStringCellValue throw, which
                            // discards the whole sheet.
                            gms.getColNames().add(cell.getStringCellValue());
                        }
                        disabled = true;
                    }
                } else {
                    // Positions start at 1 and count only the cells the iterator returns.
                    // Undefined cells are skipped, so a position may not match the column letter.
                    i = 1;
                    cellsIT = row.cellIterator();
                    while (cellsIT.hasNext()) {
                        cell = cellsIT.next();
                        // fila comes from the running row counter. With a header, the first data
                        // row has fila 1.
                        sdts.add(new GerenicModelDet(cc,i,getValue(cell)));
                        i++;
                    }
                    dts.add(sdts);
                }
                // Counts the header row and every iterated row. A header plus three data rows
                // gives rowCount 4, with data rows numbered 1 to 3.
                cc++;
            }
            gms.setDets(dts);
            gms.setRowCount(cc);
            return gms;
        } catch (Exception e) {
            log.log(Level.SEVERE, null, e);
            return null;
        }
    }

    /**
     * Numeric cells, dates included, come back as Double. Blank cells give null, and a read
     * failure also gives null.
     */
    public Object getValue(Cell c) {
        try {
            switch (c.getCellType()) {
                case STRING:
                    return c.getStringCellValue();
                case NUMERIC:
                    return c.getNumericCellValue();
                case BOOLEAN:
                    return c.getBooleanCellValue();
                case BLANK:
                    return null;
                // Other types, such as formula or error cells, give an empty string rather than
                // null.
                default:
                    return "";
            }
        } catch (Exception e) {
            log.log(Level.SEVERE, null, e);
            return null;
        }
    }

    //endregion
}
