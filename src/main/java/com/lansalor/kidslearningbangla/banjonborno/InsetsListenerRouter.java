/*
 * Dispatches window-insets handling by an option code to the static padding method of one of
 * several activities. It also acts as a datatransport Transformer whose apply hands a byte array
 * to TransportClientModule.b. The option is fixed at construction, and BanjonbornoDetails uses 0.
 */
package com.lansalor.kidslearningbangla.banjonborno;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.datatransport.Transformer;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.lansalor.kidslearningbangla.drawing.Drawing;
import com.lansalor.kidslearningbangla.englishalphabets.CapitalDetails;
import com.lansalor.kidslearningbangla.englishalphabets.CapitalLetter;
import com.lansalor.kidslearningbangla.paint.PaintActivity;
import com.lansalor.kidslearningbangla.sorborno.Sorborno;
import com.lansalor.kidslearningbangla.sorborno.SorbornoDetails;
import com.lansalor.kidslearningbangla.writen.WritingActivity;

public final class InsetsListenerRouter implements OnApplyWindowInsetsListener, Transformer {
    public final int option;

    public InsetsListenerRouter(int option) {
        this.option = option;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsetsCompat) {
        // Codes 0 to 6 each pick a named screen. Any other value, including a negative one, falls
        // through to WritingActivity.
        switch (this.option) {
            case 0:
                return BanjonbornoDetails.applyDetailsSystemBarPadding(v, windowInsetsCompat);
            case 1:
                return Drawing.applySystemBarPadding(v, windowInsetsCompat);
            case 2:
                return CapitalDetails.applySystemBarInsets(v, windowInsetsCompat);
            case 3:
                return CapitalLetter.applyWindowInsets(v, windowInsetsCompat);
            case 4:
                return PaintActivity.applySystemBarInsets(v, windowInsetsCompat);
            case 5:
                return Sorborno.applyWindowInsets(v, windowInsetsCompat);
            case 6:
                return SorbornoDetails.applyWindowInsets(v, windowInsetsCompat);
            default:
                return WritingActivity.applySystemBarsPadding(v, windowInsetsCompat);
        }
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object payload) {
        // The payload has to be a byte array, otherwise the cast throws ClassCastException. The
        // option code plays no part here.
        return TransportClientModule.b((byte[]) payload);
    }
}
