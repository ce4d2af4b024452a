/*
 * Runs a CustomCallable in three phases: pre on the calling thread, call on a cached thread pool,
 * and post with the result on the main thread through a Handler.
 */
package com.eltabex.workshop.helper

import android.os.Handler
import android.os.Looper

import com.eltabex.workshop.interfaces.CustomCallable

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class TaskRunner {
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val executor: Executor = Executors.newCachedThreadPool()

    fun <R> executeAsync(callable: CustomCallable<R>) {
        try {
            // An exception from pre is caught below, and the task is then never submitted.
            callable.pre()

            executor.execute(RunnableTask(handler, callable))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class RunnableTask<R>(private val handler: Handler, private val callable: CustomCallable<R>) : Runnable {
        override fun run() {
            try {
                // If call throws, the exception is printed and post is never run.
                val result: R = callable.call()
                handler.post(RunnableTaskForHandler(callable, result))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class RunnableTaskForHandler<R>(private val callable: CustomCallable<R>, private val result: R) : Runnable {
        override fun run() {
            callable.post(result)
        }
    }

}
