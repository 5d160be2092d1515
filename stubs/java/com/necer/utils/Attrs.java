/* Stand-in for the NCalendar calendar widget (com.necer), which no registry serves: only the members the app calls. */
package com.necer.utils;

/** Drawing settings that painters read and may change. */
public class Attrs {
    public static final int UP = 200;
    public static final int DOWN = 201;
    /** Day numbers use the cell centre as their baseline. */
    public boolean textCentered = true;
    /** Where a painter puts a date's dot: UP or DOWN of the cell centre. */
    public int pointDirection = DOWN;
    /** Distance of the dot from the cell centre in pixels. */
    public float pointOffset = 36;
    public int textColor = 0xFF333333;
    public int disabledTextColor = 0xFFCCCCCC;
    public int otherMonthTextColor = 0xFF999999;
    public int selectedColor = 0xFF2DC84D;
    public float textSize = 42;
}
