// Stand-in for the wheel picker library's (Android-PickerView 3.x) WheelTime: drives the year, month, day,
// hour, min and second WheelViews inside a picker layout (found by those ids), keeps the day wheel to the
// days of the chosen month and gives the picked time as text in dateFormat.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private final WheelView[] wheels = new WheelView[6];
    private int startYear = 1900;
    private int endYear = 2100;

    /**
     * The gravity argument is ignored in this stub, unlike the library's WheelTime, which applies
     * it to the text of each wheel.
     */
    public WheelTime(View view, TimePickerView.Type type, int gravity, int textSize) {
        String[] names = {"year", "month", "day", "hour", "min", "second"};
        for (int i = 0; i < names.length; i++) {
            int id = view.getResources().getIdentifier(names[i], "id", view.getContext().getPackageName());
            wheels[i] = id == 0 ? null : view.findViewById(id);
            if (wheels[i] != null) {
                wheels[i].setTextSize(textSize);
                boolean shown = type == TimePickerView.Type.ALL || i < 3;
                wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        }
        WheelView.OnItemSelectedListener refreshDays = index -> updateDays();
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(refreshDays);
        }
        if (wheels[1] != null) {
            wheels[1].setOnItemSelectedListener(refreshDays);
        }
    }

    private static ArrayWheelAdapter<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return new ArrayWheelAdapter<>(list);
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    /** Shows the given time; month is 0-based, as Calendar gives it. */
    public void setPicker(int year, int month, int day, int hour, int minute, int second) {
        int[] from = {startYear, 1, 1, 0, 0, 0};
        int[] to = {endYear, 12, 31, 23, 59, 59};
        int[] values = {year, month + 1, day, hour, minute, second};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                wheels[i].setAdapter(numbers(from[i], to[i]));
                wheels[i].setCurrentItem(values[i] - from[i]);
            }
        }
        updateDays();
    }

    private int value(int wheel, int fallback) {
        WheelView view = wheels[wheel];
        if (view == null || view.getAdapter() == null) {
            return fallback;
        }
        Object item = view.getAdapter().getItem(view.getCurrentItem());
        return item instanceof Integer ? (Integer) item : fallback;
    }

    private void updateDays() {
        if (wheels[2] == null || wheels[2].getAdapter() == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value(0, startYear), value(1, 1) - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(value(2, 1), days);
        wheels[2].setAdapter(numbers(1, days));
        wheels[2].setCurrentItem(day - 1);
    }

    /** The picked time, in dateFormat's pattern. */
    public String getTime() {
        return String.format(java.util.Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", value(0, startYear), value(1, 1),
                value(2, 1), value(3, 0), value(4, 0), value(5, 0));
    }

    public void setLabels(String year, String month, String day, String hours, String mins, String seconds) {
        String[] labels = {year, month, day, hours, mins, seconds};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null && labels[i] != null) {
                wheels[i].setLabel(labels[i]);
            }
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setCyclic(cyclic);
            }
        }
    }

    public void setDividerColor(int color) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setDividerColor(color);
            }
        }
    }

    public void setDividerType(WheelView.DividerType type) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setDividerType(type);
            }
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setLineSpacingMultiplier(multiplier);
            }
        }
    }

    public void setTextColorOut(int color) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setTextColorOut(color);
            }
        }
    }

    public void setTextColorCenter(int color) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setTextColorCenter(color);
            }
        }
    }

    public void isCenterLabel(boolean centerLabel) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.isCenterLabel(centerLabel);
            }
        }
    }
}
