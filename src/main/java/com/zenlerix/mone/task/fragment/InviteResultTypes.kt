package com.zenlerix.mone.task.fragment

import com.zenlerix.mone.task.bean.InviteBroadcastBean
import com.zenlerix.mone.task.bean.InviteEarnInfo
import com.zenlerix.mone.task.bean.NewInviteRule

// Response data of the invite page's requests, as FragmentResultCallback names them.

/** This week's invite earnings (proxy_user_get_my_income, period "week"). */
typealias WeekEarn = InviteEarnInfo

/** All-time invite earnings (proxy_user_get_my_income). */
typealias TotalEarn = InviteEarnInfo

/** A line of the recent-invites notice (proxy_user_get_recent_invite_records). */
typealias BroadcastBean = InviteBroadcastBean

/** The invitation policy (get_invitation_policy). */
typealias InviteRules = NewInviteRule

/** The invite page data (get_invite_page_data). */
typealias InvitePageDetails = com.zenlerix.mone.task.bean.InvitePageDetails
