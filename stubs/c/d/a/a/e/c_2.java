// Stand-in for the chart library's percent value formatter (not served by the registry): tied to
// the chart whose values it formats.
package c.d.a.a.e;

import com.github.mikephil.charting.charts.PieChart;

public class c_2 {
    public final PieChart chart;

    public c_2(PieChart chart) {
        this.chart = chart;
    }
}
