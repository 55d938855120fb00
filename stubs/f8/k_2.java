// Stands in for the YouTube Android Player API's unchecked wrapper of a RemoteException from the player service.
package f8;

import android.os.RemoteException;

public final class k_2 extends RuntimeException {
    public k_2(RemoteException cause) {
        super(cause);
    }
}
