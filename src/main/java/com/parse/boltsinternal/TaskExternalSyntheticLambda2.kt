/*
 * Holds five untyped values and a classId, and as a Continuation passes the finished task plus
 * those values to either Task.whenAllLambda or Task.continueWhileLambda.
 */
package com.parse.boltsinternal

import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class TaskExternalSyntheticLambda2(
    @JvmField val token: Any,
    @JvmField val payload: Any,
    @JvmField val second: Any ,
    @JvmField val third: Any,
    @JvmField val fourth: Any,
    @JvmField val classId : Int) : Continuation {
    override fun then(task: Task): Any? {
        // For classId 0 the values from payload to fourth must be an ArrayList, an AtomicBoolean,
        // an AtomicInteger and a TaskCompletionSource, and token is passed uncast. Any other id
        // expects a CancellationToken, a Callable, a Continuation, an Executor and a Capture.
        // Wrong types throw ClassCastException.
        return if(classId==0) Task.whenAllLambda(token, payload as ArrayList<*>, second as AtomicBoolean, third as AtomicInteger, fourth as TaskCompletionSource, task)
        else     Task.continueWhileLambda(
            token as CancellationToken, payload as Callable<*>, second as Continuation, third as Executor, fourth as  Capture<*>, task)


    }
}
