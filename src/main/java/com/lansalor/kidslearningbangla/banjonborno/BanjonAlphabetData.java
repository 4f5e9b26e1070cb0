/*
 * Supplies the consonant cards as one ordered list. Each BanjonAlphabet carries a glyph, a word, a
 * sentence, a drawable and a sound. The entry at 0-based index i uses banj_d_(i+1) and banj_(i+1),
 * so list position, drawable number and sound number move together. There are 39 entries: the
 * letters ক to হ, then ড়, ঢ়, য়, ৎ, ং, ঃ and ঁ.
 */
package com.lansalor.kidslearningbangla.banjonborno;

import com.lansalor.kidslearningbangla.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; getAlphabets is its only member.
 */
public class BanjonAlphabetData {
    /**
     * Builds a new list on every call. List order is the grid order in Banjonborno and the
     * navigation order in the details screen.
     */
    public static List<BanjonAlphabet> getAlphabets() {
        // Each caller gets its own ArrayList, so adding or removing cards in one screen never
        // changes another screen's list.
        List<BanjonAlphabet> alphabetList = new ArrayList<>();
        // No detail drawable exists for 25 and 34, so those two show their grid card instead.
        alphabetList.add(new BanjonAlphabet("ক", "কলা","কলা খেতে মিষ্টি ।",R.drawable.banj_d_1,R.raw.banj_1));
        // The constructor takes glyph, word, sentence, drawable and sound in that order; swapping
        // the two strings would show the sentence as the word.
        alphabetList.add(new BanjonAlphabet("খ", "খরগোশ","খরগোশ লাফিয়ে চলে ।",R.drawable.banj_d_2,R.raw.banj_2));
        alphabetList.add(new BanjonAlphabet("গ", "গরু","গরু আমাদের দুধ দেয় ।",R.drawable.banj_d_3,R.raw.banj_3));
        alphabetList.add(new BanjonAlphabet("ঘ", "ঘড়ি","ঘড়ি সময় বলে দেয় ।",R.drawable.banj_d_4,R.raw.banj_4));
        alphabetList.add(new BanjonAlphabet("ঙ", "ব্যাঙ","ব্যাঙ ডাকে ঘ্যাঙর ঘ্যাঙ ।",R.drawable.banj_d_5,R.raw.banj_5));
        alphabetList.add(new BanjonAlphabet("চ", "চাঁদ","চাঁদ ওঠে রাতের আকাশে ।",R.drawable.banj_d_6,R.raw.banj_6));
        alphabetList.add(new BanjonAlphabet("ছ", "ছাতা","বৃষ্টি এলে ছাতা ধরো ।",R.drawable.banj_d_7,R.raw.banj_7));
        alphabetList.add(new BanjonAlphabet("জ", "জাহাজ","জাহাজ চলে সাগরে ।",R.drawable.banj_d_8,R.raw.banj_8));
        alphabetList.add(new BanjonAlphabet("ঝ", "ঝড়","ঝড় এলে ঘরে থাকো ।",R.drawable.banj_d_9,R.raw.banj_9));
        alphabetList.add(new BanjonAlphabet("ঞ", "মিঞা","মিঞা ভাই হাটে যায় ।",R.drawable.banj_d_10,R.raw.banj_10));
        alphabetList.add(new BanjonAlphabet("ট", "টমেটো","টমেটো লাল টুকটুকে ।",R.drawable.banj_d_11,R.raw.banj_11));
        alphabetList.add(new BanjonAlphabet("ঠ", "ঠোঁট","পাখির ঠোঁট ছোট্ট ।",R.drawable.banj_d_12,R.raw.banj_12));
        alphabetList.add(new BanjonAlphabet("ড", "ডাব","ডাবের পানি মিষ্টি ।",R.drawable.banj_d_13,R.raw.banj_13));
        alphabetList.add(new BanjonAlphabet("ঢ", "ঢোল","ঢোল বাজায় ঢুলি ।",R.drawable.banj_d_14,R.raw.banj_14));
        alphabetList.add(new BanjonAlphabet("ণ", "হরিণ","হরিণ থাকে বনে ।",R.drawable.banj_d_15,R.raw.banj_15));
        alphabetList.add(new BanjonAlphabet("ত", "তাল","তাল গাছ অনেক উঁচু ।",R.drawable.banj_d_16,R.raw.banj_16));
        alphabetList.add(new BanjonAlphabet("থ", "থালা","থালায় ভাত খাই ।",R.drawable.banj_d_17,R.raw.banj_17));
        alphabetList.add(new BanjonAlphabet("দ", "দই","দই খেতে মজা ।",R.drawable.banj_d_18,R.raw.banj_18));
        alphabetList.add(new BanjonAlphabet("ধ", "ধান","ধান থেকে চাল হয় ।",R.drawable.banj_d_19,R.raw.banj_19));
        alphabetList.add(new BanjonAlphabet("ন", "নৌকা","নৌকা চলে নদীতে ।",R.drawable.banj_d_20,R.raw.banj_20));
        alphabetList.add(new BanjonAlphabet("প", "পাখি","পাখি ডাকে গাছে ।",R.drawable.banj_d_21,R.raw.banj_21));
        alphabetList.add(new BanjonAlphabet("ফ", "ফুল","ফুল ফোটে বাগানে ।",R.drawable.banj_d_22,R.raw.banj_22));
        alphabetList.add(new BanjonAlphabet("ব", "বই","বই পড়ি রোজ রোজ ।",R.drawable.banj_d_23,R.raw.banj_23));
        alphabetList.add(new BanjonAlphabet("ভ", "ভালুক","ভালুক মধু খায় ।",R.drawable.banj_d_24,R.raw.banj_24));
        // List index 24: banj_25 is the grid card drawable, while the sound still follows the
        // numbering.
        alphabetList.add(new BanjonAlphabet("ম", "মাছ","মাছ থাকে পানিতে ।",R.drawable.banj_25,R.raw.banj_25));
        alphabetList.add(new BanjonAlphabet("য", "যমুনা","যমুনা একটি নদী ।",R.drawable.banj_d_26,R.raw.banj_26));
        alphabetList.add(new BanjonAlphabet("র", "রুটি","রুটি খাই সকালে ।",R.drawable.banj_d_27,R.raw.banj_27));
        alphabetList.add(new BanjonAlphabet("ল", "লাউ","লাউ ঝোলে মাচায় ।",R.drawable.banj_d_28,R.raw.banj_28));
        alphabetList.add(new BanjonAlphabet("শ", "শাপলা","শাপলা আমাদের জাতীয় ফুল ।",R.drawable.banj_d_29,R.raw.banj_29));
        alphabetList.add(new BanjonAlphabet("ষ", "ষাঁড়","ষাঁড়ের গায়ে অনেক জোর ।",R.drawable.banj_d_30,R.raw.banj_30));
        alphabetList.add(new BanjonAlphabet("স", "সাপ","সাপ থেকে দূরে থাকো ।",R.drawable.banj_d_31,R.raw.banj_31));
        alphabetList.add(new BanjonAlphabet("হ", "হাতি","হাতি অনেক বড় ।",R.drawable.banj_d_32,R.raw.banj_32));
        // The letters after হ start here; ড় is entry 33, so its files are banj_d_33 and banj_33.
        alphabetList.add(new BanjonAlphabet("ড়", "পাহাড়","পাহাড়ে মেঘ জমে ।",R.drawable.banj_d_33,R.raw.banj_33));
        alphabetList.add(new BanjonAlphabet("ঢ়", "আষাঢ়","আষাঢ় মাসে বৃষ্টি হয় ।",R.drawable.banj_34,R.raw.banj_34));
        alphabetList.add(new BanjonAlphabet("য়", "ময়ূর","ময়ূর পেখম মেলে ।",R.drawable.banj_d_35,R.raw.banj_35));
        alphabetList.add(new BanjonAlphabet("ৎ", "সৎ","সৎ পথে চলো ।",R.drawable.banj_d_36,R.raw.banj_36));
        alphabetList.add(new BanjonAlphabet("ং", "রং","রং দিয়ে ছবি আঁকি ।",R.drawable.banj_d_37,R.raw.banj_37));
        alphabetList.add(new BanjonAlphabet("ঃ", "দুঃখ","দুঃখ পেলে মাকে বলো ।",R.drawable.banj_d_38,R.raw.banj_38));
        // Entry 39 and the last; a card added after it would use banj_d_40 and banj_40 to keep the
        // numbering.
        alphabetList.add(new BanjonAlphabet("ঁ", "বাঁশি","বাঁশি বাজায় রাখাল ।",R.drawable.banj_d_39,R.raw.banj_39));
        // Returned as built, a mutable list in grid order.
        return alphabetList;
    }
}
