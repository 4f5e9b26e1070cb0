package com.lansalor.kidslearningbangla.drawing;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Routes a click on one drawing dialog button to the matching static handler in Drawing. The
 * action code picks the handler, so one listener class can serve every button in the dialog.
 */
public final class DrawingButtonListener implements View.OnClickListener {
    public final Drawing drawing;
    public final AlertDialog dialog;
    /**
     * Valid codes run from 0 to 21. Any other value, negative ones included, falls through to
     * onDialogActionDefault rather than failing.
     */
    public final int action; // Integer to track the specific action

    public DrawingButtonListener(Drawing drawing, AlertDialog dialog, int action) {
        this.drawing = drawing;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Case labels must stay in step with the onDialogActionN methods. A code added here
        // without a matching handler won't compile, and a handler with no case here is never
        // reached from this listener.
        switch (action) {
            case 0:
                Drawing.onDialogAction0(drawing, dialog, v);
                break;
            case 1:
                Drawing.onDialogAction1(drawing, dialog, v);
                break;
            case 2:
                Drawing.onDialogAction2(drawing, dialog, v);
                break;
            case 3:
                Drawing.onDialogAction3(drawing, dialog, v);
                break;
            case 4:
                Drawing.onDialogAction4(drawing, dialog, v);
                break;
            case 5:
                Drawing.onDialogAction5(drawing, dialog, v);
                break;
            case 6:
                Drawing.onDialogAction6(drawing, dialog, v);
                break;
            case 7:
                Drawing.onDialogAction7(drawing, dialog, v);
                break;
            case 8:
                Drawing.onDialogAction8(drawing, dialog, v);
                break;
            case 9:
                Drawing.onDialogAction9(drawing, dialog, v);
                break;
            case 10:
                Drawing.onDialogAction10(drawing, dialog, v);
                break;
            case 11:
                Drawing.onDialogAction11(drawing, dialog, v);
                break;
            case 12:
                Drawing.onDialogAction12(drawing, dialog, v);
                break;
            case 13:
                Drawing.onDialogAction13(drawing, dialog, v);
                break;
            case 14:
                Drawing.onDialogAction14(drawing, dialog, v);
                break;
            case 15:
                Drawing.onDialogAction15(drawing, dialog, v);
                break;
            case 16:
                Drawing.onDialogAction16(drawing, dialog, v);
                break;
            case 17:
                Drawing.onDialogAction17(drawing, dialog, v);
                break;
            case 18:
                Drawing.onDialogAction18(drawing, dialog, v);
                break;
            case 19:
                Drawing.onDialogAction19(drawing, dialog, v);
                break;
            case 20:
                Drawing.onDialogAction20(drawing, dialog, v);
                break;
            case 21:
                Drawing.onDialogAction21(drawing, dialog, v);
                break;
            // Unknown action codes still get a handler, so a wrongly numbered button does
            // something instead of silently ignoring the click.
            default:
                Drawing.onDialogActionDefault(drawing, dialog, v);
                break;
        }
    }
}
