/*
 * Groups three Backmoney1 entries and two Backmoney2 entries with an integer first_withdraw and a
 * text tip, all fixed at construction.
 */
package com.zenlerix.mone.task.bean

data class Backmoney(
    val payee_documentId: Backmoney1,
    val payee_documentId2: Backmoney1,
    val payee_documentId3: Backmoney1,
    val payee_documentType: Backmoney2,
    val payee_documentType2: Backmoney2,
    val first_withdraw: Int,
    val tip: String
)
