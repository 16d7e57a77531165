/*
 * One table cell: its row index (fila), its column position and its value. It is a plain holder
 * with package-private fields and no validation.
 */
package com.valdedor.omegautils.models;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class GerenicModelDet implements Serializable {

    // region attributes
    Integer fila;
    Integer position;
    /**
     * May hold any type or null. ExcelUtil stores a String, Double, Boolean, null or "" here.
     */
    Object val;

    // endregion
    // region constructors
    public GerenicModelDet() {
    }

    public GerenicModelDet(Integer fila, Integer position, Object val) {
        this.fila = fila;
        this.position = position;
        this.val = val;
    }

    // endregion
    // region setters getters
    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Object getVal() {
        return val;
    }

    public void setVal(Object val) {
        this.val = val;
    }

    public Integer getFila() {
        return fila;
    }

    public void setFila(Integer fila) {
        this.fila = fila;
    }

    // endregion
}
