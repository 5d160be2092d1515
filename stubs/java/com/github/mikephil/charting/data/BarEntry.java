// Stand-in for the chart library's BarEntry as the project's fork has it: a bar value or a stack of values
// (y is then their sum), plus the fork's public fields that the part-bar and range charts read.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] yVals;

    /** Colour of this entry when it is one part of a part bar. */
    public int partColor;
    /** Number of parts that make up the bar this entry belongs to. */
    public int barPartCount = 1;
    public boolean isDrawRadiusTop;
    public boolean isDrawRadiusBottom;
    /** Text that markers show for this entry. */
    public String commFormatStr;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
    }

    private static float sum(float[] vals) {
        float sum = 0;
        if (vals != null) {
            for (float v : vals) {
                sum += v;
            }
        }
        return sum;
    }

    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }
}
