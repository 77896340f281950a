/*
 * Reports the outcome of a license server call on the activity's status text and hides its
 * progress bar, whether the call succeeded, was refused or failed.
 */
package app.license;

import android.view.View;

import com.wappblaster.calltowa.activities.LicenseValidationActivity;

import retrofit2.*;

/** Shows the license server's answer; action 0 sent an OTP, 1 verified it. */
public final class LicenseCallback implements Callback<Void> {
    public final int action;
    public final LicenseValidationActivity activity;

    public LicenseCallback(LicenseValidationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<Void> call, Response<Void> response) {
        // A non-2xx reply shows its status code, so 403 gives "Refused: 403"; otherwise the action
        // picks the success message.
        show(!response.isSuccessful() ? "Refused: " + response.code() : this.action == 0 ? "OTP sent" : "License verified");
    }

    @Override
    public final void onFailure(Call<Void> call, Throwable error) {
        show(error.getMessage());
    }

    private void show(String text) {
        this.activity.statusText.setText(text);
        this.activity.progressView.setVisibility(View.GONE);
    }
}
