// Stand-in for the chart library's pie data set (not served by the registry): the slices and how
// they are drawn: slice colors, value text colors, value formatter, value text size (px) and
// space between slices (px).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieDataSet {
    public final List<PieEntry> entries;
    public final String label;
    public List<Integer> colors = new ArrayList<>();
    public List<Integer> valueColors = new ArrayList<>();
    public PercentFormatter valueFormatter;
    public float valueTextSize;
    /**
     * No clamp here, whereas MPAndroidChart's setSliceSpace limits it to 0–20 dp.
     */
    public float sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }
}
