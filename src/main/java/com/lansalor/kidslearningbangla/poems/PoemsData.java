/*
 * Builds a fixed list of thirteen Bangla rhymes from literals. Each entry pairs a title and its
 * verse text with a drawable id and a raw audio id from R. Nothing is cached, so the list is
 * rebuilt on every call in the same order. This keeps each rhyme's position stable between calls.
 */
package com.lansalor.kidslearningbangla.poems;

import com.lansalor.kidslearningbangla.R;

import java.util.ArrayList;
import java.util.List;

public class PoemsData {

    /**
     * Returns a new mutable list on every call, so callers may change it without affecting later
     * calls.
     */
    public static List<Poems> getPoems(){
        // The ArrayList keeps the order of the add calls below, so the first rhyme is at index 0
        // and the last at index 12. Inserting an entry in the middle shifts every later index.
        List<Poems> data = new ArrayList<>();
        // Arguments go title, text, drawable id, raw audio id, matching the Poems constructor.
        // Lines in the text are split by \n. The second line here starts with a space, which is
        // kept as written because nothing trims the text.
        data.add(new Poems("ঘুম পাড়ানি মাসি পিসি",
                "ঘুম পাড়ানি মাসি পিসি\n"+
                        " মোদের বাড়ি এসো,\n" +
                        "খাট নাই পালং নাই\n" +
                        "খোকার চোখে বসো ।\n" +
                        "বাটা ভরে পান দিবো\n" +
                        "গাল ভরে ভেয়ো,\n" +
                        "খোকার চোখে ঘুম নাই\n" +
                        "ঘুম দিয়ে যেয়ো ।",
                R.drawable.poem_sleep_mom, R.raw.poem_gumparani));
        // As in the entry above, the second line begins with a space inside the string, so any
        // display of the text keeps that indent.
        data.add(new Poems("খোকা ঘুমালো পাড়া জুড়ালো",
                "খোকা ঘুমালো পাড়া জুড়ালো,\n"+
                        " বর্গী এল দেশে,\n" +
                        "বুলবুলিতে ধান খেয়েছে,\n" +
                        "খাজনা দেবো কিসে?\n" +
                        "ধান ফুরালো পান ফুরালো,\n" +
                        "খাজনার উপায় কী?\n" +
                        "আর কটা দিন সবুর করো,\n" +
                        "রসুন বুনেছি ।",
                R.drawable.poem_sleeping, R.raw.poem_khuka_gumalo));
        // The ids here and elsewhere are resolved at build time through R. A renamed or removed
        // resource therefore fails compilation rather than failing when the list is built.
        data.add(new Poems("আম পাতা জোড়া জোড়া",
                "আম পাতা জোড়া জোড়া\n" +
                        "মারব চাবুক চড়ব ঘোড়া ।\n" +
                        "ওরে বুবু সরে দাঁড়া\n" +
                        "আসছে আমার পাগলা ঘোড়া ।\n" +
                        "পাগলা ঘোড়া ক্ষেপেছে\n" +
                        "চাবুক ছুড়ে মেরেছে ।",
                R.drawable.poem_horse, R.raw.poem_ampata_jura_jura));
        data.add(new Poems("তাই তাই তাই",
                "তাই তাই তাই\n" +
                        "মামার বাড়ি যাই\n" +
                        "মামা দিলো দুধ ভাত\n" +
                        "পেট ভরে খাই\n" +
                        "মামী এলো লাঠি নিয়ে\n" +
                        "পালাই পালাই ।",
                R.drawable.poem_mamerbari, R.raw.poem_ti_ti_ti));
        data.add(new Poems("দোল দোল দুলুনি",
                "দোল দোল দুলুনি,\n" +
                        "রাঙ্গা মাথায় চিরুনি\n" +
                        "বর আসবে যখনি\n" +
                        "নিয়ে যাবে তখনি ।",
                R.drawable.poem_baby_sleep, R.raw.poem_doldol));
        // The drawable and the audio share the same base name here. In most other entries they
        // differ, so each id must be checked on its own when entries are edited.
        data.add(new Poems("তাঁতির বাড়ি ব্যাঙের বাসা",
                "তাঁতির বাড়ি ব্যাঙের বাসা\n" +
                        "কোলা ব্যাঙের ছা ।\n" +
                        "খায় দায় গান গায়\n" +
                        "তাই রে-নাই রে না ।",
                R.drawable.poem_tatirbari, R.raw.poem_tatirbari));
        data.add(new Poems("আয় আয় চাঁদ মামা",
                "আয় আয় চাঁদ মামা\n" +
                        "টিপ দিয়ে যা,\n" +
                        "চাঁদের কপালে চাঁদ\n" +
                        "টিপ দিয়ে যা ।\n" +
                        "ধান ভাংলে কুড়ো দিব,\n" +
                        "মাছ কাঁটলে মুড়ো দিব,\n" +
                        "কাল গাইয়ের দুধ দেব,\n" +
                        "দুধ খাবার বাটি দেব\n" +
                        "চাঁদের কপালে চাঁদ\n" +
                        "টিপ দিয়ে যা ।",
                R.drawable.poem_sleep_moon, R.raw.poem_ayaychad));
        data.add(new Poems("হাট টিমা টিম টিম",
                "হাট টিমা টিম টিম,\n" +
                        "তারা মাঠে পাড়ে ডিম ।\n" +
                        "তাদের খাড়া দুটো শিং,\n" +
                        "তারা হাট টিমা টিম টিম ।",
                R.drawable.poem_hatimatim, R.raw.poem_hati_matim));
        data.add(new Poems("ঝুমকো জবা",
                "ঝুমকো জবা বনের দুল\n" +
                        "উঠল ফুটে বনের ফুল ।\n" +
                        "সবুজ পাতা ঘোমটা খোলে,\n" +
                        "ঝুমকো জবা হাওয়ায় দোলে ।",
                R.drawable.poem_joba, R.raw.poem_jumkujoba));
        // Here, and in the next entry, the title does not match the text's opening line. In other
        // entries the title repeats the opening words, so code cannot rely on deriving one from
        // the other.
        data.add(new Poems("কাজের লোক",
                "মৌমাছি, মৌমাছি\n" +
                        "কোথা যাও নাচি নাচি\n" +
                        "দাঁড়াও না একবার ভাই ।\n" +
                        "ওই ফুল ফোটে বনে,\n" +
                        "যাই মধু আহরণে,\n" +
                        "দাঁড়াবার সময় তো নাই ।",
                R.drawable.poem_bee, R.raw.poem_moumaci));
        data.add(new Poems("কানা বগীর ছা",
                "ঐ দেখা যায় তাল গাছ\n" +
                        "ঐ আমাদের গাঁ ।\n" +
                        "ঐ খানেতে বাস করে\n" +
                        "কানা বগীর ছা\n" +
                        "ও বগী তুই খাস কি?\n" +
                        "পান্তা ভাত চাস কি?\n" +
                        "পান্তা আমি খাই না\n" +
                        "পুঁটি মাছ পাই না\n" +
                        "একটা যদি পাই\n" +
                        "অমনি ধরে গাপুস গুপুস খাই ।",
                R.drawable.poem_talgas, R.raw.poem_oy_dekhajay));
        data.add(new Poems("আতা গাছে তোতা পাখি",
                "আতা গাছে তোতা পাখি\n" +
                        "ডালিম গাছে মউ ।\n" +
                        "এত ডাকি তবু কথা\n" +
                        "কওনা কেনো বউ ।",
                R.drawable.poem_parrot, R.raw.poem_atagash));
        // The double \n leaves an empty line before the repeated refrain. It is the only blank
        // line in any of the texts.
        data.add(new Poems("আয়রে আয় মেনি",
                "আয়রে আয় মেনি\n" +
                        "খোকার দুধে চিনি ।\n" +
                        "দুধ খাবে না রাগ করেছে\n" +
                        "খোকন জাদুমণি ।\n\n" +
                        "আয়রে আয় মেনি ।",
                R.drawable.poem_cat, R.raw.poem_meni));

        // No static field keeps this list, so each call allocates thirteen new Poems objects.
        return data;
    }


}
