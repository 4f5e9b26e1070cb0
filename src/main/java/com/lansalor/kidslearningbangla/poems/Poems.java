/*
 * Holds one rhyme as a title, its full text, and two Android resource ids, one for an image and
 * one for an audio clip. The fields are private and have no setters, so they can only be read.
 */
package com.lansalor.kidslearningbangla.poems;

public class Poems {
    private String name;
    private String details;
    private int audioResource;
    private int imageResource;

    /**
     * The constructor takes the image before the audio. Both are int, so swapping them still
     * compiles.
     */
    public Poems(String name, String details, int imageResource, int audioResource) {
        this.name = name;
        this.details = details;
        this.imageResource = imageResource;
        this.audioResource = audioResource;
    }

    public String getName() {
        return name;
    }

    public String getDetails() {
        return details;
    }

    public int getAudioResource() {
        return audioResource;
    }

    public int getImageResource() {
        return imageResource;
    }
}
