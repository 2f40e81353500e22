package com.zenlerix.mone.task.adapter;

public interface AdapterCallback {
}
