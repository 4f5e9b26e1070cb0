/*
 * Builds the labels ১ to ১০০ in onCreate from the number of sounds, then shows them as one
 * label-only set with no switch handler. The card at position p shows p + 1 in Bangla digits and
 * plays the sound at the same index.
 */
package com.lansalor.kidslearningbangla;

import android.os.Bundle;

// The numbers ১ to ১০০, each card with its sound
public class Number extends CardGridActivity {
    private int[] audioResIds = {
            R.raw.b1, R.raw.b2, R.raw.b3, R.raw.b4, R.raw.b5, R.raw.b6, R.raw.b7, R.raw.b8,
            R.raw.b9, R.raw.b10, R.raw.b11, R.raw.b12, R.raw.b13, R.raw.b14, R.raw.b15, R.raw.b16,
            R.raw.b17, R.raw.b18, R.raw.b19, R.raw.b20, R.raw.b21, R.raw.b22, R.raw.b23, R.raw.b24,
            R.raw.b25, R.raw.b26, R.raw.b27, R.raw.b28, R.raw.b29, R.raw.b30, R.raw.b31, R.raw.b32,
            R.raw.b33, R.raw.b34, R.raw.b35, R.raw.b36, R.raw.b37, R.raw.b38, R.raw.b39, R.raw.b40,
            R.raw.b41, R.raw.b42, R.raw.b43, R.raw.b44, R.raw.b45, R.raw.b46, R.raw.b47, R.raw.b48,
            R.raw.b49, R.raw.b50, R.raw.b51, R.raw.b52, R.raw.b53, R.raw.b54, R.raw.b55, R.raw.b56,
            R.raw.b57, R.raw.b58, R.raw.b59, R.raw.b60, R.raw.b61, R.raw.b62, R.raw.b63, R.raw.b64,
            R.raw.b65, R.raw.b66, R.raw.b67, R.raw.b68, R.raw.b69, R.raw.b70, R.raw.b71, R.raw.b72,
            R.raw.b73, R.raw.b74, R.raw.b75, R.raw.b76, R.raw.b77, R.raw.b78, R.raw.b79, R.raw.b80,
            R.raw.b81, R.raw.b82, R.raw.b83, R.raw.b84, R.raw.b85, R.raw.b86, R.raw.b87, R.raw.b88,
            R.raw.b89, R.raw.b90, R.raw.b91, R.raw.b92, R.raw.b93, R.raw.b94, R.raw.b95, R.raw.b96,
            R.raw.b97, R.raw.b98, R.raw.b99, R.raw.b100
    };

    /**
     * Sized from audioResIds, which works only because that field is initialised first. Its 100
     * slots stay null until onCreate fills them.
     */
    private String[] texts = new String[audioResIds.length];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ১ to ১০০: each Latin digit of the number moved to its Bangla digit
        for (int position = 0; position < texts.length; position++) {
            // Example: position 41 gives the Latin string "42".
            StringBuilder number = new StringBuilder(String.valueOf(position + 1));
            for (int i = 0; i < number.length(); i++) {
                // The Bangla digits ০ to ৯ are consecutive in Unicode, so shifting from '0' to '০'
                // maps each digit: '4' becomes '৪', turning "42" into "৪২".
                number.setCharAt(i, (char) (number.charAt(i) - '0' + '০'));
            }
            texts[position] = number.toString();
        }
        // texts is full before showCards, because the adapter reads it as soon as it is set on the
        // grid.
        showCards(R.layout.activity_number, R.layout.item_number, R.id.textNumber,
                new CardSet("সংখ্যা", texts, null, audioResIds), null);
    }
}
