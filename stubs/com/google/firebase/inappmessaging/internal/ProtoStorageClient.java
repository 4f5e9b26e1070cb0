// Stand-in for Firebase In-App Messaging's proto file store: keeps the written bytes in memory.
package com.google.firebase.inappmessaging.internal;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public class ProtoStorageClient {

    byte[] stored;

    static AbstractMessageLite a(ProtoStorageClient client, AbstractMessageLite message) {
        client.stored = message.toByteArray();
        return message;
    }

    static Object b(ProtoStorageClient client, Parser parser) throws IOException {
        return parser.parseFrom(client.stored);
    }
}
