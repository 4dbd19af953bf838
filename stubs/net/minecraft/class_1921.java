// Stand-in: Minecraft 1.21.1 RenderLayer (the phases sit here, not in RenderPhase).
package net.minecraft;

public class class_1921 {
    protected static final String field_29433 = "lines", field_21370 = "translucent", field_21346 = "always depth",
            field_21350 = "colour only", field_21345 = "no cull";
    private final String name;

    public class_1921(String name, class_293 format, class_293.class_5596 drawMode, int bufferSize,
                      boolean hasCrumbling, boolean translucent, Runnable start, Runnable end) {
        this.name = name;
    }

    /**
     * Keeps only the name here, while Minecraft's render layer also holds the format, draw mode,
     * buffer size and phases.
     */
    public static class_1921 method_24049(String name, class_293 format, class_293.class_5596 drawMode, int bufferSize,
                                          boolean hasCrumbling, boolean translucent, class_4688 parameters) {
        return new class_1921(name, format, drawMode, bufferSize, hasCrumbling, translucent, null, null);
    }

    public String toString() { return name; }

    /** MultiPhaseParameters, and its builder; nothing is rendered, so no phase is kept. */
    public static final class class_4688 {
        public static class_4688 method_23598() { return new class_4688(); }

        public class_4688 method_34578(String program) { return this; }

        public class_4688 method_23615(String transparency) { return this; }

        public class_4688 method_23604(String depthTest) { return this; }

        public class_4688 method_23616(String writeMask) { return this; }

        public class_4688 method_23603(String cull) { return this; }

        public class_4688 method_23617(boolean outline) { return this; }
    }
}
