/*
 * Its four public references are final, but the objects they point to may still change. create
 * lets Java callers infer the four type arguments from the values.
 */
package com.telvovel.opcart.commons.domain.model.utilities;

/**
 * Four values held together, like a Pair with a third and a fourth member.
 */
public class Quadruple<F, S, T, U> {

    public final F first;
    public final S second;
    public final T third;
    public final U fourth;

    public Quadruple(F first, S second, T third, U fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public static <A, B, C, D> Quadruple<A, B, C, D> create(A first, B second, C third, D fourth) {
        return new Quadruple<>(first, second, third, fourth);
    }

}
