/*
 * Links two tasks held by the core's arbiter into one new completion source, then chains two
 * follow-up steps on the given executor. If sending is enabled, it also queues a send job on the
 * controller's own executor k. The two source tasks are read first, and the second is read under
 * arbiter.f. Both report into one shared continuation. The chained steps hang off that
 * continuation's task. The send job is queued at once and is not ordered after the chain. call
 * returns null without waiting for any of this work.
 */
package crashlytics.tasks;

import app.crashreport.support.e_2;

import com.google.firebase.crashlytics.internal.common.a0_2;
import com.google.firebase.crashlytics.internal.common.k0_2;
import com.google.firebase.crashlytics.internal.common.x_2;

import app.device.f_2;

import app.data.i4_2;

import app.iid.i_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import l8.k_2;
import l8.r_2;
import l8.t_2;
import l8.u_2;

import la.o_2;

import q1.x0_2;

public final class CrashReportTask implements Callable {
    public final o_2 context;
    public final ExecutorService executor;
    public final x0_2 reportSettings;
    public final boolean shouldSendReports;
    public final x_2 reportingController;

    public CrashReportTask(o_2 core, ExecutorService executorService, x0_2 settings, boolean sendReports, x_2 controller) {
        this.context = core;
        this.executor = executorService;
        this.reportSettings = settings;
        this.shouldSendReports = sendReports;
        this.reportingController = controller;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        o_2 context = this.context;
        f_2 firebaseApp = (f_2) context.b;
        // a() runs before c.b is read. The id read here goes only to the second chained step.
        firebaseApp.a();
        String applicationId = firebaseApp.c.b;
        a0_2 arbiter = (a0_2) context.m;
        t_2 taskResult = ((k_2) arbiter.h).a;
        t_2 taskResultA;
        // Only the second task is read under the arbiter's lock f. The first is read without it.
        synchronized (arbiter.f) {
            taskResultA = ((k_2) arbiter.g).a;
        }
        com.google.firebase.crashlytics.internal.common.o_2 sharedState = k0_2.a;
        k_2 taskCompletionSource = new k_2();
        r_2 continuation = new r_2(taskCompletionSource);
        // Both source tasks register the same continuation object, which wraps
        // taskCompletionSource, so taskResult2 is driven by both of them.
        taskResult.continueWith(continuation);
        taskResultA.continueWith(continuation);
        t_2 taskResult2 = taskCompletionSource.a;
        // Each onSuccessTask step runs on this.executor. The task this chain returns is not kept.
        taskResult2.onSuccessTask(this.executor, new e_2(context, this.reportSettings, 4)).onSuccessTask(this.executor, new i_2(context, applicationId, this.reportSettings, this.executor));
        // The send job runs on controller.k, not on this.executor, and starts whatever the chain
        // above is doing.
        if (this.shouldSendReports) {
            x_2 controller = this.reportingController;
            i4_2 sendTask = new i4_2(controller, 4, this.reportSettings);
            k_2 sendCompletion = new k_2();
            u_2 runner = new u_2(sendTask, sendCompletion, 2);
            controller.k.execute(runner);
        }
        return null;
    }
}
