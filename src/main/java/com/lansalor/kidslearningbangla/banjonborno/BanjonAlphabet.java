package com.lansalor.kidslearningbangla.banjonborno;

import com.lansalor.kidslearningbangla.sorborno.Alphabet;

/**
 * One consonant card: the same glyph, word, sentence, picture and sound as a vowel's Alphabet.
 */
public class BanjonAlphabet extends Alphabet {
    /**
     * Passes everything to Alphabet unchanged and in the same order: glyph, word, sentence,
     * picture, sound.
     */
    public BanjonAlphabet(String character, String name, String details, int imageResource, int audioResource) {
        super(character, name, details, imageResource, audioResource);
    }
}
