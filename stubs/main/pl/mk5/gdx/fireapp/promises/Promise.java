// Stand-in for the gdx-fireapp client library: the outcome of a Firebase call.
// Every operation of the in-memory service finishes at once, so a promise is created already
// settled and keeps its outcome: then()/fail() run their callback right away when it matches.
package pl.mk5.gdx.fireapp.promises;

import pl.mk5.gdx.fireapp.functional.BiConsumer;
import pl.mk5.gdx.fireapp.functional.Consumer;

public class Promise<T> {
    private final T value;
    private final String failCode;
    private final Throwable failCause;

    private Promise(T value, String failCode, Throwable failCause) {
        this.value = value;
        this.failCode = failCode;
        this.failCause = failCause;
    }

    public static <T> Promise<T> succeeded(T value) {
        return new Promise<>(value, null, null);
    }

    public static <T> Promise<T> failed(String code) {
        return new Promise<>(null, code, new Exception(code));
    }

    public Promise<T> then(Consumer<T> consumer) {
        if (failCause == null) {
            consumer.accept(value);
        }
        return this;
    }

    public Promise<T> fail(BiConsumer<String, Throwable> consumer) {
        if (failCause != null) {
            consumer.accept(failCode, failCause);
        }
        return this;
    }
}
