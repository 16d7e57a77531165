/*
 * Builds PrimeFaces pie, line and bar chart models from a map of labels to values. Each method
 * creates a new model, sets its display options, then turns the map entries into chart data. Any
 * exception is logged at SEVERE, and the model built so far is still returned, so callers never
 * get null. No state is shared beyond the static logger, so the methods can be called in any
 * order.
 */
package com.valdedor.omegautils.charts;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.primefaces.model.chart.Axis;
import org.primefaces.model.chart.AxisType;
import org.primefaces.model.chart.BarChartModel;
import org.primefaces.model.chart.ChartSeries;
import org.primefaces.model.chart.LineChartModel;
import org.primefaces.model.chart.PieChartModel;

public class CharsUtil implements Serializable{

    //region atributes
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(CharsUtil.class.getName());
    //endregion

    public CharsUtil() {
    }

    public PieChartModel getPie(String title, int radius, Boolean fill, String skin, int legendCols, HashMap mapValues){
        PieChartModel pie= new PieChartModel();
        try {
            pie.setTitle(title);
            pie.setFill(fill);
            // The radius argument is passed to setDiameter as it is, with no doubling.
            pie.setDiameter(radius);
            pie.setShowDataLabels(true);
            pie.setExtender(skin);
            pie.setLegendCols(legendCols);
            // The caller's map becomes the pie data directly, so its entry order is the slice
            // order.
            pie.setData(mapValues);
        } catch (Exception e) {
             log.log(Level.SEVERE, null, e);
        }
        return pie;
    }

    public LineChartModel getLine(Boolean motion, Object min, HashMap mapValues){
        LineChartModel line = new LineChartModel();
        try {
            line.setAnimate(motion);
            Axis x = line.getAxis(AxisType.X);
            Axis y = line.getAxis(AxisType.Y);
            y.setMin(min);
            x.setTickAngle(90);
            // Each entry becomes its own one-point series. A HashMap gives no fixed order, so
            // series order follows the map's internal order.
            Iterator it =mapValues.entrySet().iterator();
            while(it.hasNext()){
                Map.Entry pair= (Map.Entry)it.next();
                ChartSeries ls = new ChartSeries();
                // The value's text is parsed as an int, so "12" works, but "12.5" throws; that
                // ends the loop and keeps the series already added.
                ls.set(pair.getKey(), Integer.parseInt(pair.getValue().toString()));
                line.addSeries(ls);
            }
        } catch (Exception e) {
            log.log(Level.SEVERE, null, e);
        }
        return line;
    }

    public BarChartModel getBar(String title, String legend, String skin, Boolean motion, HashMap mapValues){
    BarChartModel bar = new BarChartModel();
    try {
            bar.setAnimate(motion);
            bar.setLegendPosition(legend);
            Axis x = bar.getAxis(AxisType.X);
            bar.setExtender(skin);
            Axis y = bar.getAxis(AxisType.Y);
            // The bar axis always starts at 0, unlike getLine, which takes its minimum from the
            // caller.
            y.setMin(0);
            x.setLabel(title);
            x.setTickAngle(90);
            Iterator it =mapValues.entrySet().iterator();
            while(it.hasNext()){
                Map.Entry pair= (Map.Entry)it.next();
                ChartSeries cs= new ChartSeries();
                cs.setLabel(pair.getKey().toString());
                // The printed value uses the same conversion as the chart value, so a bad value
                // fails here before any series is added for it.
                System.out.println("valor "+new BigDecimal(pair.getValue().toString()).toBigInteger().intValueExact());
                // The value's text is truncated toward zero, so "12.9" gives 12 and "-3.7" gives
                // -3. intValueExact throws if the result is outside the int range.
                cs.set(pair.getKey().toString(), new BigDecimal(pair.getValue().toString()).toBigInteger().intValueExact());
                bar.addSeries(cs);
            }
        } catch (Exception e) {
            log.log(Level.SEVERE, null, e);
        }
    return bar;
    }

}
