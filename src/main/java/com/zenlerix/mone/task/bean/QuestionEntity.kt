/*
 * Bundles one offer's start data; the no-argument constructor supplies empty values and zero.
 */
package com.zenlerix.mone.task.bean

import java.util.ArrayList

/**
 * The avatar list is the only nullable field, so readers must handle null.
 */
data class QuestionEntity(val id: Int,
                          val logo: String,
                          val no: String,
                          val type: Int,
                          val name: String,
                          val local_money: String,
                          val questions: List<Question> = arrayListOf(),
                          val reward: Int,
                          val task_time_out: Long,
                          val customerService: String,
                          val touxiang:ArrayList<String>?)//客服头像
