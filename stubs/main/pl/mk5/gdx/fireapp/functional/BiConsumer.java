// Stand-in for the gdx-fireapp client library: the two-argument callback of its promises
// (the failure callback gets an error code and the cause).
package pl.mk5.gdx.fireapp.functional;

public interface BiConsumer<T, R> {
    void accept(T first, R second);
}
