package com.zenlerix.mone.task.bean

/** One line of the invite page's scrolling notice (proxy_user_get_recent_invite_records). */
typealias OneLineMsgBean = InviteBroadcastBean
