package com.zenlerix.mone.task.bean

/** A help topic of the invite page's FAQ list (/app/getChannelFaqTopics). */
typealias HelpBean2 = HelpListData
