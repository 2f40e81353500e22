// Stand-in for Vungle's InitializationListener (renamed into the invented package initcallback; Vungle is not in the build): only the type.
package initcallback;

public interface InitCallback {
}
