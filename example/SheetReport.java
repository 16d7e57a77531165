import com.valdedor.omegautils.charts.CharsUtil;
import com.valdedor.omegautils.json.JsonTransformer;
import com.valdedor.omegautils.models.GenericModel;
import com.valdedor.omegautils.models.GerenicModelDet;
import com.valdedor.omegautils.office.ExcelUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.primefaces.model.chart.BarChartModel;
import org.primefaces.model.chart.ChartSeries;
import org.primefaces.model.chart.LineChartModel;
import org.primefaces.model.chart.PieChartModel;

/**
 * Reads the first sheet of the workbook named on the command line, prints it as JSON and builds
 * a bar, a pie and a line chart from its first two columns (label to value).
 */
public class SheetReport {

    public static void main(String[] args) throws Exception {
        try (Workbook w = WorkbookFactory.create(new File(args[0]))) {
            GenericModel gm = new ExcelUtil().getDatafromBook(w, 0, true);
            System.out.println("columns: " + gm.getColNames());
            System.out.println("rowCount: " + gm.getRowCount());
            System.out.println("json: " + new JsonTransformer().model2Json(gm));

            LinkedHashMap<String, Object> values = new LinkedHashMap<>();
            for (ArrayList<GerenicModelDet> row : gm.getDets()) {
                Object v = row.get(1).getVal();
                // Whole numbers come from the sheet as Double; pass them on as whole numbers.
                values.put(String.valueOf(row.get(0).getVal()),
                        v instanceof Double d && d == Math.rint(d) ? (Object) d.longValue() : v);
            }
            CharsUtil charts = new CharsUtil();
            BarChartModel bar = charts.getBar(gm.getColNames().get(0), "ne", null, true, values);
            for (ChartSeries s : bar.getSeries()) {
                System.out.println("bar series " + s.getLabel() + ": " + s.getData());
            }
            PieChartModel pie = charts.getPie(gm.getColNames().get(1), 150, true, null, 1, values);
            System.out.println("pie data: " + pie.getData());
            LineChartModel line = charts.getLine(true, 0, values);
            for (ChartSeries s : line.getSeries()) {
                System.out.println("line series: " + s.getData());
            }
        }
    }
}
