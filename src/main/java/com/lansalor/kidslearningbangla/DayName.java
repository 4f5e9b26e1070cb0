/*
 * Hands CardGridActivity two label-only sets of seven days, both starting at Saturday. The switch
 * swaps labels, sounds and the title between দিন and Days, and each card keeps its place.
 */
package com.lansalor.kidslearningbangla;

import android.os.Bundle;

// The days of the week, in Bangla or, with the switch, in English
public class DayName extends CardGridActivity {
    private String[] textsSet1 = {
            "শনিবার", "রবিবার", "সোমবার", "মঙ্গলবার", "বুধবার", "বৃহস্পতিবার", "শুক্রবার"
    };

    /**
     * day_1 belongs to শনিবার and day_7 to শুক্রবার, so this order must match textsSet1.
     */
    private int[] audioResIdsSet1 = {
            R.raw.day_1, R.raw.day_2, R.raw.day_3, R.raw.day_4,
            R.raw.day_5, R.raw.day_6, R.raw.day_7
    };

    private String[] textsSet2 = {
            "Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"
    };

    private int[] audioResIdsSet2 = {
            R.raw.eng_sat, R.raw.eng_sun, R.raw.eng_mon, R.raw.eng_tue,
            R.raw.eng_wed, R.raw.eng_thu, R.raw.eng_fri
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCards(R.layout.activity_day, R.layout.item_name, R.id.textName,
                new CardSet("দিন", textsSet1, null, audioResIdsSet1),
                new CardSet("Days", textsSet2, null, audioResIdsSet2));
    }
}
