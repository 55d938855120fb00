// Stands in for Google Play services' ProviderInstaller (updates the security provider on old devices): there are no Play services here, so it reports them as not available.
package n6;

import android.content.Context;

import t5.ServicesNotAvailableException;
import t5.ServicesRepairableException;

public final class SecurityProviderInstaller {
    private SecurityProviderInstaller() {
    }

    public static void installIfNeeded(Context context) throws ServicesRepairableException, ServicesNotAvailableException {
        throw new ServicesNotAvailableException(1);
    }
}
