/*
 * Bundles the invite page: a required reward config, optional rankings and share info, plus weekly
 * reward and end-time strings.
 */
package com.zenlerix.mone.task.bean

data class InvitePageDetails(
    val invite_reward_config: InviteRewardConfig,
    val member_ranking: MemberRanking?,
    val total_ranking_list: List<Ranking>?,
    val week_ranking_list: List<Ranking>?,
    val invite_info: ShareInfo?,
    val week_ranking_reward: String,
    val week_end_time: String
)
