/*
 * Holds five display strings for one entry; Backmoney uses this type for its three
 * payee_documentId fields.
 */
package com.zenlerix.mone.task.bean

data class Backmoney1(
    val file: String,
    val alias_name: String,
    val hint: String,
    val placeholder: String,
    val icon: String
)
