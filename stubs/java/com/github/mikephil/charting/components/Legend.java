// Stand-in for the chart library's (MPAndroidChart) Legend: a colour square and label per data set, drawn
// under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
