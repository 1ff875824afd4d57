/*
 * Keeps one static ServiceLocator, read under the class lock, whose subclasses must supply a
 * Repository.
 */
package com.tencent.bugly.crashreport.core.holder;

public abstract class ServiceLocator {
    private static ServiceLocator instance;

    public static synchronized ServiceLocator getInstance() {
        return instance;
    }

    public abstract Repository getRepository();
}
