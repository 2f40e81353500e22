/*
 * Wraps one OfferCplDetailsBean; as a plain class, its equality is by identity.
 */
package com.zenlerix.mone.task.bean

class CplCompleteTarget (
    val offerDetails:OfferCplDetailsBean
){
}
