// Stand-in: Minecraft 1.21.1 BlockPos.
package net.minecraft;

import java.util.stream.IntStream;

public class class_2338 {
    private int x;
    private int y;
    private int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() { return x; }

    public int method_10264() { return y; }

    public int method_10260() { return z; }

    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }

    /**
     * Always a new copy here; Minecraft's BlockPos.toImmutable returns the same object unless it
     * is mutable.
     */
    public class_2338 method_10062() { return new class_2338(x, y, z); }

    /** From a to b inclusive (a at or below b), x fastest, in one reused mutable position. */
    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
        int sizeX = b.x - a.x + 1, sizeY = b.y - a.y + 1;
        return () -> {
            class_2338 mutable = new class_2338(0, 0, 0);
            return IntStream.range(0, sizeX * sizeY * (b.z - a.z + 1)).mapToObj(i -> {
                mutable.x = a.x + i % sizeX;
                mutable.y = a.y + i / sizeX % sizeY;
                mutable.z = a.z + i / sizeX / sizeY;
                return mutable;
            }).iterator();
        };
    }

    public boolean equals(Object other) { return other instanceof class_2338 pos && pos.x == x && pos.y == y && pos.z == z; }

    public int hashCode() { return (x * 31 + y) * 31 + z; }
}
