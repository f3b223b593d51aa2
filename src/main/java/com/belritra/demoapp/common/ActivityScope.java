/*
 * Runtime-retained javax.inject scope annotation for scoping bindings.
 */
package com.belritra.demoapp.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ActivityScope {}
