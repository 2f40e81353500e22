package com.zenlerix.mone.task.bean

data class Tips (
  val content: String,
  val content_txt: String,
  val id: Int,
  val topic_key: String,
  val topic_title: String
)
