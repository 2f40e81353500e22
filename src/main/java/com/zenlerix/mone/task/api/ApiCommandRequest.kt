package com.zenlerix.mone.task.api

/** MainActivity's name for [CommonApiRouter] (kind 1 = unread feedback count, kind 3 = last week's ranking reward). */
typealias ApiCommandRequest = CommonApiRouter
