/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.zenlerix.mone.task.act;

public final class TaskCPLCompanion {}
