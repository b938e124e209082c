// Stand-in for Google Play services tasks: an operation's result. The stand-in services finish
// at once, so a task is created with its result and hands it to each success listener when added.
package com.google.android.gms.tasks;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        listener.onSuccess(result);
        return this;
    }
}
