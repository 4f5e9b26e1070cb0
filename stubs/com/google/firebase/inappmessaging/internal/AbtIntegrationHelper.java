// Stand-in for Firebase In-App Messaging's A/B testing helper: keeps the running experiments and the active one.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.ExperimentPayloadProto;

import java.util.ArrayList;

public class AbtIntegrationHelper {

    ArrayList<ExperimentPayloadProto.ExperimentPayload> runningExperiments;

    ExperimentPayloadProto.ExperimentPayload activeExperiment;

    static void a(AbtIntegrationHelper helper, ArrayList<ExperimentPayloadProto.ExperimentPayload> experiments) {
        helper.runningExperiments = experiments;
    }

    static void b(AbtIntegrationHelper helper, ExperimentPayloadProto.ExperimentPayload experiment) {
        helper.activeExperiment = experiment;
    }
}
