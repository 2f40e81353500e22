/*
 * One answer option whose selection and correctness flags stay mutable; selection defaults to
 * false.
 */
package com.zenlerix.mone.task.bean

data class Option(
    val id: Int,
    var isSelect: Boolean = false,
    var option_img: String,
    var isCorrect: Boolean,
    val name: String) {

}
