/*
 * Drives the license screen under Robolectric by clicking its buttons and checking field errors,
 * status text and the activity it starts.
 */
package app.license;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.*;
import com.wappblaster.calltowa.activities.LicenseValidationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenseClickListenerTest {
    /**
     * JUnit builds a new test instance for each method, so every test gets a freshly created
     * activity.
     */
    LicenseValidationActivity activity = Robolectric.setupActivity(LicenseValidationActivity.class);

    /**
     * Buttons follow the two inputs in the layout, so button 0 is child 2; the wait then polls up
     * to 100 times at 100 ms, about 10 seconds, while the progress bar shows.
     */
    String click(int button) throws Exception {
        ((ViewGroup) activity.phoneInput.getParent()).getChildAt(button + 2).performClick();
        for (int i = 0; i < 100 && activity.progressView.getVisibility() == View.VISIBLE; i++) Thread.sleep(100);
        return activity.statusText.getText().toString();
    }

    @Test
    public void sendOtpIsRefused() throws Exception {
        click(0);
        // Clicking with an empty field must set an error; once filled, the same click must end
        // with the server's refusal and a hidden progress bar.
        assertEquals("Please enter mobile number", activity.phoneInput.getError().toString());
        activity.phoneInput.setText("+1 (555) 010-2000");
        assertEquals("Refused: 403", click(0));
        assertEquals(View.GONE, activity.progressView.getVisibility());
    }

    @Test
    public void verifyOtpIsRefused() throws Exception {
        click(1);
        assertEquals("Please enter OTP", activity.otpInput.getError().toString());
        activity.otpInput.setText("1234");
        assertEquals("Refused: 403", click(1));
    }

    @Test
    public void portalOpens() throws Exception {
        click(2);
        assertEquals("https://portal.example?referal=0000000000", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
