// Stand-in for a Chartboost SDK interface (renamed into the invented package adapter; Chartboost is not in the build): the type adapter/AdapterWrapper implements.
package adapter;

public interface Adapter {
}
