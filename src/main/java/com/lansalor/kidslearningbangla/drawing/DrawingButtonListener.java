/*
 * Turns a click on a colour button into a call to one of the static select methods on Drawing.
 * Each instance binds a Drawing, an AlertDialog and an integer code when it is built, and holds
 * them in final fields. onClick picks the handler by that code and hands it those two objects plus
 * the clicked view. The listener keeps no other state, so any change to routing happens in the
 * switch.
 */
package com.lansalor.kidslearningbangla.drawing;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Holds only its three final fields, so one instance can be attached to several views that should
 * trigger the same action.
 */
public final class DrawingButtonListener implements View.OnClickListener {
    public final Drawing drawing;
    public final AlertDialog dialog;
    /**
     * Valid codes run from 0 to 21. Any other value, negative ones included, falls through to
     * selectHotPink rather than failing.
     */
    public final int action; // Integer to track the specific action

    /**
     * Stores the references without checking them, so a null drawing or dialog reaches whichever
     * select method runs on click unchanged.
     */
    public DrawingButtonListener(Drawing drawing, AlertDialog dialog, int action) {
        this.drawing = drawing;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Case labels must stay in step with the select methods in Drawing. A code added here
        // without a matching handler won't compile, and a handler with no case here is never
        // reached from this listener.
        switch (action) {
            case 0:
                // Every branch passes the same three arguments in the same order, so a new handler
                // must take (Drawing, AlertDialog, View) to fit this pattern.
                Drawing.selectPink(drawing, dialog, v);
                break;
            case 1:
                Drawing.selectRose(drawing, dialog, v);
                break;
            case 2:
                Drawing.selectGray(drawing, dialog, v);
                break;
            case 3:
                Drawing.selectDarkRed(drawing, dialog, v);
                break;
            case 4:
                Drawing.selectRust(drawing, dialog, v);
                break;
            case 5:
                Drawing.selectRed(drawing, dialog, v);
                break;
            case 6:
                Drawing.selectBrown(drawing, dialog, v);
                break;
            case 7:
                Drawing.selectPeach(drawing, dialog, v);
                break;
            case 8:
                Drawing.selectOrange(drawing, dialog, v);
                break;
            case 9:
                Drawing.selectAmber(drawing, dialog, v);
                break;
            case 10:
                Drawing.selectBlack(drawing, dialog, v);
                break;
            case 11:
                Drawing.selectLightYellow(drawing, dialog, v);
                break;
            case 12:
                Drawing.selectYellow(drawing, dialog, v);
                break;
            case 13:
                Drawing.selectLime(drawing, dialog, v);
                break;
            case 14:
                Drawing.selectGreen(drawing, dialog, v);
                break;
            case 15:
                Drawing.selectTeal(drawing, dialog, v);
                break;
            case 16:
                Drawing.selectCyan(drawing, dialog, v);
                break;
            case 17:
                Drawing.selectSkyBlue(drawing, dialog, v);
                break;
            case 18:
                Drawing.selectBlue(drawing, dialog, v);
                break;
            case 19:
                Drawing.selectDarkBlue(drawing, dialog, v);
                break;
            case 20:
                Drawing.selectPurple(drawing, dialog, v);
                break;
            case 21:
                Drawing.selectMagenta(drawing, dialog, v);
                break;
            default:
                Drawing.selectHotPink(drawing, dialog, v);
                break;
        }
    }
}
