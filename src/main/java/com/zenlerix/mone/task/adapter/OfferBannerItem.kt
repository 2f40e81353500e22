package com.zenlerix.mone.task.adapter

/** The title row on top of the my-offers list, shown under the Telegram / refer-a-friend banner. */
class OfferBannerItem
