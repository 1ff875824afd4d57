/*
 * Declares an empty interface with no methods, so implementing classes need to supply no code.
 */
package com.tencent.bugly.crashreport.core.holder;

public interface Repository {}
