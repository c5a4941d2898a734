/*
 * Registers a fake binder as the service Robolectric binds for the telemetry start intent, then
 * logs one TelemetryData through a TelemetryClient. It checks that the task succeeds and that the
 * binder received the expected transaction. The binder records the call code and then reads the
 * parcel's values in the order the client wrote them.
 */
package telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {

    @Test
    public void logReachesTheBoundServiceWithTheData() {
        List<Object> received = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Fails the transaction unless the parcel starts with this interface token, so the
                // client must write the descriptor first.
                data.enforceInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
                received.addAll(Arrays.asList(code, data.readInt(), data.readInt(), data.createStringArrayList()));
                return true;
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "TelemetryService"), service);
        Task<Void> task = new TelemetryClient(app, new TelemetryLoggingOptions("test"))
                .log(new TelemetryData(7, Arrays.asList("a", "b")));
        // Binding and the connected callback go through the main looper, so it is idled before the
        // task is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(task.isSuccessful());
        // Expects the first transaction code, then an int 1, then the data's version 7 and its
        // list as TelemetryData writes them.
        assertEquals(Arrays.asList(IBinder.FIRST_CALL_TRANSACTION, 1, 7, Arrays.asList("a", "b")), received);
    }
}
