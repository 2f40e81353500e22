/*
 * Pairs a non-null list of PayCard entries with a non-null list of Reward entries.
 */
package com.zenlerix.mone.task.bean

data class CerDetails(
    val pay_card_list: List<PayCard>,
    val reward_list: List<Reward>,
)
