/*
 * Holds one question with its options, title, tips and integer type.
 */
package com.zenlerix.mone.task.bean

data class Question(val id: Int,
                    val options: List<Option>,
                    val title: String,
                    val tips: String,
                    val type: Int )
