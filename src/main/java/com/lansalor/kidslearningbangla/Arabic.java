/*
 * Hands CardGridActivity one label-only set of letters and no English set, so no switch handler is
 * attached and the title stays আরবি.
 */
package com.lansalor.kidslearningbangla;

import android.os.Bundle;

// The 29 Arabic letters, each card with its sound
public class Arabic extends CardGridActivity {
    private String[] texts = {
            "ا", "ب", "ت", "ث", "ج", "ح", "خ", "د", "ذ", "ر", "ز", "س", "ش", "ص", "ض",
            "ط", "ظ", "ع", "غ", "ف", "ق", "ك", "ل", "م", "ن", "و", "ه", "ء", "ي"
    };

    /**
     * Index-aligned with texts, and both hold 29 entries: ا at index 0 plays arbi_a, and the last
     * letter, ي, plays arbi_zc.
     */
    private int[] audioResIds = {
            R.raw.arbi_a, R.raw.arbi_b, R.raw.arbi_c, R.raw.arbi_d, R.raw.arbi_e, R.raw.arbi_f,
            R.raw.arbi_g, R.raw.arbi_h, R.raw.arbi_i, R.raw.arbi_j, R.raw.arbi_k, R.raw.arbi_l,
            R.raw.arbi_m, R.raw.arbi_n, R.raw.arbi_o, R.raw.arbi_p, R.raw.arbi_q, R.raw.arbi_r,
            R.raw.arbi_s, R.raw.arbi_t, R.raw.arbi_u, R.raw.arbi_v, R.raw.arbi_w, R.raw.arbi_x,
            R.raw.arbi_y, R.raw.arbi_z, R.raw.arbi_za, R.raw.arbi_zb, R.raw.arbi_zc
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null picture array makes every card use item_number with its textNumber view.
        showCards(R.layout.activity_arabic, R.layout.item_number, R.id.textNumber,
                new CardSet("আরবি", texts, null, audioResIds), null);
    }
}
