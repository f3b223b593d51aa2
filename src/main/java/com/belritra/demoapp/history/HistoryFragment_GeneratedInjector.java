/*
 * Declares the single hook that injects dependencies into a HistoryFragment instance.
 */
package com.belritra.demoapp.history;

public interface HistoryFragment_GeneratedInjector {
    void injectHistoryFragment(HistoryFragment historyFragment);
}
