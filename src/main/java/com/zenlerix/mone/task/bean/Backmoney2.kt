/*
 * Pairs file and alias_name with a list of option strings; Backmoney uses it for both
 * payee_documentType fields.
 */
package com.zenlerix.mone.task.bean

data class Backmoney2(
    val file: String,
    val alias_name: String,
    val option: List<String>
)
