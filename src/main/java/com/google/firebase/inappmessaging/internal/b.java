/*
 * Wraps a deferred call as a Callable: the selector a decides which static method receives the
 * stored object b, and that method's result is returned unchanged.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;

import java.util.concurrent.Callable;

// Lambda holder; a selects which target method call() forwards to.
public final class b implements Callable {

    /**
     * 0 and 1 pick named cases; every other value reaches the FirebaseInstallations branch.
     */
    public final int a;

    public final Object b;

    public b(Object target, int i) {
        this.a = i;
        this.b = target;
    }

    @Override
    public final Object call() throws FirebaseInstallationsException {
        switch (this.a) {
            case 0:
                return CampaignCacheClient.a((CampaignCacheClient) this.b);
            case 1:
                return DisplayCallbacksImpl.e((TaskCompletionSource) this.b);
            default:
                return FirebaseInstallations.a((FirebaseInstallations) this.b);
        }
    }
}
