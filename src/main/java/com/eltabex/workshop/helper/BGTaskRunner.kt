/*
 * Gives CustomCallable no-op defaults: pre and post do nothing, and call returns null.
 */
package com.eltabex.workshop.helper

import com.eltabex.workshop.interfaces.CustomCallable

abstract class BGTaskRunner<R> : CustomCallable<R> {

    override fun pre() {

    }

    override fun call(): R? {
        return null
    }

    override fun post(result: R?) {

    }
}
