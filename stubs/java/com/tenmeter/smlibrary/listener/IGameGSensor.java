// Stand-in for the motion-game cloud SDK's callback from a running game (com.tenmeter.smlibrary, not served).
package com.tenmeter.smlibrary.listener;

public interface IGameGSensor {
    void openGSensor(int player);

    void closeGSensor(int player);

    void closeGame();

    void jsVirtualKeys(int key);
}
