// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a game
// engine that the host starts.
package com.gl.platformmodule.core.interfaces;

public interface IGameEngine {
}
