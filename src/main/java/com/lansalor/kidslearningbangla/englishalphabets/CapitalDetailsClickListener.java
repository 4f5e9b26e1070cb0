/*
 * Routes a click to one of three static CapitalDetails methods, passing along the stored
 * CapitalDetails instance and the clicked view, with the action chosen at construction deciding
 * which.
 */
package com.lansalor.kidslearningbangla.englishalphabets;

import android.view.View;

public final class CapitalDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final CapitalDetails details;

    public CapitalDetailsClickListener(CapitalDetails details, int action) {
        this.action = action;
        this.details = details;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 calls navigatePrevious and 1 calls navigateNext; any other value, not only 2,
        // falls to togglePlayPause.
        switch (this.action) {
            case 0:
                CapitalDetails.navigatePrevious(this.details, view);
                return;
            case 1:
                CapitalDetails.navigateNext(this.details, view);
                return;
            default:
                CapitalDetails.togglePlayPause(this.details, view);
                return;
        }
    }
}
