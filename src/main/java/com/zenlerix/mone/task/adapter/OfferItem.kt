package com.zenlerix.mone.task.adapter

import com.zenlerix.mone.task.bean.MyOfferBean

/** A row of the my-offers list that shows one of the user's offers. */
class OfferItem(val offer: MyOfferBean)
