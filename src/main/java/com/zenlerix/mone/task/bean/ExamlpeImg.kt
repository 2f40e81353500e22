/*
 * Wraps a single image string as a value with generated equality and copy.
 */
package com.zenlerix.mone.task.bean

data class ExamlpeImg(val img: String)
