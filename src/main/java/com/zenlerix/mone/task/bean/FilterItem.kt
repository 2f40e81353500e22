/*
 * One filter option made of a numeric id, a name and an icon string.
 */
package com.zenlerix.mone.task.bean

data class FilterItem(
    val id: Int,
    val name: String,
    val icon: String,
)
