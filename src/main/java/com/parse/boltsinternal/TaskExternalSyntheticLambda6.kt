/*
 * Stateless Continuation that returns whatever Task.voidResultLambda makes of the finished task.
 */
package com.parse.boltsinternal

class TaskExternalSyntheticLambda6 : Continuation {
    override fun then(task: Task): Any? {
        return Task.voidResultLambda(task)
    }
}
