package com.zenlerix.mone.task.bean

/**
 * 显示五星好评
 */
class ShowFiveRating
