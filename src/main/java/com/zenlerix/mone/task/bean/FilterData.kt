/*
 * Pairs two lists of FilterItem, one for task categories and one for task labels.
 */
package com.zenlerix.mone.task.bean

data class FilterData(
    val task_category: List<FilterItem>,
    val task_label: List<FilterItem>,
)
