/*
 * Picks the RxJava scheduler for debounced work: the shared computation scheduler normally, or a
 * lazily created TestScheduler singleton between startTest and finishTest, whose virtual clock
 * tests advance by hand.
 */
package com.telvovel.mobileapp.internal.utils;

import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

public class OpDebounceTestScheduler extends TestScheduler {

    private OpDebounceTestScheduler() {
        super();
    }

    private static OpDebounceTestScheduler instance;
    private static boolean isTest = false;

    public static OpDebounceTestScheduler getInstance() {
        if (instance == null) {
            instance = new OpDebounceTestScheduler();
        }
        return instance;
    }

    /**
     * Reads the flag on each call, so a stream must be built after startTest to pick up the test
     * scheduler.
     */
    public static Scheduler getScheduler() {
        if (isTest) {
            return getInstance();
        } else {
            return Schedulers.computation();
        }
    }

    public static void finishTest() {
        isTest = false;
    }

    public static void startTest() {
        isTest = true;
    }
}
