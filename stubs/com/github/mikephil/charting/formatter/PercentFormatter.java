// Stand-in for the chart library's percent value formatter (not served by the registry): tied to
// the chart whose values it formats.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Stores the chart and formats nothing.
 */
public class PercentFormatter {
    public final PieChart chart;

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }
}
