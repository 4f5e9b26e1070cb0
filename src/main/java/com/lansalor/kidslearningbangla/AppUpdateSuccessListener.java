package com.lansalor.kidslearningbangla;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

// Routes the update check result to MainActivity's handler for the check that asked for it
public final class AppUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    /**
     * Held until the update check reports success, then passed to the static handler chosen by
     * option.
     */
    public final MainActivity activity;
    /**
     * 0 is the check made in onCreate; every other value is the one made in onResume.
     */
    public final int option;

    public AppUpdateSuccessListener(MainActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        // Only 0 picks the onCreate path. Any other value goes to the onResume path, so a third
        // kind of check needs its own case before default.
        switch (this.option) {
            case 0:
                MainActivity.startUpdateOnCreate(this.activity, appUpdateInfo);
                return;
            default:
                MainActivity.startUpdateOnResume(this.activity, appUpdateInfo);
                return;
        }
    }
}
