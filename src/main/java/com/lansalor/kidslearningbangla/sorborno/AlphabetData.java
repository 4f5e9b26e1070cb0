/*
 * Builds the ordered list of letter entries for the details screen, each pairing a letter, a word,
 * a sentence, a drawable and a raw audio clip. A position in this list is the index the details
 * screen pages through.
 */
package com.lansalor.kidslearningbangla.sorborno;

import com.lansalor.kidslearningbangla.R;

import java.util.ArrayList;
import java.util.List;

public class AlphabetData {
    /**
     * Returns a new ArrayList on every call, so one caller's changes never affect another's. The
     * eleven entries use the raw clips in the same order as the grid's audio array.
     */
    public static List<Alphabet> getAlphabets() {
        List<Alphabet> alphabetList = new ArrayList<>();
        alphabetList.add(new Alphabet("অ", "অযু","অযু করে নামাজ পড় ।",R.drawable.sor_d_a,R.raw.sor_a));
        alphabetList.add(new Alphabet("আ", "আল্লাহ","আল্লাহর পথ আকড়ে ধরো ।",R.drawable.sor_d_b,R.raw.sor_b));
        alphabetList.add(new Alphabet("ই", "ইবাদত","ইবাদত কর আপন মনে ।",R.drawable.sor_d_c,R.raw.sor_c));
        alphabetList.add(new Alphabet("ঈ", "ঈদ","ঈদ কর সবার সাথে ।",R.drawable.sor_d_d,R.raw.sor_d));
        alphabetList.add(new Alphabet("উ", "উট","উট চলেছে মরুর দেশে ।",R.drawable.sor_d_e,R.raw.sor_e));
        alphabetList.add(new Alphabet("ঊ", "ঊষা","ঊষা উঠে রোজ আকাশে ।",R.drawable.sor_d_f,R.raw.sor_f));
        alphabetList.add(new Alphabet("ঋ", "ঋণ","ঋণ করা ভালো নয় ।",R.drawable.sor_d_g,R.raw.sor_g));
        alphabetList.add(new Alphabet("এ", "একতা","একতার হবে জয় ।",R.drawable.sor_d_h,R.raw.sor_h));
        alphabetList.add(new Alphabet("ঐ", "ঐরাবত","ঐরাবত দেখে লাগছে ভয় ।",R.drawable.sor_d_i,R.raw.sor_i));
        alphabetList.add(new Alphabet("ও", "ওজন","ওজন যেন সঠিক হয় ।",R.drawable.sor_d_j,R.raw.sor_j));
        alphabetList.add(new Alphabet("ঔ", "ঔষধ","ঔষধ খেও অসুখ হলে ।",R.drawable.sor_d_k,R.raw.sor_k));
        return alphabetList;
    }
}
