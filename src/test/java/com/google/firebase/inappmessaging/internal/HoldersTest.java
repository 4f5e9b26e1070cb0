/*
 * A single JUnit test that builds objects from a target, extra arguments and an integer, calls
 * them through accept, call, run, apply, test or onSuccess, and checks through return values and
 * the targets' fields that the right target got the right arguments. The steps are grouped by
 * target: the campaign cache, display callbacks with a task source and installations, developer
 * listener wrappers, impression storage, the rate limiter, the metrics logger with a Maybe bridge,
 * and proto storage. State passes between steps through those targets, so order within a group
 * matters; for example, a response is read back only after it has been accepted.
 */
package com.google.firebase.inappmessaging.internal;

import static com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.CLICK;
import static com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason.IMAGE_FETCH_ERROR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.protobuf.StringValue;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class HoldersTest {

    @Test
    public void eachSelectorReachesItsTargetWithItsArguments() throws Exception {
        // One response instance is reused so that assertSame can prove the very same object comes
        // back, not an equal copy.
        FetchEligibleCampaignsResponse response = new FetchEligibleCampaignsResponse();
        CampaignCacheClient cache = new CampaignCacheClient();
        new c(cache, 0).accept(response);
        assertSame(response, new b(cache, 0).call());
        // After an exception is passed in with selector 1, the next read with selector 0 is
        // expected to give null.
        new c(cache, 1).accept(new RuntimeException());
        assertNull(new b(cache, 0).call());
        new a_2(cache, response, 0).run();
        assertSame(response, cache.cachedResponse);

        DisplayCallbacksImpl callbacks = new DisplayCallbacksImpl();
        Action action = new Action();
        // Three selectors on the same callbacks object each set a different field. The combined
        // assertion checks all three at once, so a mix-up between them shows as a wrong list.
        new a_2(callbacks, CLICK, 1).run();
        new a_2(callbacks, action, 2).run();
        new a_2(callbacks, IMAGE_FETCH_ERROR, 3).run();
        assertEquals(Arrays.asList(CLICK, action, IMAGE_FETCH_ERROR), Arrays.asList(callbacks.dismissType, callbacks.action, callbacks.errorReason));
        // The task's success is the only observable result of the call with selector 1.
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new b(source, 1).call();
        assertTrue(source.getTask().isSuccessful());
        // The expected id is the string handed to the FirebaseInstallations constructor.
        assertEquals("fid", new b(new FirebaseInstallations("fid"), 2).call());

        InAppMessage message = new InAppMessage();
        // heard records every listener invocation in order. Two-argument listeners add a pair and
        // one-argument ones add the message alone, which is why the expected list mixes pairs with
        // bare messages.
        List<Object> heard = new ArrayList<>();
        new e(new DeveloperListenerManager.ErrorsExecutorAndListener((m, r) -> heard.add(Arrays.asList(m, r))), message, IMAGE_FETCH_ERROR, 0).run();
        new e(new DeveloperListenerManager.ClicksExecutorAndListener((m, a) -> heard.add(Arrays.asList(m, a))), message, action, 1).run();
        new f(new DeveloperListenerManager.DismissExecutorAndListener(heard::add), message, 0).run();
        new f(new DeveloperListenerManager.ImpressionExecutorAndListener(heard::add), message, 1).run();
        assertEquals(Arrays.asList(Arrays.asList(message, IMAGE_FETCH_ERROR), Arrays.asList(message, action), message, message), heard);

        ImpressionStorageClient impressions = new ImpressionStorageClient();
        CampaignImpressionList list = new CampaignImpressionList(new ArrayList<>());
        // Two impressions are added and then the set holding c1 is applied with selector 1. The
        // assertions expect only c2 to remain, both in the list and in impressions.impressions
        // after m receives the list.
        new l(impressions, new CampaignImpression("c1"), 0).apply(list);
        new l(impressions, new CampaignImpression("c2"), 0).apply(list);
        new l(impressions, new HashSet<>(Arrays.asList("c1")), 1).apply(list);
        new m(impressions, 0).accept(list);
        assertEquals("c2", impressions.impressions.getAlreadySeenCampaignsList().get(0).getCampaignId());
        assertEquals(1, list.getAlreadySeenCampaignsList().size());
        // An exception with selector 1 is expected to leave the stored impressions null.
        new m(impressions, 1).accept(new RuntimeException());
        assertNull(impressions.impressions);

        RateLimiterClient limiter = new RateLimiterClient();
        RateLimit limit = new RateLimit("app", 2, 60_000);
        RateLimitProto.Counter counter = new RateLimitProto.Counter(1, System.currentTimeMillis());
        // The cast is needed because apply's declared result is wider than
        // RateLimitProto.RateLimit. The result is then given to x as the stored limits.
        RateLimitProto.RateLimit stored = (RateLimitProto.RateLimit) new l(new RateLimitProto.RateLimit(), limit, 4).apply(counter);
        new x(limiter, 0).accept(stored);
        // y, applied to the stored limits, is expected to hand back the same counter object that
        // went in.
        assertSame(counter, new y(limiter, limit, 0).apply(limiter.storedLimits));
        assertTrue(new z(limiter, limit, 0).test(counter));
        // Both z checks are expected to be true: one with the first limit under selector 0, and
        // one with a limit whose last argument is -1 under selector 1.
        assertTrue(new z(limiter, new RateLimit("app", 2, -1), 1).test(counter));
        new x(limiter, 1).accept(new RuntimeException());
        assertNull(limiter.storedLimits);

        MetricsLoggerClient logger = new MetricsLoggerClient();
        // The three logger calls append to loggedEvents in order. The click and error entries hold
        // message, reason and id, and the last holds message and id.
        new w(logger, 0, message, CLICK).onSuccess("fid");
        new w(logger, 1, message, IMAGE_FETCH_ERROR).onSuccess("fid");
        new u(logger, message, 0).onSuccess("fid");
        assertEquals(Arrays.asList(Arrays.asList(message, CLICK, "fid"), Arrays.asList(message, IMAGE_FETCH_ERROR, "fid"), Arrays.asList(message, "fid")), logger.loggedEvents);
        // A direct executor runs the completion listener on the calling thread, so blockingGet
        // sees the result without another thread.
        Executor direct = Runnable::run;
        assertEquals("done", Maybe.create(new u(Tasks.forResult("done"), direct, 0)).blockingGet());

        ProtoStorageClient storage = new ProtoStorageClient();
        // The value is written with selector 0 and read back through a parser with selector 1. The
        // cast is needed because call's declared result is wider than StringValue.
        new v(storage, StringValue.of("kept"), 0).call();
        assertEquals("kept", ((StringValue) new v(storage, StringValue.parser(), 1).call()).getValue());
    }
}
