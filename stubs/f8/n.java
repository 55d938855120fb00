// Stands in for the YouTube Android Player API's player implementation: the player that a successful initialization hands over, whose service (b) takes the state listener. Never created here: initialization always fails without the player service.
package f8;

import android.os.RemoteException;

import e8.c_2;

public final class n implements c_2 {
    public interface Service {
        void x4(m_2 listener) throws RemoteException;
    }

    public final Service b;

    public n(Service b) {
        this.b = b;
    }
}
