/*
 * Ties an integer type and question id to an answer string.
 */
package com.zenlerix.mone.task.bean

data class QuestionAnswer(val type: Int,
                          val id: Int,
                          val answers: String)
