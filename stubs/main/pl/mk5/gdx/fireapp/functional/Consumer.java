// Stand-in for the gdx-fireapp client library: the one-argument callback of its promises.
package pl.mk5.gdx.fireapp.functional;

public interface Consumer<T> {
    void accept(T value);
}
