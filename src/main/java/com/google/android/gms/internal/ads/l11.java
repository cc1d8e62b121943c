/*
 * Builds one of two results on each call to a(), chosen by which constructor set a. Variant 0 gets
 * an input from b, passes it with the f90.a default to bq.b to make a set, and passes both values
 * to b7.a_2.f first. Variant 1 pulls a context, an executor and a dependency from b, c and d and
 * returns a new aa1 on every call.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Provider whose field {@code a}, set by the constructor used, selects what {@link #a()} builds:
 * a set from {@link bq} or an {@link aa1}.
 */
public final class l11 implements wf2 {
    public final int a;
    public final Object d;
    public final fg2 b;
    public final fg2 c;

    public l11(bq source, fg2 provider) {
        // Here c is fixed to u32.A, and variant 0 never reads it.
        jl0 defaultProvider = u32.A;
        a = 0;
        this.d = source;
        this.b = provider;
        this.c = defaultProvider;
    }

    @Override
    public final Object a() {
        // Only 0 and 1 are ever set, and anything other than 0 takes the default branch.
        int variant = this.a;
        fg2 provider = this.b;
        switch (variant) {
            case 0: {
                p11 input = (p11) provider.a();
                e90 defaultValue = f90.a;
                b7.a_2.f(defaultValue);
                Set set = bq.b(input, defaultValue);
                b7.a_2.f(set);
                return set;
            }
            default: {
                Context context = (Context) provider.a();
                Executor executor = (Executor) this.c.a();
                // In variant 1, d must be an fg2 at runtime for this cast to succeed; in variant 0
                // it holds the bq instead.
                ez0 dependency = (ez0) ((fg2) this.d).a();
                return new aa1(context, executor, dependency);
            }
        }
    }

    public l11(fg2 contextProvider, fg2 executorProvider, xf2 dependencyProvider) {
        this.a = 1;
        this.b = contextProvider;
        this.c = executorProvider;
        this.d = dependencyProvider;
    }
}
