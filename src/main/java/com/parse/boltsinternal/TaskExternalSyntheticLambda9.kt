/*
 * Continuation holding an AtomicBoolean and a completion source that forwards each finished task
 * to whenAnyLambda when classId is 0 and to whenAnyResultLambda for any other id.
 */
package com.parse.boltsinternal

import java.util.concurrent.atomic.AtomicBoolean

 class TaskExternalSyntheticLambda9(
    @JvmField val ab: AtomicBoolean,
    @JvmField val source: TaskCompletionSource,
    @JvmField val classId  : Int
) : Continuation {
    override fun then(task: Task): Any? {
        return if(classId==0) Task.whenAnyLambda(ab, source, task)
        else  Task.whenAnyResultLambda(ab, source, task)

    }
}
