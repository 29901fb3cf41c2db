/*
 * Runnable that, when run, hands its token, completion source, continuation and task to one of two
 * Task helpers selected by classId.
 */
package com.parse.boltsinternal

class TaskExternalSyntheticLambda3   constructor(
    @JvmField val token: CancellationToken,
    @JvmField val source: TaskCompletionSource,
    @JvmField val continuation: Continuation,
    @JvmField val task: Task,
    @JvmField val classId : Int
):Runnable {
    /**
     * Any nonzero classId runs completeAfterTaskLambda; only 0 runs completeImmediatelyLambda.
     */
    override fun run() {        if (classId!=0) Task.completeAfterTaskLambda(token, source, continuation, task)
    else   Task.completeImmediatelyLambda(token, source, continuation, task)



    }
}
