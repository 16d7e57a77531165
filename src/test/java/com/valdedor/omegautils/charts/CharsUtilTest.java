/*
 * Checks that CharsUtil turns an ordered label-to-value map into PrimeFaces pie, line and bar
 * chart models, asserting both the chart settings passed in and the series data built from the
 * map. Every test feeds its data through the shared map helper, so series can be checked by index
 * in insertion order. The tests fix the value rules: numeric strings are parsed to int, bar
 * fractions are truncated, and building series stops at the first value that is not a whole number
 * within int range.
 */
package com.valdedor.omegautils.charts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.primefaces.model.chart.AxisType;
import org.primefaces.model.chart.BarChartModel;
import org.primefaces.model.chart.ChartSeries;
import org.primefaces.model.chart.LineChartModel;
import org.primefaces.model.chart.PieChartModel;
import org.junit.jupiter.api.Test;

class CharsUtilTest {

    private final CharsUtil charts = new CharsUtil();

    /**
     * Arguments alternate key and value; keys must be Strings or the cast fails, and an odd count
     * throws at i + 1. LinkedHashMap keeps insertion order, which the series index assertions rely
     * on.
     */
    private static LinkedHashMap<String, Object> map(Object... keysAndValues) {
        LinkedHashMap<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    @Test
    void buildsPie() {
        PieChartModel pie = charts.getPie("Sales", 150, true, "skin", 2, map("a", 3, "b", 4));
        assertEquals("Sales", pie.getTitle());
        assertEquals(150, pie.getDiameter());
        assertTrue(pie.isFill());
        assertTrue(pie.isShowDataLabels());
        assertEquals("skin", pie.getExtender());
        assertEquals(2, pie.getLegendCols());
        // Integer values go into the pie unchanged; Map.equals ignores order, so only the pairs
        // are compared.
        assertEquals(Map.of("a", 3, "b", 4), pie.getData());
    }

    @Test
    void pieWithNullFillStillHasItsTitle() {
        // A null fill flag must still leave the title set, but the expected model has no data at
        // all.
        PieChartModel pie = charts.getPie("Sales", 150, null, "skin", 2, map("a", 3));
        assertEquals("Sales", pie.getTitle());
        assertTrue(pie.getData().isEmpty());
    }

    @Test
    void buildsOneSeriesPerEntryForLine() {
        // Each map entry gets its own series: "12" is parsed to the int 12 while 7 passes through,
        // and the Y axis minimum comes from the 5.
        LineChartModel line = charts.getLine(true, 5, map("a", "12", "b", 7));
        assertTrue(line.isAnimate());
        assertEquals(5, line.getAxis(AxisType.Y).getMin());
        assertEquals(90, line.getAxis(AxisType.X).getTickAngle());
        List<ChartSeries> series = line.getSeries();
        assertEquals(2, series.size());
        assertEquals(Map.of("a", 12), series.get(0).getData());
        assertEquals(Map.of("b", 7), series.get(1).getData());
    }

    @Test
    void lineStopsAtNonIntValueAndNullMapGivesEmptyModel() {
        // "12.5" is not an int, so building stops at "b" and the valid "c" after it is dropped
        // too, leaving one series.
        List<ChartSeries> series = charts.getLine(false, 0, map("a", "12", "b", "12.5", "c", "3")).getSeries();
        assertEquals(1, series.size());
        assertEquals(Map.of("a", 12), series.get(0).getData());
        // A null map is expected to yield an empty model rather than an exception.
        assertTrue(charts.getLine(false, 0, null).getSeries().isEmpty());
    }

    @Test
    void buildsBarTruncatingFractions() {
        // "7.9" must become 7, by truncation and not by rounding to 8; each series is labelled
        // with its key.
        BarChartModel bar = charts.getBar("Month", "ne", "skin", true, map("jan", "7.9", "feb", 4));
        assertEquals("Month", bar.getAxis(AxisType.X).getLabel());
        assertEquals(0, bar.getAxis(AxisType.Y).getMin());
        assertEquals("ne", bar.getLegendPosition());
        List<ChartSeries> series = bar.getSeries();
        assertEquals(2, series.size());
        assertEquals("jan", series.get(0).getLabel());
        assertEquals(Map.of("jan", 7), series.get(0).getData());
        assertEquals("feb", series.get(1).getLabel());
        assertEquals(Map.of("feb", 4), series.get(1).getData());
    }

    @Test
    void barStopsAtValueOutsideIntRange() {
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so only "a" survives and "c" is
        // never reached.
        List<ChartSeries> series = charts.getBar("t", "ne", null, false, map("a", 1, "b", "3000000000", "c", 2)).getSeries();
        assertEquals(1, series.size());
        assertEquals("a", series.get(0).getLabel());
    }
}
