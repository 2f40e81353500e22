// Stand-in for Firebase datatransport's TransportBackend (renamed into the invented package backendimpl in this tree; datatransport is not in the build): the backend type the event scheduler looks up by name. (The first commit imports it as backend.Backend; that name is the backend server stand-in's class, so app/callbacks/TaskRunner imports this one.)
package backendimpl;

public interface Backend {
}
