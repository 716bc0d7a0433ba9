// Stand-in for the game engine (not rebuilt here): loads the engine's native stand-in, stubs/engine.c, which
// serves the native callbacks of com.telrilor.Vungle, and reads what they recorded.
package com.telrilor.engine;

public class Engine {

    static {
        System.loadLibrary("engine");
    }

    /**
     * Returns the callbacks heard since the last call, a line each with its argument, and forgets them.
     */
    public static native String heard();
}
