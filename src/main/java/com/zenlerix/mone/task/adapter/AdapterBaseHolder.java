/*
 * Declares an empty abstract class that adds no fields or methods.
 */
package com.zenlerix.mone.task.adapter;

public abstract class AdapterBaseHolder {
}
