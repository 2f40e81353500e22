package com.zenlerix.mone.task.act.seventeen;

public enum TaskStatus {
   UN_START,
   PROGRESS,
   DONE;

   private static final z5.a_2 $ENTRIES = W.a_2.u(values());

   TaskStatus() {
   }
}
