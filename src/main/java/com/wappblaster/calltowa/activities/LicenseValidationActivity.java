/*
 * Builds the license screen in code: a vertical layout holding phone and OTP fields, three
 * buttons, a progress bar and a status line. Each button gets a LicenseClickListener carrying its
 * index, and the public fields let listeners and callbacks read input and report results.
 */
package com.wappblaster.calltowa.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import app.contract.ServiceContract;
import app.license.LicenseClickListener;
import retrofit2.Retrofit;

/** The license screen: the program's start. */
public class LicenseValidationActivity extends Activity {
    public EditText phoneInput, otpInput, phoneInputLayout, otpInputLayout;
    public ProgressBar progressView;
    public TextView statusText;
    public ServiceContract apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = new Retrofit.Builder().baseUrl("http://localhost:8080/").build().create(ServiceContract.class);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Each pair of fields names the same EditText, so phoneInputLayout is phoneInput and
        // otpInputLayout is otpInput.
        phoneInput = phoneInputLayout = new EditText(this);
        phoneInput.setHint("Mobile number");
        otpInput = otpInputLayout = new EditText(this);
        otpInput.setHint("OTP");
        progressView = new ProgressBar(this);
        // Starts hidden; LicenseCallback hides it again after every reply or failure.
        progressView.setVisibility(View.GONE);
        statusText = new TextView(this);
        layout.addView(phoneInput);
        layout.addView(otpInput);
        String[] words = {"Send OTP", "Verify OTP", "Open portal"};
        // The loop index is the action code: 0 and 1 match LicenseCallback's send and verify
        // messages, and the buttons land after the two inputs as layout children 2 to 4.
        for (int action = 0; action < 3; action++) {
            Button button = new Button(this);
            button.setText(words[action]);
            button.setOnClickListener(new LicenseClickListener(this, action));
            layout.addView(button);
        }
        layout.addView(progressView);
        layout.addView(statusText);
        setContentView(layout);
    }
}
