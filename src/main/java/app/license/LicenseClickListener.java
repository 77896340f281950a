package app.license;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.wappblaster.calltowa.activities.LicenseValidationActivity;

/**
 * Click handler for the license screen. The action code picks the behavior: 0 sends an OTP, 1
 * verifies it, and any other value opens the portal in a browser.
 */
public final class LicenseClickListener implements View.OnClickListener {
    public final int action;
    public final LicenseValidationActivity activity;

    public LicenseClickListener(LicenseValidationActivity licenseValidationActivity, int i) {
        this.action = i;
        this.activity = licenseValidationActivity;
    }

    @Override
    public final void onClick(View view) {
        LicenseValidationActivity licenseValidationActivity = this.activity;
        switch (this.action) {
            case 0:
                String trim = licenseValidationActivity.phoneInput.getText().toString().trim();
                if (trim.isEmpty()) {
                    licenseValidationActivity.phoneInputLayout.setError("Please enter mobile number");
                    return;
                }
                // Keeps only digits, so "+1 (555) 010-2000" becomes "15550102000". The empty check
                // above runs on the raw text.
                String replaceAll = trim.replaceAll("[^0-9]", "");
                licenseValidationActivity.progressView.setVisibility(0);
                licenseValidationActivity.statusText.setText("");
                // The device's android_id goes with the request. The callback gets the same action
                // code.
                licenseValidationActivity.apiService.sendOtp(replaceAll, Settings.Secure.getString(licenseValidationActivity.getContentResolver(), "android_id")).enqueue(new LicenseCallback(licenseValidationActivity, 0));
                return;
            case 1:
                // Normalizes the phone number the same way as action 0, so verification uses the
                // number the OTP was sent to, unless the field was edited. This path never checks
                // the phone field for empty input.
                String replaceAll2 = licenseValidationActivity.phoneInput.getText().toString().trim().replaceAll("[^0-9]", "");
                String trim2 = licenseValidationActivity.otpInput.getText().toString().trim();
                if (trim2.isEmpty()) {
                    licenseValidationActivity.otpInputLayout.setError("Please enter OTP");
                    return;
                }
                licenseValidationActivity.progressView.setVisibility(0);
                licenseValidationActivity.statusText.setText("");
                licenseValidationActivity.apiService.verifyOtp(replaceAll2, trim2, Settings.Secure.getString(licenseValidationActivity.getContentResolver(), "android_id")).enqueue(new LicenseCallback(licenseValidationActivity, 1));
                return;
            default:
                final int i2 = LicenseValidationActivity.referenceCode;
                licenseValidationActivity.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://portal.example?referal=0000000000"));
                licenseValidationActivity.startActivity(intent);
                return;
        }
    }
}
