/*
 * Its three public final fields cannot be reassigned, but the referenced objects can still change.
 * create infers the type arguments from its arguments.
 */
package com.telvovel.opcart.commons.domain.model.utilities;

/**
 * Three values held together, like a Pair with a third member.
 */
public class Triplet<F, S, T> {

    public final F first;
    public final S second;
    public final T third;

    public Triplet(F first, S second, T third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static <A, B, C> Triplet<A, B, C> create(A first, B second, C third) {
        return new Triplet<>(first, second, third);
    }

}
