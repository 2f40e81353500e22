/*
 * Data for an invite rules dialog; title defaults to null when omitted.
 */
package com.zenlerix.mone.task.bean

data class InviteRulesDialogData(
    val validInviteCount: Int,
    val levels: List<InviteLevelRuleItem>,
    val title: String? = null,
)
