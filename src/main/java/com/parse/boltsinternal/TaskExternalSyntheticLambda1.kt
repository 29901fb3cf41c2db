/*
 * Bundles a cancellation token and an untyped payload into a Continuation that passes each
 * finished task to a Task helper chosen by classId.
 */
package com.parse.boltsinternal

class TaskExternalSyntheticLambda1(
    @JvmField val token: CancellationToken,
    @JvmField val payload: kotlin.Any,
    @JvmField val classId : Int
) : Continuation {
    override fun then(task: Task): Any? {

      // The payload is cast per branch, to a Continuation for ids 0 and 1 and to a
      // TaskCompletionSource otherwise, so a mismatched pair throws ClassCastException.
      return  if(classId==0){Task.onSuccessLambda(token, payload as Continuation, task)}
      else if(classId==1) {Task.onSuccessTaskLambda(token, payload as Continuation, task)
      } else {
          Task.completeFromTaskLambda(token, payload as TaskCompletionSource, task)
      }


    }
}
