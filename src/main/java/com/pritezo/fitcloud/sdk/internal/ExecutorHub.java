/*
 * Defines a hub that supplies RxJava schedulers and executor services for I/O-bound and CPU-bound
 * work, plus a release hook, and offers a static companion factory that builds the default
 * implementation.
 */
package com.pritezo.fitcloud.sdk.internal;

import org.jetbrains.annotations.NotNull;

import executor.DefaultExecutorHub;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.ExecutorService;

public interface ExecutorHub {

    @NotNull
    Scheduler ioScheduler();

    @NotNull
    Scheduler cpuScheduler();

    @NotNull
    ExecutorService ioExecutor();

    @NotNull
    ExecutorService cpuExecutor();

    void release();

    @NotNull
    @SuppressWarnings("UnnecessaryInterfaceModifier")
    static final ExecutorHubFactory COMPANION = ExecutorHubFactory.INSTANCE;

    final class ExecutorHubFactory {
        public static final ExecutorHubFactory INSTANCE = new ExecutorHubFactory();

        @NotNull
        public final DefaultExecutorHub createDefault() {
            // Each call constructs a fresh hub instead of returning a shared one.
            return new DefaultExecutorHub();
        }
    }
}
