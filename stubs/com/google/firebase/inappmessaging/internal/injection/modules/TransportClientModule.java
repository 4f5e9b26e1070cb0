// Stand-in for Firebase In-App Messaging's transport module: the transport's payload goes on as is.
package com.google.firebase.inappmessaging.internal.injection.modules;

public class TransportClientModule {

    public static byte[] b(byte[] payload) {
        return payload;
    }
}
