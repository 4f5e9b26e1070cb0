/*
 * Gives CardGridActivity a Bangla set with pictures and an English set without them. Flipping the
 * switch therefore also changes each card's layout, from item_deshbord with a picture to item_name
 * with the label only, and the title changes between মাস and Months.
 */
package com.lansalor.kidslearningbangla;

import android.os.Bundle;

// The Bangla months with their pictures or, with the switch, the English months
public class MonthName extends CardGridActivity {
    /**
     * Twelve drawables, index-aligned with textsSet1 and audioResIdsSet1: বৈশাখ at index 0 shows
     * month_1 and plays mash_1.
     */
    private Integer[] imagesSet1 = {
            R.drawable.month_1, R.drawable.month_2, R.drawable.month_3, R.drawable.month_4,
            R.drawable.month_5, R.drawable.month_6, R.drawable.month_7, R.drawable.month_8,
            R.drawable.month_9, R.drawable.month_10, R.drawable.month_11, R.drawable.month_12
    };

    private String[] textsSet1 = {
            "বৈশাখ", "জ্যৈষ্ঠ", "আষাঢ়", "শ্রাবণ", "ভাদ্র", "আশ্বিন",
            "কার্তিক", "অগ্রহায়ণ", "পৌষ", "মাঘ", "ফাল্গুন", "চৈত্র"
    };

    private int[] audioResIdsSet1 = {
            R.raw.mash_1, R.raw.mash_2, R.raw.mash_3, R.raw.mash_4, R.raw.mash_5, R.raw.mash_6,
            R.raw.mash_7, R.raw.mash_8, R.raw.mash_9, R.raw.mash_10, R.raw.mash_11, R.raw.mash_12
    };

    private String[] textsSet2 = {
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
    };

    /**
     * Index-aligned with textsSet2, with 12 entries each: January at index 0 plays mon_jan and
     * December plays mon_dec.
     */
    private int[] audioResIdsSet2 = {
            R.raw.mon_jan, R.raw.mon_feb, R.raw.mon_mar, R.raw.mon_apr, R.raw.mon_may,
            R.raw.mon_jun, R.raw.mon_jul, R.raw.mon_aug, R.raw.mon_sep, R.raw.mon_oct,
            R.raw.mon_nov, R.raw.mon_dec
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The month pictures are of the Bangla months: English months show their names only
        showCards(R.layout.activity_month, R.layout.item_name, R.id.textName,
                new CardSet("মাস", textsSet1, imagesSet1, audioResIdsSet1),
                new CardSet("Months", textsSet2, null, audioResIdsSet2));
    }
}
