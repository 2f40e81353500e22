/*
 * Mutable reward record whose strings default to empty and whose issue_status stays -1 until it is
 * set.
 */
package com.zenlerix.mone.task.bean

class RankingReward {

    var user_ranking: String = ""

    var reward_money: String = ""

    var uid: String = ""

    var id: String = ""

    var issue_status: Int = -1

}
