/*
 * A Task that, when its key is listed in Registry.ids, posts a further task that flushes the
 * ReportManager's helper; any other key does nothing.
 */
package com.ironsource.adqualitysdk.sdk.loader;

final class BbClosure4 extends Task {

    final ReportManager owner;

    private String key;

    public BbClosure4(ReportManager manager, String str) {
        owner = manager;
        key = str;
    }

    @Override
    public final void run() {
        if (Registry.ids.contains(key)) {
            TaskRunner.post(new Task() {
                @Override
                public final void run() {
                    ReportManager.getHelper(owner).flush();
                }
            });
        }
    }

}
