/*
 * Wraps a completion source, continuation, executor and cancellation token in a Continuation whose
 * then passes the finished task to one of two Task helpers, chosen by classId.
 */
package com.parse.boltsinternal

import java.util.concurrent.Executor

class TaskExternalSyntheticLambda0(
    @JvmField val source: TaskCompletionSource,
    @JvmField val continuation: Continuation, 
    @JvmField val executor: Executor, 
    @JvmField val token: CancellationToken,
    // Selects which Task lambda this instance runs
    @JvmField val classId: Int) : Continuation {
    override fun then(task: Task): Any? {
        // classId 0 goes to continueWithLambda; any other value, such as 1 or -1, goes to
        // continueWithTaskLambda.
        return if (classId == 0) Task.continueWithLambda(source, continuation, executor, token, task)
        else Task.continueWithTaskLambda(source, continuation, executor, token, task)
    }
}
