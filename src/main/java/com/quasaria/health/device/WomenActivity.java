/*
 * Shows the saved women's health cycle as five coloured cards, or a no-data message when nothing
 * has been saved. initView binds the views, and initData reads them, so initData needs initView to
 * have run first. initData first reads the SAVE_WOMEN_HEALTH_CALENDAR_DATA flag, which
 * WomenHealthActivity writes. When the flag is true, it reads five integer codes from SPUtil and
 * turns each one into a card background. The middle card also gets a line colour, a point drawable
 * and the dateType label text and colour.
 */
package com.quasaria.health.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.tools.SPUtil;
import com.quasaria.lib.com.widget.cards.WomenHealthCardBigItemView;
import androidx.core.content.ContextCompat;

public class WomenActivity extends BaseActivity {
    public static final String TAG = "WomenActivity---";
    /**
     * Cards 01, 02, 04 and 05 only get a background and have both lines hidden. Card 03 is the one
     * that shows lines, a coloured top point and the matching dateType label.
     */
    private WomenHealthCardBigItemView cardItemView01, cardItemView02, cardItemView03, cardItemView04, cardItemView05;
    /**
     * dateType is coloured and filled in to match card 03. tvNoData and llDataLayout are shown in
     * turn: exactly one of them is visible after initData.
     */
    private TextView dateType,tvNoData;
    private LinearLayout llDataLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_women;
    }

    @Override
    public void initData() {

        // WomenHealthActivity sets this key to true when the form is confirmed and to false when
        // the module switch is turned off. Either way this screen follows the last of those
        // actions.
        boolean isSaveWomenData = SPUtil.getValue(this, WomenHealthActivity.SAVE_WOMEN_HEALTH_CALENDAR_DATA, Boolean.class);
        if (isSaveWomenData) {
            tvNoData.setVisibility(View.GONE);
            llDataLayout.setVisibility(View.VISIBLE);
            // The four outer cards hide both lines here. Card 03 sets its own lines inside its
            // branch below, because there they depend on the code.
            cardItemView01.isShowLine(false, false);
            cardItemView02.isShowLine(false, false);
            cardItemView04.isShowLine(false, false);
            cardItemView05.isShowLine(false, false);

            // The codes a to e belong to cards 01 to 05 in that order. Each is matched only
            // against 1001, 1002 and 1003.
            int a = SPUtil.getValue(this, "HOME_WOMEN_HEALTH_CARD_A", Integer.class);
            int b = SPUtil.getValue(this, "HOME_WOMEN_HEALTH_CARD_B", Integer.class);
            int c = SPUtil.getValue(this, "HOME_WOMEN_HEALTH_CARD_C", Integer.class);
            int d = SPUtil.getValue(this, "HOME_WOMEN_HEALTH_CARD_D", Integer.class);
            int e = SPUtil.getValue(this, "HOME_WOMEN_HEALTH_CARD_E", Integer.class);

            // Mapping shared by cards 01, 02, 04 and 05: 1001 gives red, 1002 and 1003 both give
            // purple, and any other value gives green. For example, a = 1003 gives card 01 a
            // purple background.
            if (a == 1001) {
                cardItemView01.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_red));
            } else if (a == 1002) {
                cardItemView01.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_purple));
            } else if (a == 1003) {
                cardItemView01.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_purple));
            } else {
                cardItemView01.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_green));
            }

            if (b == 1001) {
                cardItemView02.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_red));
            } else if (b == 1002) {
                cardItemView02.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_purple));
            } else if (b == 1003) {
                cardItemView02.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_purple));
            } else {
                cardItemView02.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_green));
            }

            // Card 03 keeps its background, line colour, point drawable and label colour in one
            // family: red for 1001, purple for 1002 and 1003, green otherwise. The second
            // isShowLine argument is true only in the two purple branches.
            if (c == 1001) {
                cardItemView03.isShowLine(true, false);
                cardItemView03.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_red));
                cardItemView03.setCardLineColor(ContextCompat.getColor(this,com.quasaria.lib.com.R.color.common_women_red_deep));
                cardItemView03.setTopPointViewColor(ContextCompat.getDrawable(this,com.quasaria.lib.com.R.drawable.women_health_card_point_bg_red));
                dateType.setTextColor(ContextCompat.getColor(this,com.quasaria.lib.com.R.color.common_women_red_deep));
                dateType.setText("月经期");
            } else if (c == 1002) {
                cardItemView03.isShowLine(true, true);
                cardItemView03.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_purple));
                cardItemView03.setCardLineColor(ContextCompat.getColor(this,com.quasaria.lib.com.R.color.common_women_purple_deep));
                cardItemView03.setTopPointViewColor(ContextCompat.getDrawable(this,com.quasaria.lib.com.R.drawable.women_health_card_point_bg_purple));
                dateType.setTextColor(ContextCompat.getColor(this,com.quasaria.lib.com.R.color.common_women_purple_deep));
                dateType.setText("排卵期");
            } else if (c == 1003){
                cardItemView03.isShowLine(true, true);
                cardItemView03.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_purple));
                cardItemView03.setCardLineColor(ContextCompat.getColor(this,com.quasaria.lib.com.R.color.common_women_purple_deep));
                cardItemView03.setTopPointViewColor(ContextCompat.getDrawable(this,com.quasaria.lib.com.R.drawable.women_health_card_point_bg_purple));
                dateType.setTextColor(ContextCompat.getColor(this,com.quasaria.lib.com.R.color.common_women_purple_deep));
                dateType.setText("排卵日");
            }else {
                // Fallback for any other code, for example c = 0. The card is green and the label
                // reads 安全期.
                cardItemView03.isShowLine(true, false);
                cardItemView03.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_green));
                cardItemView03.setCardLineColor(ContextCompat.getColor(this,com.quasaria.lib.com.R.color.common_women_green_deep));
                cardItemView03.setTopPointViewColor(ContextCompat.getDrawable(this,com.quasaria.lib.com.R.drawable.women_health_card_point_bg_green));
                dateType.setTextColor(ContextCompat.getColor(this,com.quasaria.lib.com.R.color.common_women_green_deep));
                dateType.setText("安全期");
            }

            if (d == 1001) {
                cardItemView04.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_red));
            } else if (d == 1002) {
                cardItemView04.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_purple));
            } else if (d == 1003) {
                cardItemView04.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_purple));
            } else {
                cardItemView04.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_green));
            }

            if (e == 1001) {
                cardItemView05.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_red));
            } else if (e == 1002) {
                cardItemView05.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_purple));
            } else if (e == 1003) {
                cardItemView05.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_purple));
            } else {
                cardItemView05.setCardBGColor(ContextCompat.getDrawable(this, com.quasaria.lib.com.R.drawable.women_health_card_bg_green));
            }

        } else {
            // With no saved data the cards are not styled at all. Only the no-data text is
            // visible.
            tvNoData.setVisibility(View.VISIBLE);
            llDataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The view ids come from activity_women, which getLayoutId returns. Each field must be
        // assigned here before initData touches it.
        cardItemView01 = findViewById(R.id.card_item_01);
        cardItemView02 = findViewById(R.id.card_item_02);
        cardItemView03 = findViewById(R.id.card_item_03);
        cardItemView04 = findViewById(R.id.card_item_04);
        cardItemView05 = findViewById(R.id.card_item_05);
        dateType = findViewById(R.id.tv_dateType);
        tvNoData = findViewById(R.id.tv_noData);
        llDataLayout = findViewById(R.id.ll_dataLayout);

    }
}
