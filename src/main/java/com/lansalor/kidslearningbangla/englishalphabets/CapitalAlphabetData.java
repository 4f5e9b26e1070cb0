/*
 * Supplies the fixed content for the CapitalDetails screen as a list of 26 CapitalAlphabet
 * entries, one per letter from A to Z in alphabet order. Each entry pairs a letter with a name, a
 * sentence, a drawable id and a raw audio id. CapitalDetails reads the list by position: the index
 * it gets from an intent extra or from saved state selects the entry. Its navigation and button
 * visibility depend on the list size, so the order and count here decide what every index means.
 */
package com.lansalor.kidslearningbangla.englishalphabets;

import com.lansalor.kidslearningbangla.R;

import java.util.ArrayList;
import java.util.List;

public class CapitalAlphabetData {
    /**
     * Builds a fresh ArrayList on every call, so each caller gets its own mutable list and changes
     * made by one caller never reach another. CapitalDetails calls it once per onCreate.
     */
    public static List<CapitalAlphabet> getAlphabets() {
        List<CapitalAlphabet> alphabets = new ArrayList<>();

        // Arguments follow the constructor order: letter, name, details, image id, audio id.
        // Positions start at 0, so A is index 0 and Z is index 25.
        alphabets.add(new CapitalAlphabet("A", "Apple (\u0986\u09aa\u09c7\u09b2)", "\u0986\u09aa\u09c7\u09b2 \u0996\u09c7\u09b2\u09c7 \u09b6\u0995\u09cd\u09a4\u09bf \u09ac\u09be\u09dc\u09c7 \u0964", R.drawable.fruit_apple, R.raw.cap_a));
        alphabets.add(new CapitalAlphabet("B", "Ball (\u09ac\u09b2)", "\u09ac\u09b2 \u0996\u09c7\u09b2\u09ac \u09a8\u09a6\u09c0\u09b0 \u09a7\u09be\u09b0\u09c7 \u0964", R.drawable.img_ball, R.raw.cap_b));
        alphabets.add(new CapitalAlphabet("C", "Cow (\u0997\u09b0\u09c1)", "\u0997\u09b0\u09c1 \u0985\u09a4\u09bf \u09b6\u09be\u09a8\u09cd\u09a4 \u09aa\u09cd\u09b0\u09be\u09a3\u09c0 \u0964", R.drawable.img_cow, R.raw.cap_c));
        alphabets.add(new CapitalAlphabet("D", "Dog (\u0995\u09c1\u0995\u09c1\u09b0)", "\u0995\u09c1\u0995\u09c1\u09b0 \u09aa\u09cd\u09b0\u09ad\u09c1 \u09ad\u0995\u09cd\u09a4 \u09b9\u09df \u0964", R.drawable.anim_dog, R.raw.cap_d));
        // Image ids don't all follow one naming pattern; this one, for example, is sor_d_i. The
        // screen shows whatever drawable the id refers to, so check the id, not the word, when
        // changing a picture.
        alphabets.add(new CapitalAlphabet("E", "Elephant (\u09b9\u09be\u09a4\u09bf)", "\u09b9\u09be\u09a4\u09bf \u09a6\u09c7\u0996\u09c7 \u09b2\u09be\u0997\u099b\u09c7 \u09ad\u09df \u0964", R.drawable.sor_d_i, R.raw.cap_e));
        alphabets.add(new CapitalAlphabet("F", "Fruit (\u09ab\u09b2)", "\u09ab\u09b2 \u0996\u09c7\u09b2\u09c7 \u09b6\u0995\u09cd\u09a4\u09bf \u09ac\u09be\u09dc\u09c7 \u0964", R.drawable.banj_d_9, R.raw.cap_f));
        alphabets.add(new CapitalAlphabet("G", "Goat (\u099b\u09be\u0997\u09b2)", "\u099b\u09be\u0997\u09b2 \u09ae\u09be\u09a0\u09c7 \u0998\u09be\u09b8 \u0996\u09be\u09df \u0964", R.drawable.anim_goat, R.raw.cap_g));
        alphabets.add(new CapitalAlphabet("H", "Horse (\u0998\u09cb\u09dc\u09be)", "\u0998\u09cb\u09dc\u09be\u099f\u09bf \u09a6\u09c7\u0996 \u09a6\u09cc\u0981\u09dc\u09c7 \u09af\u09be\u09df \u0964", R.drawable.anim_horse, R.raw.cap_h));
        // This details string mixes plain Latin text with Unicode escapes. The compiler turns each
        // escape into its character, so the stored String holds the characters themselves, not
        // backslash sequences.
        alphabets.add(new CapitalAlphabet("I", "Ice (\u09ac\u09b0\u09ab)", "Ice-cream \u0996\u09be\u0993 \u09ae\u099c\u09be \u0995\u09b0\u09c7 \u0964", R.drawable.img_ice, R.raw.cap_i));
        // Audio ids are named after the letter they sit with, cap_a to cap_z. Moving a line moves
        // its image and audio together with its letter.
        alphabets.add(new CapitalAlphabet("J", "Jug (\u099c\u0997)", "\u099c\u0997\u099f\u09bf \u09b0\u09be\u0996 \u09aa\u09be\u09a8\u09bf \u09ad\u09b0\u09c7 \u0964", R.drawable.img_jug, R.raw.cap_j));
        alphabets.add(new CapitalAlphabet("K", "Key (\u099a\u09be\u09ac\u09bf)", "\u099a\u09be\u09ac\u09bf \u09a6\u09bf\u09df\u09c7 \u09a4\u09be\u09b2\u09be \u0996\u09cb\u09b2\u09c7 \u0964", R.drawable.img_key, R.raw.cap_k));
        alphabets.add(new CapitalAlphabet("L", "Lily (\u09b2\u09bf\u09b2\u09bf)", "\u09b2\u09bf\u09b2\u09bf \u09ab\u09cb\u0981\u099f\u09c7 \u0996\u09be\u09b2\u09c7 \u09ac\u09bf\u09b2\u09c7 \u0964", R.drawable.banj_d_29, R.raw.cap_l));
        alphabets.add(new CapitalAlphabet("M", "Mango (\u0986\u09ae)", "\u0986\u09ae \u0996\u09c7\u09a4\u09c7 \u09ad\u09be\u09b0\u09bf \u09ae\u099c\u09be \u0964", R.drawable.fruit_mango, R.raw.cap_m));
        alphabets.add(new CapitalAlphabet("N", "Nose (\u09a8\u09be\u0995)", "\u09a8\u09be\u0995 \u09a6\u09bf\u09df\u09c7 \u0998\u09cd\u09b0\u09be\u09a3 \u09aa\u09be\u0987 \u0964", R.drawable.banj_d_20, R.raw.cap_n));
        alphabets.add(new CapitalAlphabet("O", "Ox (\u09b7\u09be\u0981\u09dc)", "\u09b7\u09be\u0981\u09dc \u099a\u09b2\u09c7 \u09b9\u09c7\u09b2\u09c7 \u09a6\u09c1\u09b2\u09c7 \u0964", R.drawable.banj_d_30, R.raw.cap_o));
        alphabets.add(new CapitalAlphabet("P", "Pea-cock (\u09ae\u09df\u09c1\u09b0)", "\u09ae\u09df\u09c1\u09b0 \u09a8\u09be\u099a\u09c7 \u099c\u09c7\u0996\u09ae \u09a4\u09c1\u09b2\u09c7 \u0964", R.drawable.img_peacock, R.raw.cap_p));
        alphabets.add(new CapitalAlphabet("Q", "Quran (\u0995\u09c1\u09b0\u0986\u09a8)", "\u0995\u09c1\u09b0\u0986\u09a8 \u09aa\u09dc\u09bf \u099c\u09c0\u09ac\u09a8 \u0997\u09dc\u09bf \u0964", R.drawable.sor_d_b, R.raw.cap_q));
        alphabets.add(new CapitalAlphabet("R", "Rat (\u0987\u0981\u09a6\u09c1\u09b0)", "\u0987\u0981\u09a6\u09c1\u09b0 \u0995\u09b0\u099b\u09c7 \u09a6\u09cc\u09dc\u09be\u09a6\u09c7\u09d7\u09dc\u09bf \u0964", R.drawable.img_rat, R.raw.cap_r));
        alphabets.add(new CapitalAlphabet("S", "Ship (\u099c\u09be\u09b9\u09be\u099c)", "\u099c\u09be\u09b9\u09be\u099c \u09ad\u09be\u09b8\u09c7 \u09b8\u09be\u0997\u09b0\u09c7\u09b0 \u099c\u09b2\u09c7 \u0964", R.drawable.banj_d_8, R.raw.cap_s));
        alphabets.add(new CapitalAlphabet("T", "Tree (\u0997\u09be\u099b)", "\u0997\u09be\u099b \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u0985\u0995\u09cd\u09b8\u09bf\u099c\u09c7\u09a8 \u09a6\u09c7\u09df \u0964", R.drawable.img_tree, R.raw.cap_t));
        alphabets.add(new CapitalAlphabet("U", "Unity (\u0990\u0995\u09cd\u09af)", "\u0990\u0995\u09cd\u09af \u09b9\u09df\u09c7 \u099a\u09b2\u09a4\u09c7 \u09b9\u09df \u0964", R.drawable.sor_d_h, R.raw.cap_u));
        alphabets.add(new CapitalAlphabet("V", "Van (\u09ad\u09cd\u09af\u09be\u09a8)", "\u09ad\u09cd\u09af\u09be\u09a8 \u098f \u099a\u09dc\u09c7 \u09b8\u09cd\u0995\u09c1\u09b2\u09c7 \u09af\u09be\u09df \u0964", R.drawable.img_van, R.raw.cap_v));
        alphabets.add(new CapitalAlphabet("W", "Water (\u09aa\u09be\u09a8\u09bf)", "\u09ac\u09c7\u09b6\u09bf \u09ac\u09c7\u09b6\u09bf \u09aa\u09be\u09a8\u09bf \u09aa\u09be\u09a8 \u0995\u09b0\u09cb \u0964", R.drawable.img_water, R.raw.cap_w));
        alphabets.add(new CapitalAlphabet("X", "Xylophone (\u099c\u09be\u0987\u09b2\u09cb\u09ab\u09cb\u09a8)", "\u099c\u09be\u0987\u09b2\u09cb\u09ab\u09cb\u09a8 \u09ac\u09be\u099c\u09bf\u09df\u09c7 \u0997\u09be\u09a8 \u0997\u09be\u0987 \u0964", R.drawable.img_xylophone, R.raw.cap_x));
        alphabets.add(new CapitalAlphabet("Y", "Yolk (\u0995\u09c1\u09b8\u09c1\u09ae)", "\u0995\u09c1\u09b8\u09c1\u09ae \u0996\u09c7\u09b2\u09c7 \u09b6\u0995\u09cd\u09a4\u09bf \u09ae\u09bf\u09b2\u09c7 \u0964", R.drawable.img_yolk, R.raw.cap_y));
        // Last entry, at index 25. CapitalDetails hides its next button and refuses to go further
        // when the index equals size minus one, so an entry added after this one extends
        // navigation without other changes.
        alphabets.add(new CapitalAlphabet("Z", "Zoo (\u099a\u09bf\u09a1\u09bc\u09bf\u09af\u09bc\u09be\u0996\u09be\u09a8\u09be)", "\u099a\u09bf\u09a1\u09bc\u09bf\u09af\u09bc\u09be\u0996\u09be\u09a8\u09be\u09a4\u09c7 \u09af\u09be\u09ac \u09b8\u09ac\u09be\u0987 \u09ae\u09bf\u09b2\u09c7 \u0964", R.drawable.img_zoo, R.raw.cap_z));

        // Returned with no copy or unmodifiable wrapper, so a caller that removes entries changes
        // the bounds its own navigation uses.
        return alphabets;
    }
}
