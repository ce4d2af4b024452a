/*
 * Callable with two extra hooks, pre and post; post accepts a nullable result.
 */
package com.eltabex.workshop.interfaces

import java.util.concurrent.Callable

interface CustomCallable<R> : Callable<R> {
    fun pre()
    fun post(result: R?)
}
