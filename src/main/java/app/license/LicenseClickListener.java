/*
 * Handles three buttons of the license validation screen, chosen by an action code. Action 0
 * checks and sends the phone number to request an OTP, and action 1 sends the number with the
 * entered OTP for verification. Both calls include the device's Android ID and are queued
 * asynchronously with a LicenseCallback carrying the same code, while any other code opens a
 * portal page.
 */
package app.license;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.wappblaster.calltowa.activities.LicenseValidationActivity;

public final class LicenseClickListener implements View.OnClickListener {
    public final int action;
    public final LicenseValidationActivity activity;

    public LicenseClickListener(LicenseValidationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 or 1 falls to the default branch.
        switch (this.action) {
            case 0:
                String phone = activity.phoneInput.getText().toString().trim();
                if (phone.isEmpty()) {
                    activity.phoneInputLayout.setError("Please enter mobile number");
                    return;
                }
                // Strips every non-digit, so "+1 (555) 123" becomes "1555123"; input made only of
                // symbols passes the empty check but yields "".
                String digits = phone.replaceAll("[^0-9]", "");
                activity.progressView.setVisibility(View.VISIBLE);
                activity.statusText.setText("");
                activity.apiService.sendOtp(digits, Settings.Secure.getString(activity.getContentResolver(), "android_id")).enqueue(new LicenseCallback(activity, 0));
                return;
            case 1:
                // Only the OTP is checked for emptiness here; the phone field is re-read and
                // stripped without validation.
                String phoneDigits = activity.phoneInput.getText().toString().trim().replaceAll("[^0-9]", "");
                String otp = activity.otpInput.getText().toString().trim();
                if (otp.isEmpty()) {
                    activity.otpInputLayout.setError("Please enter OTP");
                    return;
                }
                activity.progressView.setVisibility(View.VISIBLE);
                activity.statusText.setText("");
                activity.apiService.verifyOtp(phoneDigits, otp, Settings.Secure.getString(activity.getContentResolver(), "android_id")).enqueue(new LicenseCallback(activity, 1));
                return;
            default:
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://portal.example?referal=0000000000"));
                activity.startActivity(intent);
                return;
        }
    }
}
