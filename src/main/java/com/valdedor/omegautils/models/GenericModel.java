/*
 * Holds a table as column names plus rows, where each row is a list of GerenicModelDet cells. The
 * no-argument constructor starts both lists empty, so callers can add to getColNames() directly.
 * The getters return the live lists rather than copies.
 */
package com.valdedor.omegautils.models;

import java.io.Serializable;
import java.util.ArrayList;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class GenericModel implements Serializable {

    // region Atributes

    private static final long serialVersionUID = 1L;
    private ArrayList<String> colNames;
    /**
     * Not derived from dets: it stays 0 until setRowCount is called. ExcelUtil sets it to every
     * row it visits, header included.
     */
    private Integer rowCount = 0;
    private ArrayList<ArrayList<GerenicModelDet>> dets;
    // region constructors

    public GenericModel() {
        colNames = new ArrayList();
        dets = new ArrayList();
    }

    /**
     * Stores the given lists by reference and leaves rowCount at 0.
     */
    public GenericModel(ArrayList<String> colNames, ArrayList<ArrayList<GerenicModelDet>> dets) {
        this.colNames = colNames;
        this.dets = dets;
    }

   

    // endregion
    //region setters getters
    public ArrayList<String> getColNames() {
        return colNames;
    }

    public void setColNames(ArrayList<String> colNames) {
        this.colNames = colNames;
    }

    public Integer getRowCount() {
        return rowCount;
    }

    public void setRowCount(Integer rowCount) {
        this.rowCount = rowCount;
    }

    public ArrayList<ArrayList<GerenicModelDet>> getDets() {
        return dets;
    }

    public void setDets(ArrayList<ArrayList<GerenicModelDet>> dets) {
        this.dets = dets;
    }
    //endregion
    //endregion
}
