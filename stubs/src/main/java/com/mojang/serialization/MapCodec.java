// Stand-in for DataFixerUpper's MapCodec: the type only.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
