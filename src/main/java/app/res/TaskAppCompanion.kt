/*
 * Returns whatever TaskApp.instance currently holds.
 */
package app.res

import com.zenlerix.mone.task.TaskApp

fun requireApp(): TaskApp
{
  val app = TaskApp.instance
  return app
}
