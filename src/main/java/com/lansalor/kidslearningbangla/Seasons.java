/*
 * Gives CardGridActivity a Bangla set and an English set that share one picture array. The switch
 * changes labels, sounds and the title, while every card keeps its picture and its item_deshbord
 * layout.
 */
package com.lansalor.kidslearningbangla;

import android.os.Bundle;

// The six seasons with their pictures, in Bangla or, with the switch, in English
public class Seasons extends CardGridActivity {
    /**
     * Six pictures, index-aligned with both text arrays and both sound arrays, from summer at
     * index 0 to spring at index 5.
     */
    private Integer[] images = {
            R.drawable.season_summer, R.drawable.season_rain, R.drawable.season_autumn,
            R.drawable.season_lateautumn, R.drawable.season_winter, R.drawable.season_spring
    };

    private String[] textsSet1 = {
            "গ্রীষ্ম", "বর্ষা", "শরৎ", "হেমন্ত", "শীত", "বসন্ত"
    };

    private int[] audioResIdsSet1 = {
            R.raw.ses_1, R.raw.ses_2, R.raw.ses_3, R.raw.ses_4, R.raw.ses_5, R.raw.ses_6
    };

    private String[] textsSet2 = {
            "Summer", "Rainy", "Autumn", "Late Autumn", "Winter", "Spring"
    };

    /**
     * Must keep the order of textsSet2: sea_lautumn at index 3 is Late Autumn.
     */
    private int[] audioResIdsSet2 = {
            R.raw.sea_summer, R.raw.sea_rainy, R.raw.sea_autumn,
            R.raw.sea_lautumn, R.raw.sea_winter, R.raw.sea_spring
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCards(R.layout.activity_seasons, R.layout.item_name, R.id.textName,
                new CardSet("ঋতু", textsSet1, images, audioResIdsSet1),
                new CardSet("Seasons", textsSet2, images, audioResIdsSet2));
    }
}
