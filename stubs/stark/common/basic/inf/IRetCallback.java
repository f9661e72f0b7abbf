// Stand-in for the maker's base library: a result callback.
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T result);
}
