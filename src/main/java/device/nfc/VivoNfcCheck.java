/*
 * Reports whether NFC is usable, and checks only on devices whose manufacturer is vivo. It reaches
 * the system NFC service binder through reflection on ServiceManager, asks it for a vendor
 * extension binder, then queries that binder for an int, where zero means unavailable. Any
 * exception on the way is recorded and the result stays at its default of true.
 */
package device.nfc;

import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;

import com.dtf.face.log.RecordService;

public abstract class VivoNfcCheck {

    public static boolean isNfcAvailable() {
        // Other manufacturers are reported as available without any binder calls.
        if (!Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            return true;
        }
        boolean available = true;
        try {
            IBinder nfcService = (IBinder) Class.forName("android.os.ServiceManager")
                    .getDeclaredMethod("getService", String.class).invoke(null, "nfc");
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // Fetch the vivo NFC extension binder from the system NFC service
                data.writeInterfaceToken("android.nfc.INfcAdapter");
                data.writeString("vivo");
                nfcService.transact(6, data, reply, 0);
                // readException rethrows a failure reported by the remote side, which the outer
                // catch records while the default true is kept.
                reply.readException();
                IBinder vivoAdapter = reply.readStrongBinder();
                Parcel vivoData = Parcel.obtain();
                Parcel vivoReply = Parcel.obtain();
                try {
                    vivoData.writeInterfaceToken("com.vivo.nfc.IVivoNfcAdapter");
                    vivoAdapter.transact(3, vivoData, vivoReply, 0);
                    vivoReply.readException();
                    // Only an explicit 0 marks NFC unavailable; any nonzero value keeps true.
                    if (vivoReply.readInt() == 0) {
                        available = false;
                    }
                    new StringBuilder().append("No exception end with result: ").append(available);
                } finally {
                    // The inner parcels are recycled even when the transact or a read throws, and
                    // the outer finally does the same for the first pair.
                    vivoReply.recycle();
                    vivoData.recycle();
                }
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            RecordService.getInstance().recordException(th);
        }
        return available;
    }
}
