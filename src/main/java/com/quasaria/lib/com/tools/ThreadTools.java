/*
 * Wraps RxJava 3 to run work on the io scheduler or after a timer and hand control back to the
 * Android main thread. The callback types form a two-step handoff. makeInMainThread calls doAction
 * on whatever thread is current and passes in a MainThread whose mainAction posts the given
 * MainThreadCallBack to the main thread. Code inside doAction therefore runs on the calling
 * thread, while code handed to mainAction runs on the UI thread. No method keeps the Disposable,
 * so a started task cannot be cancelled through these methods.
 */
package com.quasaria.lib.com.tools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     @desc  : 线程操作类
 * </pre>
 */
public class ThreadTools {
    /**
     * @param callBack 子线程回调主线程
     */
    private static void makeInMainThread(final ThreadTools.CommonObservableBaseCallBack callBack) {
        // A null callback does nothing. Every call to mainAction schedules another runnable, so
        // calling it twice runs the step twice.
        if (callBack != null) {
            callBack.doAction(new ThreadTools.MainThread() {
                @Override
                public void mainAction(final ThreadTools.MainThreadCallBack callBack) {
                    // 将该Runnable 对象交给主线程调度器在 UI线程执行
                    AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            callBack.runMainThread();
                        }
                    });
                }
            });
        }
    }

    /**
     * 在主线程中运行任务
     *
     * @param clz       根据需要创建rxjava的泛型
     * @param emitSth   发出消息
     * @param observers 观察者
     */
    public static <T> void runInMainThread(Class<T> clz, ObservableOnSubscribe<T> emitSth, Observer<? super T> observers) {
        // Both subscribeOn and observeOn use the main thread, so emitSth itself runs on the UI
        // thread. With no observer, subscribe() installs no handlers, and an error from emitSth
        // goes to the global RxJavaPlugins error handler.
        if (observers != null) {
            Observable.create(emitSth)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observers);
        } else {
            Observable.create(emitSth).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    }

    /**
     * 在子线程中运行耗时任务不对UI操作
     *
     * @param clz       根据需要创建rxjava的泛型
     * @param emitSth   发出消息
     * @param observers 观察者
     */
    public static <T> void runInTask(Class<T> clz, ObservableOnSubscribe<T> emitSth, Observer<? super T> observers) {
        // emitSth runs on the io pool, and each event is delivered to the observer on the main
        // thread.
        if (observers != null) {
            Observable.create(emitSth)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observers);
        } else {
            Observable.create(emitSth).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    }


    /**
     * 延迟运行耗时任务（UI线程回调），延迟单位为秒
     */
    public static void runTaskDelayed(int delaySeconds, final ThreadTools.CommonObservableBaseCallBack callBack) {
        // timer emits a single 0L after the delay and then completes. Only onComplete acts, and it
        // arrives on the main thread, so doAction runs there as well. Errors are dropped.
        Observable.timer(delaySeconds, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        makeInMainThread(callBack);
                    }
                });
    }

    /**
     * 延迟运行耗时任务（UI线程回调），延迟单位为毫秒
     */
    public static void runTaskDelayedByMilliSeconds(int delaySeconds, final ThreadTools.CommonObservableBaseCallBack callBack) {
        // Works like runTaskDelayed, except the int is read as milliseconds: 1500 waits 1.5
        // seconds.
        Observable.timer(delaySeconds, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        makeInMainThread(callBack);
                    }
                });
    }

    /**
     * 在子线程中运行耗时任务不对UI操作
     *
     * @param subscribe 执行任务
     * @param observers 观察者
     */
    public static <T> void runInTask(ObservableOnSubscribe<T> subscribe, Observer<? super T> observers) {
        if (observers != null) {
            Observable.create(subscribe)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observers);
        } else {
            Observable.create(subscribe)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }

    /**
     * 在子线程中运行耗时任务不对UI操作  在UI线程中回调
     *
     * @param callBack 回调接口
     */
    public static <T> void runInTask(Class<T> clz, final ThreadTools.CommonObservableBaseCallBack callBack) {
        // doAction runs on an io thread. The emitter completes only after doAction returns, and
        // with a null observer nobody is told.
        runInTask(clz, new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<T> emitter) throws Exception {
                makeInMainThread(callBack);
                emitter.onComplete();
            }
        }, null);
    }

    /**
     * 在子线程中运行耗时任务不对UI操作  在UI线程中回调
     *
     * @param callBack 回调接口
     */
    public static <T> void runInTask(final ThreadTools.CommonObservableBaseCallBack callBack) {
        runInTask(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<T> emitter) throws Exception {
                makeInMainThread(callBack);
                emitter.onComplete();
            }
        }, null);
    }

    /**
     * 在子线程中运行耗时任务不对UI操作  在UI线程中回调
     *
     * @param callBack         回调接口
     * @param commonObservable 根据需要创建rxjava的泛型
     */
    public static <T> void runInTask(Class<T> commonObservable, final ThreadTools.CommonObservableCallBack callBack) {
        // doFinish runs on the main thread from onComplete or onError, once doAction has returned
        // on the io thread. Runnables that doAction passes to mainAction are posted separately,
        // and nothing here orders them against doFinish.
        runInTask(commonObservable, new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<T> emitter) throws Exception {
                makeInMainThread(callBack);
                emitter.onComplete();
            }
        }, new Observer<T>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull T acceptanceImage) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (callBack != null) {
                    callBack.doFinish();
                }
            }

            @Override
            public void onComplete() {
                if (callBack != null) {
                    callBack.doFinish();
                }

            }
        });
    }

    /**
     * Adds a completion hook that the Class-plus-CommonObservableCallBack overload of runInTask
     * calls when the worker step ends, whether it succeeded or failed.
     */
    public interface CommonObservableCallBack extends ThreadTools.CommonObservableBaseCallBack {
        void doFinish();
    }

    /**
     * Implemented by callers. It receives a MainThread handle so that work done in doAction can
     * push steps onto the UI thread.
     */
    public interface CommonObservableBaseCallBack {
        void doAction(ThreadTools.MainThread mainThread);
    }

    /**
     * The unit of work that mainAction posts to the main thread.
     */
    public interface MainThreadCallBack {
        void runMainThread();
    }

    /**
     * The instance built in makeInMainThread implements mainAction by scheduling its argument
     * directly on the Android main-thread scheduler.
     */
    public static abstract class MainThread {
        public abstract void mainAction(ThreadTools.MainThreadCallBack callBack);
    }
}
