// Stands in for the YouTube Android Player API's wrapper that hands a player's state changes to a PlayerStateChangeListener.
package f8;

import e8.c_2;

public final class m_2 {
    public final n player;
    public final c_2.c_3 listener;

    public m_2(n player, c_2.c_3 listener) {
        this.player = player;
        this.listener = listener;
    }
}
