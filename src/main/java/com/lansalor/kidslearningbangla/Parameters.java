/*
 * One label-only set of five maths signs, each with its sound, and no switch handler.
 */
package com.lansalor.kidslearningbangla;

import android.os.Bundle;

// The maths signs with their Bangla names
public class Parameters extends CardGridActivity {
    /**
     * Each label is the sign, a newline, then its Bangla name, so a card shows two lines.
     */
    private String[] texts = {
            "+\nযোগ", "−\nবিয়োগ", "×\nগুণ", "÷\nভাগ", "=\nসমান"
    };

    private int[] audioResIds = {
            R.raw.para_plus, R.raw.para_minus, R.raw.para_multiply, R.raw.para_divide,
            R.raw.para_equal
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCards(R.layout.activity_parameters, R.layout.item_number, R.id.textNumber,
                new CardSet("চিহ্ন", texts, null, audioResIds), null);
    }
}
