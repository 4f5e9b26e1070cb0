/*
 * Routes a click to one of twenty-three static PaintActivity selection methods, picked by an
 * integer fixed at construction. Each listener carries the activity, the dialog and the index. On
 * a click it hands all three, plus the clicked view, to the chosen method. One class can therefore
 * serve many buttons, told apart only by their index.
 */
package com.lansalor.kidslearningbangla.paint;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

// Forwards a dialog click to the PaintActivity handler chosen by the action index
public final class PaintActionListener implements View.OnClickListener {
    /**
     * Indexes 0 to 21 each pick a named handler. Any other value, negative or larger, goes to the
     * default branch.
     */
    public final int action;
    public final PaintActivity activity;
    public final AlertDialog dialog;

    /**
     * All three fields are final, so a listener's target handler and dialog cannot change after
     * construction. A different action needs a new listener.
     */
    public PaintActionListener(PaintActivity activity, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The switch only dispatches and keeps no state of its own. Whatever the handler does with
        // the dialog, such as closing it, is up to PaintActivity.
        switch (action) {
            case 0: PaintActivity.selectPink(activity, dialog, view); break;
            case 1: PaintActivity.selectRose(activity, dialog, view); break;
            case 2: PaintActivity.selectGray(activity, dialog, view); break;
            case 3: PaintActivity.selectDarkRed(activity, dialog, view); break;
            case 4: PaintActivity.selectRust(activity, dialog, view); break;
            case 5: PaintActivity.selectRed(activity, dialog, view); break;
            case 6: PaintActivity.selectBrown(activity, dialog, view); break;
            case 7: PaintActivity.selectPeach(activity, dialog, view); break;
            case 8: PaintActivity.selectOrange(activity, dialog, view); break;
            case 9: PaintActivity.selectAmber(activity, dialog, view); break;
            case 10: PaintActivity.selectBlack(activity, dialog, view); break;
            case 11: PaintActivity.selectLightYellow(activity, dialog, view); break;
            case 12: PaintActivity.selectYellow(activity, dialog, view); break;
            case 13: PaintActivity.selectLime(activity, dialog, view); break;
            case 14: PaintActivity.selectGreen(activity, dialog, view); break;
            case 15: PaintActivity.selectTeal(activity, dialog, view); break;
            case 16: PaintActivity.selectCyan(activity, dialog, view); break;
            case 17: PaintActivity.selectSkyBlue(activity, dialog, view); break;
            case 18: PaintActivity.selectBlue(activity, dialog, view); break;
            case 19: PaintActivity.selectDarkBlue(activity, dialog, view); break;
            case 20: PaintActivity.selectPurple(activity, dialog, view); break;
            case 21: PaintActivity.selectMagenta(activity, dialog, view); break;
            // The default branch covers index 22 and every out-of-range index. For example, 30 and
            // -1 both end in selectHotPink rather than an exception.
            default: PaintActivity.selectHotPink(activity, dialog, view); break;
        }
    }
}
