package com.belritra.demoapp.eula;

/**
 * Declares the single hook that injects dependencies into an EulaActivity instance.
 */
public interface EulaActivity_GeneratedInjector {
    void injectEulaActivity(EulaActivity eulaActivity);
}
