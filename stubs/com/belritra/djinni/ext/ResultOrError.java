// Stand-in for the engine bindings' ResultOrError (djinni extension): a value, or an error in its place.
package com.belritra.djinni.ext;

public final class ResultOrError<R, E> {
    private final R result;
    private final E error;

    private ResultOrError(R result, E error) {
        this.result = result;
        this.error = error;
    }

    public static <R, E> ResultOrError<R, E> ofResult(R result) { return new ResultOrError<>(result, null); }

    public static <R, E> ResultOrError<R, E> ofError(E error) { return new ResultOrError<>(null, error); }

    public R resultOr(R fallback) { return error == null ? result : fallback; }

    public E errorOrNull() { return error; }
}
