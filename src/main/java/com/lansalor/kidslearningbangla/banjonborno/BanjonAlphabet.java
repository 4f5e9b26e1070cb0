package com.lansalor.kidslearningbangla.banjonborno;

/**
 * Immutable value for one letter card: the glyph, a word, a sentence, and drawable and raw
 * resource ids used by the details screen.
 */
public class BanjonAlphabet {
    private String character;
    private String name;
    private String details;
    private int imageResource;
    private int audioResource;

    public BanjonAlphabet(String character, String name, String details, int imageResource, int audioResource) {
        this.character = character;
        this.name = name;
        this.details = details;
        this.imageResource = imageResource;
        this.audioResource = audioResource;
    }

    public int getAudioResource() {
        return audioResource;
    }

    public String getCharacter() {
        return character;
    }

    public String getDetails() {
        return details;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getName() {
        return name;
    }
}
