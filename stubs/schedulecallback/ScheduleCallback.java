// Stand-in for Firebase datatransport's TransportScheduleCallback (renamed into the invented package schedulecallback in this tree; datatransport is not in the build): told whether scheduling an event failed (null = scheduled).
package schedulecallback;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
