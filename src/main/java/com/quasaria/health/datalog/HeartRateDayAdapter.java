/*
 * Binds one day's record per row, showing its collection time and a value whose form depends on
 * status, which is fixed at construction.
 */
package com.quasaria.health.datalog;

import android.content.Context;

import com.quasaria.health.R;
import com.quasaria.health.app.AppAdapter;
import com.quasaria.health.bean.model.HeartRateDayModel;
import com.quasaria.health.card.pressure.bean.PressureBean;
import com.quasaria.health.widget.view.CommonViewHolder;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import java.util.List;

public class HeartRateDayAdapter extends AppAdapter<HeartRateDayModel> {

    private int status;
    public HeartRateDayAdapter(Context context, int status,List<HeartRateDayModel> listData, int layoutId) {
        super(context, listData, layoutId);
        this.status = status;
    }

    @Override
    public void setData(CommonViewHolder commonViewHolder, HeartRateDayModel heartRateDayModel, int position) {

        String rateDetailsTime = heartRateDayModel.getCollectTime();
        // collectTime is parsed into a timestamp and formatted back through TimeFormatUtils with
        // modes 3 and 0; the row shows only that reformatted time.
        long timeStamp = TimeFormatUtils.getTimeStamp(rateDetailsTime, 3);

        String morDinTime = TimeFormatUtils.parseTimeToTime(timeStamp, 0);
        commonViewHolder.getTv(R.id.text_time).setText(morDinTime);
        // Status 1 shows the heart rate with the count label, 2 the oxygen value with a percent
        // sign, and 3 the pressure value with its label from PressureBean. For any other value,
        // only the time is set.
        if (1 == status) {
            //当天心率
            commonViewHolder.getTv(R.id.text_count).setText(R.string.count);
            commonViewHolder.getTv(R.id.text_rate_range).setText(heartRateDayModel.getRateVal()+"");
        }else  if(2 ==status){
            commonViewHolder.getTv(R.id.text_rate_range).setText(heartRateDayModel.getOxygenVal()+"%");
        } else  if(3 ==status){
            int pressureVal = heartRateDayModel.pressureVal;
            commonViewHolder.getTv(R.id.text_rate_range).setText(pressureVal+"");
            commonViewHolder.getTv(R.id.text_count).setText(PressureBean.getPressureShowText(pressureVal));
        } else  if(4 ==status){
            // For mood the value column is cleared, and the mood text goes in text_count instead.
            commonViewHolder.getTv(R.id.text_rate_range).setText("");
            commonViewHolder.getTv(R.id.text_count).setText(heartRateDayModel.getMoodText());
        }

    }
}
