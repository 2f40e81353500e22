package com.zenlerix.mone.task.act

/** EventBus event TransparentActivity posts just before it finishes. */
class TransparentFinish
