/*
 * Routes clicks on the details screen to BanjonbornoDetails by a fixed option code: 0 goes to the
 * previous letter, 1 to the next, and any other value toggles playback.
 */
package com.lansalor.kidslearningbangla.banjonborno;

import android.view.View;

// Custom listener class for details page clicks
public final class DetailsClickListener implements View.OnClickListener {
    public final int option;
    public final BanjonbornoDetails details;

    public DetailsClickListener(BanjonbornoDetails details, int option) {
        this.option = option;
        this.details = details;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The code is fixed in the constructor, so one class serves the previous, next and
        // play/pause buttons.
        switch (this.option) {
            case 0:
                BanjonbornoDetails.goToPrevious(this.details, view);
                return;
            case 1:
                BanjonbornoDetails.goToNext(this.details, view);
                return;
            default:
                BanjonbornoDetails.togglePlayback(this.details, view);
                return;
        }
    }
}
