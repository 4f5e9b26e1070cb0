/*
 * Holds one letter entry: the letter, a display name, a detail sentence, and an image and an audio
 * resource id. All are set once in the constructor, and there are no setters.
 */
package com.lansalor.kidslearningbangla.englishalphabets;

public class CapitalAlphabet {
    private String character;
    private String name;
    private String details;
    /**
     * CapitalDetails passes this id to ImageView.setImageResource and passes audioResource to
     * MediaPlayer.create.
     */
    private int imageResource;
    private int audioResource;

    public CapitalAlphabet(String character, String name, String details, int imageResource, int audioResource) {
        this.character = character;
        this.name = name;
        this.details = details;
        this.imageResource = imageResource;
        this.audioResource = audioResource;
    }

    public String getCharacter() {
        return character;
    }

    public String getName() {
        return name;
    }

    public String getDetails() {
        return details;
    }

    public int getImageResource() {
        return imageResource;
    }

    public int getAudioResource() {
        return audioResource;
    }
}
