/*
 * Wraps a ProtoStorageClient call as a Callable so that it runs only when invoked. Selector 0
 * passes a message to ProtoStorageClient.a, and any other value passes a Parser to
 * ProtoStorageClient.b.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.concurrent.Callable;

// Lambda holder; a selects whether call() writes or reads the stored proto.
public final class v implements Callable {

    public final int a;

    public final ProtoStorageClient b;

    public final Object c;

    public v(ProtoStorageClient protoStorageClient, Object argument, int i) {
        this.a = i;
        this.b = protoStorageClient;
        this.c = argument;
    }

    /**
     * IOException is declared so that storage failures propagate to whoever invokes call().
     */
    @Override
    public final Object call() throws IOException {
        switch (this.a) {
            case 0:
                return ProtoStorageClient.a(this.b, (AbstractMessageLite) this.c);
            default:
                return ProtoStorageClient.b(this.b, (Parser) this.c);
        }
    }
}
